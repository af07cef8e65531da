/*
 * Declares what a photo screen asks of its presenter: opening a picker, loading a photo from a
 * URI, saving edited Exif data and opening editing.
 */
package alface.francisco.exifviewer.presenters;

import alface.francisco.exifviewer.entities.ExifViewerData;

import android.net.Uri;
import android.support.v7.app.ActionBarActivity;

public interface ExifPhotoPresenter {

    public void openPhotoPicker();

    public void loadPhotoFromUri(Uri photoUri,ActionBarActivity activity);

    public void updateExifData(Uri photoUri, String photoFilePath, ExifViewerData exifViewerData);

    public void openEditPhoto();
}
