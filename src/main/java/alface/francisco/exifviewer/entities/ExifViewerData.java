/*
 * Holds one photo's EXIF values as a read-only carrier. The constructor takes every field at once
 * and the getters return them unchanged. There are no setters, so a changed value means building a
 * new instance. Most values are kept as strings without any parsing or checking. Only latitude and
 * longitude are boxed Floats, so an absent position can be held as null.
 */
package alface.francisco.exifviewer.entities;

import android.net.Uri;

/**
 * The EXIF values of one photo, as read from or to be written to its file. Latitude and longitude
 * are signed degrees, or null when unknown.
 */
public class ExifViewerData {

    /**
     * The content Uri and the file path are stored separately, and nothing here checks that they
     * point to the same photo.
     */
    private Uri source;
    private String picturePath;
    private String make;
    private String model;
    private String fNumber;
    private String exposureTime;
    private String isoSpeedRatings;
    private String focalLength;
    /**
     * Boxed so that a missing coordinate is null rather than 0, because 0 is a real place on the
     * equator or the prime meridian.
     */
    private Float latitude;
    private Float longitude;
    private String dateTime;
    private String orientation;
    private String imageLength;
    private String imageWidth;
    private String flash;
    private String whiteBalance;

    /**
     * The sixteen arguments are positional and thirteen of them are Strings, so swapped neighbours
     * such as imageLength and imageWidth still compile. Callers must keep this exact order.
     */
    public ExifViewerData(Uri source, String picturePath, String make, String model, String fNumber,
                          String exposureTime, String isoSpeedRatings, String focalLength,
                          Float latitude, Float longitude, String dateTime, String orientation,
                          String imageLength, String imageWidth, String flash, String whiteBalance) {
        this.source = source;
        this.picturePath = picturePath;
        this.make = make;
        this.model = model;
        this.fNumber = fNumber;
        this.exposureTime = exposureTime;
        this.isoSpeedRatings = isoSpeedRatings;
        this.focalLength = focalLength;
        this.latitude = latitude;
        this.longitude = longitude;
        this.dateTime = dateTime;
        this.orientation = orientation;
        this.imageLength = imageLength;
        this.imageWidth = imageWidth;
        this.flash = flash;
        this.whiteBalance = whiteBalance;
    }

    public Uri getSource() {
        return source;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public String getMake() {
        return make;
    }

    public String getModel() {
        return model;
    }

    public String getFNumber() {
        return fNumber;
    }

    public String getExposureTime() {
        return exposureTime;
    }

    public String getIsoSpeedRatings() {
        return isoSpeedRatings;
    }

    public String getFocalLength() {
        return focalLength;
    }

    /**
     * May return null. Unboxing the result straight into a float would then throw
     * NullPointerException.
     */
    public Float getLatitude() {
        return latitude;
    }

    public Float getLongitude() {
        return longitude;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getOrientation() {
        return orientation;
    }

    public String getImageLength() {
        return imageLength;
    }

    public String getImageWidth() {
        return imageWidth;
    }

    public String getFlash() {
        return flash;
    }

    public String getWhiteBalance() {
        return whiteBalance;
    }
}
