/*
 * Loads and saves EXIF data by handing each call to ExifDataUtils, and turns failures into a null
 * or false result instead of an exception.
 */
package alface.francisco.exifviewer.interactors;

import alface.francisco.exifviewer.entities.ExifViewerData;
import alface.francisco.exifviewer.utils.ExifDataUtils;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;

import javax.inject.Inject;

public class ExifInteractorImpl implements ExifInteractor {

    /**
     * Takes no dependencies, so the injector can build it with a plain constructor call.
     */
    @Inject
    public ExifInteractorImpl() {
    }

    @Override
    public ExifViewerData loadExifData(Uri photoUri, String photoFilePath, Context context) {

        // Any exception from the read is printed and swallowed, so a null result is the caller's
        // only sign that loading failed.
        ExifViewerData exifData = null;
        try {
            exifData = ExifDataUtils.readExifData(photoUri, photoFilePath, context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return exifData;
    }

    @Override
    public boolean saveExifData(String path, ExifViewerData exifData) {
        try {
            // An IOException turns into a false result. Other exceptions from the write reach the
            // caller.
            ExifDataUtils.writeExifData(path, exifData);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
