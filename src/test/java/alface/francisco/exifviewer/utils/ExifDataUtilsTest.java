/*
 * Tests the EXIF helpers. They turn degree/minute/second rationals into signed decimal degrees and
 * back, read a JPEG's tags with absent ones shown as the app's not-available string and absent GPS
 * as null, and write data without touching tags whose fields are null or empty. Photos creates the
 * test JPEGs with given tags and reads tags back from them.
 */
package alface.francisco.exifviewer.utils;

import static android.media.ExifInterface.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import alface.francisco.exifviewer.Photos;
import alface.francisco.exifviewer.R;
import alface.francisco.exifviewer.entities.ExifViewerData;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ExifDataUtilsTest {

    private static final String DMS = "40/1,45/1,30/1";
    /**
     * 40 + 45/60 + 30/3600 = 40.758333…, the value DMS should parse to, taken to float as the code
     * does.
     */
    private static final float DEGREES = (float) (40 + 45 / 60.0 + 30 / 3600.0);

    @Test
    public void gpsCoordinateIsSignedByItsRef() {
        assertEquals(DEGREES, ExifDataUtils.getGpsCoordinate(DMS, null, "N", null), 0);
        assertEquals(-DEGREES, ExifDataUtils.getGpsCoordinate(DMS, null, "S", null), 0);
        assertEquals(DEGREES, ExifDataUtils.getGpsCoordinate(null, DMS, null, "E"), 0);
        assertEquals(-DEGREES, ExifDataUtils.getGpsCoordinate(null, DMS, null, "W"), 0);
        // A missing ref counts as south or west.
        assertEquals(-DEGREES, ExifDataUtils.getGpsCoordinate(DMS, null, null, null), 0);
        // An empty ref counts the same as a missing one.
        assertEquals(-DEGREES, ExifDataUtils.getGpsCoordinate(null, DMS, null, ""), 0);
        // With a null latitude and an empty longitude string there is nothing to parse, so the
        // result is null even though both refs are given.
        assertNull(ExifDataUtils.getGpsCoordinate(null, "", "N", "E"));
    }

    @Test
    public void dmsParsesToDegreesAndBackWithRefs() {
        assertEquals(DEGREES, ExifDataUtils.parseDmsToDegrees(DMS), 0);
        // 3/2 degrees is 1.5, and zero minutes and 0/1000 seconds add nothing, so each part is
        // read as a rational and divided out.
        assertEquals(1.5f, ExifDataUtils.parseDmsToDegrees("3/2,0/1,0/1000"), 0);
        // -40.75 gives 40 degrees and 0.75 × 60 = 45 minutes, with seconds in thousandths. The
        // sign is dropped and left to the ref, and the string ends with a comma.
        assertEquals("40/1,45/1,0/1000,", GPS.toDmsString(-40.75));
        assertEquals("S", GPS.getLatitudeRef(-0.1));
        // Zero counts as north, and below as east; only negative values give S or W.
        assertEquals("N", GPS.getLatitudeRef(0));
        assertEquals("W", GPS.getLongitudeRef(-0.1));
        assertEquals("E", GPS.getLongitudeRef(0));
    }

    @Test(expected = ArrayIndexOutOfBoundsException.class)
    public void dmsWithFewerThanThreePartsThrows() {
        ExifDataUtils.parseDmsToDegrees("40/1,45/1");
    }

    @Test
    public void missingTagsReadAsNotAvailable() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File photo = Photos.jpeg();
        ExifViewerData data = ExifDataUtils.readExifData(null, photo.getPath(), context);

        String notAvailable = context.getString(R.string.not_available);
        for (String value : new String[] {data.getMake(), data.getModel(), data.getFNumber(),
                data.getExposureTime(), data.getIsoSpeedRatings(), data.getFocalLength(),
                data.getDateTime(), data.getFlash(), data.getWhiteBalance()}) {
            assertEquals(notAvailable, value);
        }
        assertNull(data.getLatitude());
        assertNull(data.getLongitude());
    }

    @Test
    public void writeLeavesTagsWithEmptyFieldsAlone() throws Exception {
        // Only the model and the float 20 are set in the data written here. The assertions show
        // that an empty make and null GPS fields keep the stored tags, and that an E longitude ref
        // appears even though the photo had none.
        File photo = Photos.jpeg(TAG_MAKE, "Canon", TAG_MODEL, "EOS 5D",
                TAG_GPS_LATITUDE, "10/1,0/1,0/1000", TAG_GPS_LATITUDE_REF, "N");
        ExifDataUtils.writeExifData(photo.getPath(), new ExifViewerData(null, null, "", "D750",
                null, null, null, null, null, 20f, null, null, null, null, null, null));

        assertEquals("Canon", Photos.tag(photo, TAG_MAKE));
        assertEquals("D750", Photos.tag(photo, TAG_MODEL));
        assertEquals("10/1,0/1,0/1000", Photos.tag(photo, TAG_GPS_LATITUDE));
        assertEquals("N", Photos.tag(photo, TAG_GPS_LATITUDE_REF));
        assertEquals("E", Photos.tag(photo, TAG_GPS_LONGITUDE_REF));
    }
}
