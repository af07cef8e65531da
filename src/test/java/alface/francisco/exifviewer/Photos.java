/*
 * Builds test photos and also acts as the media store provider during tests. jpeg writes a tiny
 * blank JPEG and stamps the given EXIF tags into it. mediaUri registers a file path under a fresh
 * media Uri in a static map, and query answers from that map. Tests then read tags back through
 * tag to check what the app wrote.
 */
package alface.francisco.exifviewer;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Test photos: small JPEGs with the given EXIF tags, and a media store provider (authority
 * "media", registered by the test with Robolectric.setupContentProvider) that answers the DATA
 * column with each photo's path.
 */
public class Photos extends ContentProvider {

    /**
     * Static so that entries added through mediaUri reach the provider instance Robolectric
     * creates. Nothing here clears it, so ids keep growing across tests in one JVM.
     */
    private static final Map<Uri, String> paths = new HashMap<>();

    /** Tags as tag, value pairs. */
    public static File jpeg(String... tags) throws IOException {
        File file = File.createTempFile("photo", ".jpg");
        // A blank 16 by 12 image. The file must already be a JPEG before ExifInterface can save
        // tags into it.
        ImageIO.write(new BufferedImage(16, 12, BufferedImage.TYPE_INT_RGB), "jpg", file);
        ExifInterface exif = new ExifInterface(file.getPath());
        // Steps two at a time over the tag, value pairs. An odd count throws
        // ArrayIndexOutOfBoundsException on the last tag.
        for (int i = 0; i < tags.length; i += 2) {
            exif.setAttribute(tags[i], tags[i + 1]);
        }
        exif.saveAttributes();
        return file;
    }

    public static Uri mediaUri(String path) {
        // The id is size + 1, so the first Uri ends in 1 and the next in 2. A path registered
        // twice gets two different Uris.
        Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + (paths.size() + 1));
        paths.put(uri, path);
        return uri;
    }

    public static String tag(File file, String tag) throws IOException {
        return new ExifInterface(file.getPath()).getAttribute(tag);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // addRow needs one value per projected column, so this only answers one-column
        // projections. An unknown Uri gives an empty cursor.
        MatrixCursor cursor = new MatrixCursor(projection);
        if (paths.containsKey(uri)) {
            cursor.addRow(new Object[] {paths.get(uri)});
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
