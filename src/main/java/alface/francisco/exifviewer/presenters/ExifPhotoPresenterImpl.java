package alface.francisco.exifviewer.presenters;

import alface.francisco.exifviewer.entities.ExifViewerData;
import alface.francisco.exifviewer.interactors.ExifInteractor;
import alface.francisco.exifviewer.views.ExifDataView;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.ActionBarActivity;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * setView must be called before any other method, since view is used without a null check.
 */
public class ExifPhotoPresenterImpl implements ExifPhotoPresenter {

    @Inject
    @Named("ActivityContext")
    Context context;

    @Inject
    ExifInteractor interactor;

    ExifDataView view;

    @Inject
    public ExifPhotoPresenterImpl(){

    }

    public void setView(ExifDataView view) {
        this.view = view;
    }

    @Override
    public void loadPhotoFromUri(Uri photoUri,ActionBarActivity activity) {
        try {

            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            // Resolve the photo file path
            Cursor cursor = activity.getContentResolver().query(photoUri,
                    filePathColumn, null, null, null);
            String picturePath;
            try {
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                picturePath = cursor.getString(columnIndex);
            } finally {
                cursor.close();
            }

            // Hide the place holder
            view.hidePlaceHolder();

            // Show the exif content
            showExifData(photoUri, picturePath);
        } catch (final Exception e) {
            view.showPlaceHolderError();
            view.hideExifData();
        }
    }

    /**
     * A null result from the interactor means the Exif data could not be read; only in that case
     * are the cards hidden here.
     */
    private void showExifData(Uri photoUri, String photoFilePath) {
        ExifViewerData exifViewerData = interactor.loadExifData(photoUri, photoFilePath, context);
        if(exifViewerData != null) {
            view.showExifData(exifViewerData);

            //Close the edit card and show the exif cards
            view.hideEditPhoto();
        }else{

            //Show the error place holder
            view.showPlaceHolderError();

            //Hide the exif cards
            view.hideExifData();
        }
    }

    @Override
    public void openPhotoPicker() {
        view.openGallery();
    }

    @Override
    public void updateExifData(Uri photoUri, String photoFilePath, ExifViewerData exifViewerData) {
        // A failed write shows the error place holder, as a failed read does.
        if (interactor.saveExifData(photoFilePath, exifViewerData)) {
            showExifData(photoUri, photoFilePath);
        } else {
            view.showPlaceHolderError();
            view.hideExifData();
        }
    }

    @Override
    public void openEditPhoto() {
        view.showEditPhoto();
    }

}
