package alface.francisco.exifviewer.interactors;

import alface.francisco.exifviewer.entities.ExifViewerData;

import android.content.Context;
import android.net.Uri;

public interface ExifInteractor {

    /**
     * ExifInteractorImpl returns null here when reading throws anything.
     */
    ExifViewerData loadExifData(Uri photoUri, String photoFilePath, Context context);

    /**
     * Returns false when the file could not be written.
     */
    boolean saveExifData(String path, ExifViewerData exifData);
}
