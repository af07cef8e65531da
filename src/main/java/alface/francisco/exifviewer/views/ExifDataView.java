package alface.francisco.exifviewer.views;

import alface.francisco.exifviewer.entities.ExifViewerData;

/**
 * View contract of the main screen, driven by the EXIF photo presenter.
 */
public interface ExifDataView {
    void showExifData(ExifViewerData exifData);

    void hidePlaceHolder();

    void hideExifData();

    void hideEditPhoto();

    void showEditPhoto();

    void showPlaceHolderError();

    void openGallery();
}
