/*
 * Converts between a photo file's Exif tags and an ExifViewerData object. readExifData opens the
 * file with ExifInterface and copies each text tag, or the not_available string when the tag is
 * missing or empty. It turns the GPS rational strings into signed decimal degrees through
 * getGpsCoordinate and parseDmsToDegrees. writeExifData goes the other way: applyExifAttributes
 * sets only non-empty text fields and non-null coordinates, uses GPS for the degree text and
 * hemisphere letter, then writes everything in one saveAttributes call.
 */
package alface.francisco.exifviewer.utils;

import alface.francisco.exifviewer.R;
import alface.francisco.exifviewer.entities.ExifViewerData;

import android.content.Context;
import android.media.ExifInterface;
import android.net.Uri;
import android.text.TextUtils;

import java.io.IOException;

public class ExifDataUtils {

    /**
     * Obtain an {@link android.media.ExifInterface} object from the photo file path and return a new
     * instance of {@link ExifViewerData} containing the new data
     *
     * @param photoUri The photo URI.
     * @param photoFilePath The photo file path.
     * @param context Used to get string resources.
     * @return A new instance of {@link ExifViewerData} containing the new data
     * @throws java.io.IOException
     */
    public static ExifViewerData readExifData(Uri photoUri, String photoFilePath, Context context) throws IOException {
        // The ExifInterface constructor reads the file's tags, and an unreadable path surfaces as
        // the declared IOException.
        ExifInterface exifInterface = new ExifInterface(photoFilePath);
        // Latitude strings go in the first and third arguments with nulls elsewhere, so
        // getGpsCoordinate takes its latitude branch; a missing tag yields null, not 0.
        Float latitude = getGpsCoordinate(
                exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE),
                null,
                exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF),
                null);
        // With both latitude arguments null, getGpsCoordinate skips its latitude branches and
        // reads only these longitude values.
        Float longitude = getGpsCoordinate(
                null,
                exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE),
                null,
                exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF));

        // The arguments must follow the constructor's order: make, model, f-number, exposure, ISO,
        // focal length, latitude, longitude, date-time, orientation, length, width, flash, white
        // balance. Most are Strings, so swapping two would compile and mislabel silently. Each
        // text field falls back to not_available, so only the coordinates can come back null.
        return new ExifViewerData(
                photoUri,
                photoFilePath,
                (!TextUtils.isEmpty(exifInterface.getAttribute(ExifInterface.TAG_MAKE)) ?
                        exifInterface.getAttribute(ExifInterface.TAG_MAKE) :
                        context.getString(R.string.not_available)),
                (!TextUtils.isEmpty(exifInterface.getAttribute(ExifInterface.TAG_MODEL)) ?
                        exifInterface.getAttribute(ExifInterface.TAG_MODEL) :
                        context.getString(R.string.not_available)),
                (!TextUtils.isEmpty(exifInterface.getAttribute(ExifInterface.TAG_F_NUMBER)) ?
                        exifInterface.getAttribute(ExifInterface.TAG_F_NUMBER) :
                        context.getString(R.string.not_available)),
                (!TextUtils.isEmpty(exifInterface.getAttribute(ExifInterface.TAG_EXPOSURE_TIME)) ?
                        exifInterface.getAttribute(ExifInterface.TAG_EXPOSURE_TIME) :
                        context.getString(R.string.not_available)),
                (!TextUtils.isEmpty(exifInterface.getAttribute(ExifInterface.TAG_ISO_SPEED_RATINGS)) ?
                        exifInterface.getAttribute(ExifInterface.TAG_ISO_SPEED_RATINGS) :
                        context.getString(R.string.not_available)),
                (!TextUtils.isEmpty(exifInterface.getAttribute(ExifInterface.TAG_FOCAL_LENGTH)) ?
                        exifInterface.getAttribute(ExifInterface.TAG_FOCAL_LENGTH) :
                        context.getString(R.string.not_available)),
                latitude,
                longitude,
                (!TextUtils.isEmpty(exifInterface.getAttribute(ExifInterface.TAG_DATETIME)) ?
                        exifInterface.getAttribute(ExifInterface.TAG_DATETIME) :
                        context.getString(R.string.not_available)),
                (!TextUtils.isEmpty(exifInterface.getAttribute(ExifInterface.TAG_ORIENTATION)) ?
                        exifInterface.getAttribute(ExifInterface.TAG_ORIENTATION) :
                        context.getString(R.string.not_available)),
                (!TextUtils.isEmpty(exifInterface.getAttribute(ExifInterface.TAG_IMAGE_LENGTH)) ?
                        exifInterface.getAttribute(ExifInterface.TAG_IMAGE_LENGTH) :
                        context.getString(R.string.not_available)),
                (!TextUtils.isEmpty(exifInterface.getAttribute(ExifInterface.TAG_IMAGE_WIDTH)) ?
                        exifInterface.getAttribute(ExifInterface.TAG_IMAGE_WIDTH) :
                        context.getString(R.string.not_available)),
                (!TextUtils.isEmpty(exifInterface.getAttribute(ExifInterface.TAG_FLASH)) ?
                        exifInterface.getAttribute(ExifInterface.TAG_FLASH) :
                        context.getString(R.string.not_available)),
                (!TextUtils.isEmpty(exifInterface.getAttribute(ExifInterface.TAG_WHITE_BALANCE)) ?
                        exifInterface.getAttribute(ExifInterface.TAG_WHITE_BALANCE) :
                        context.getString(R.string.not_available)));
    }

    /**
     * Converts a rational triple such as "40/1,26/1,46000/1000" to decimal degrees: 40 + 26/60 +
     * 46/3600 ≈ 40.4461. The result has no sign; getGpsCoordinate applies the hemisphere.
     */
    public static Float parseDmsToDegrees(String dms){
        // Three comma-separated parts are expected; with fewer, reading parts[1] or parts[2]
        // throws ArrayIndexOutOfBoundsException.
        String[] parts = dms.split(",", 3);

        String[] degreesRational = parts[0].split("/", 2);
        // Each part is numerator/denominator. Double division turns a zero denominator into
        // Infinity or NaN rather than an exception, while a non-numeric side throws
        // NumberFormatException.
        Double degrees = (new Double(degreesRational[0]) / new Double(degreesRational[1]));

        String[] minutesRational = parts[1].split("/", 2);
        Double minutes = (new Double(minutesRational[0]) / new Double(minutesRational[1]));

        String[] secondsRational = parts[2].split("/", 2);
        Double seconds = (new Double(secondsRational[0]) / new Double(secondsRational[1]));

        // Minutes are sixtieths and seconds 3600ths of a degree; the sum is computed in double and
        // narrowed to Float only here.
        return new Float(degrees + (minutes/60) + (seconds/3600));
    }

    /**
     * Gets a latitude or longitude coordinate from some strings that represent it
     * @param latitudeString the latitude string
     * @param longitudeString the longitude string
     * @param latitudeStringRef the latitude string reference
     * @param longitudeStringRef the longitude reference
     * @return the corresponding Float value, or null if no coordinate is given
     */
    public static Float getGpsCoordinate(String latitudeString, String longitudeString, String latitudeStringRef, String longitudeStringRef){
        // Stays null when neither coordinate string has text, and readExifData keeps that null as
        // a missing coordinate.
        Float coordinate = null;
        // Latitude is tested first, so when both coordinates are passed only the latitude is
        // returned; ref "N" keeps it positive.
        if(!TextUtils.isEmpty(latitudeString) && !TextUtils.isEmpty(latitudeStringRef) && latitudeStringRef.equals("N")){
            coordinate = parseDmsToDegrees(latitudeString);
        } else{
            // Any other ref, including a null or empty one, negates the value:
            // "40/1,26/1,46000/1000" with "S" gives about -40.4461.
            if(!TextUtils.isEmpty(latitudeString)){
                coordinate = 0 - parseDmsToDegrees(latitudeString);
            } else{
                // Reached only when the latitude string is empty; longitude follows the same rule,
                // with "E" as the positive ref.
                if(!TextUtils.isEmpty(longitudeString) && !TextUtils.isEmpty(longitudeStringRef) && longitudeStringRef.equals("E")){
                    coordinate = parseDmsToDegrees(longitudeString);
                } else if(!TextUtils.isEmpty(longitudeString)){
                    // 0 - Float unboxes to float, and the result is boxed back into coordinate.
                    coordinate = 0 - parseDmsToDegrees(longitudeString);
                }
            }
        }
        return coordinate;
    }

    /**
     * Writes the Exif data to a file given its file path
     *
     * @param photoFilePath The photo file path.
     * @param exifViewerData The Exif data to save in the photo.
     * @throws java.io.IOException
     */
    public static void writeExifData(String photoFilePath, ExifViewerData exifViewerData)
            throws IOException {
        // Opening the file first loads its existing tags, so tags this method does not set are
        // written back unchanged on save.
        ExifInterface exifInterface = new ExifInterface(photoFilePath);
        applyExifAttributes(exifViewerData, exifInterface);
    }

    /**
     * Applies the Exif attributes, provided in the {@link alface.francisco.exifviewer.entities.ExifViewerData}
     * object, to a given {@link android.media.ExifInterface} object.
     *
     * @param exifViewerData The Exif data to apply.
     * @param exifInterface The ExifInterface to which apply the attributes.
     * @throws java.io.IOException
     */
    private static void applyExifAttributes(ExifViewerData exifViewerData, ExifInterface exifInterface)
            throws IOException {

        // Empty or null fields are skipped, so the file keeps its current value for that tag
        // instead of having it cleared.
        if(!TextUtils.isEmpty(exifViewerData.getMake()))
            exifInterface.setAttribute(ExifInterface.TAG_MAKE, exifViewerData.getMake());

        if(!TextUtils.isEmpty(exifViewerData.getModel()))
            exifInterface.setAttribute(ExifInterface.TAG_MODEL, exifViewerData.getModel());

        if(!TextUtils.isEmpty(exifViewerData.getFNumber()))
            exifInterface.setAttribute(ExifInterface.TAG_F_NUMBER, exifViewerData.getFNumber());

        if(!TextUtils.isEmpty(exifViewerData.getExposureTime()))
            exifInterface.setAttribute(ExifInterface.TAG_EXPOSURE_TIME, exifViewerData.getExposureTime());

        if(!TextUtils.isEmpty(exifViewerData.getIsoSpeedRatings()))
            exifInterface.setAttribute(ExifInterface.TAG_ISO_SPEED_RATINGS, exifViewerData.getIsoSpeedRatings());

        if(!TextUtils.isEmpty(exifViewerData.getFocalLength()))
            exifInterface.setAttribute(ExifInterface.TAG_FOCAL_LENGTH, exifViewerData.getFocalLength());

        // Value and ref are written together. toDmsString works on the absolute value, so the sign
        // survives only in the ref: -40.4461 becomes degrees 40, minutes 26, about 46 seconds,
        // with ref "S".
        if(exifViewerData.getLatitude() != null) {
            exifInterface.setAttribute(ExifInterface.TAG_GPS_LATITUDE, GPS.toDmsString(exifViewerData.getLatitude()));
            exifInterface.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, GPS.getLatitudeRef(exifViewerData.getLatitude()));
        }

        // Zero or positive longitudes get "E" and negative ones "W", matching the rule
        // getGpsCoordinate reverses on read.
        if(exifViewerData.getLongitude() != null) {
            exifInterface.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, GPS.toDmsString(exifViewerData.getLongitude()));
            exifInterface.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, GPS.getLongitudeRef(exifViewerData.getLongitude()));
        }

        if(!TextUtils.isEmpty(exifViewerData.getDateTime()))
            exifInterface.setAttribute(ExifInterface.TAG_DATETIME, exifViewerData.getDateTime());

        if(!TextUtils.isEmpty(exifViewerData.getOrientation()))
            exifInterface.setAttribute(ExifInterface.TAG_ORIENTATION, exifViewerData.getOrientation());

        if(!TextUtils.isEmpty(exifViewerData.getImageLength()))
            exifInterface.setAttribute(ExifInterface.TAG_IMAGE_LENGTH, exifViewerData.getImageLength());

        if(!TextUtils.isEmpty(exifViewerData.getImageWidth()))
            exifInterface.setAttribute(ExifInterface.TAG_IMAGE_WIDTH, exifViewerData.getImageWidth());

        if(!TextUtils.isEmpty(exifViewerData.getFlash()))
            exifInterface.setAttribute(ExifInterface.TAG_FLASH, exifViewerData.getFlash());

        if(!TextUtils.isEmpty(exifViewerData.getWhiteBalance()))
            exifInterface.setAttribute(ExifInterface.TAG_WHITE_BALANCE, exifViewerData.getWhiteBalance());

        // Nothing reaches the file before this call, so it must follow every setAttribute; a write
        // failure propagates as IOException.
        exifInterface.saveAttributes();
    }

}
