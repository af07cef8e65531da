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
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String picturePath = cursor.getString(columnIndex);
            cursor.close();

            // Show the load animation
            view.showLoading();

            // Show the exif content
            showExifData(photoUri, picturePath);
        } catch (final Exception e) {
            view.showPhotoError();
            view.hideLoading();
        }
    }

    /**
     * A null result from the interactor means the Exif data could not be read; only in that case
     * is loading hidden here.
     */
    private void showExifData(Uri photoUri, String photoFilePath) {
        ExifViewerData exifViewerData = interactor.loadExifData(photoUri, photoFilePath, context);
        if(exifViewerData != null) {
            view.displayExifData(exifViewerData);

            //Show the edit exif screen
            view.showExifContent();
        }else{

            //Alert about exif not supported error
            view.showPhotoError();

            //Hide the load animation
            view.hideLoading();
        }
    }

    @Override
    public void openPhotoPicker() {
        view.openPhotoPicker();
    }

    @Override
    public void updateExifData(Uri photoUri, String photoFilePath, ExifViewerData exifViewerData) {
        interactor.saveExifData(photoFilePath, exifViewerData);
        showExifData(photoUri, photoFilePath);
    }

    @Override
    public void openMap() {
        view.openMap();
    }

}
