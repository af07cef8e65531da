/*
 * Binds the main screen's interfaces to their implementations: ExifInteractor to
 * ExifInteractorImpl and ExifPhotoPresenter to ExifPhotoPresenterImpl. Each provides method
 * returns the injected implementation unchanged. complete = false lets bindings this module needs
 * come from other modules, and it injects MainActivity.
 */
package alface.francisco.exifviewer.modules;

import alface.francisco.exifviewer.activities.MainActivity;
import alface.francisco.exifviewer.interactors.ExifInteractor;
import alface.francisco.exifviewer.interactors.ExifInteractorImpl;
import alface.francisco.exifviewer.presenters.ExifPhotoPresenter;
import alface.francisco.exifviewer.presenters.ExifPhotoPresenterImpl;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

@Module(injects = {MainActivity.class}, complete = false, library = true)
public class MainActivityModule {

    Context context;

    public MainActivityModule(Context context) {
        this.context = context;
    }

    @Provides
    ExifInteractor providesLoadExifInteractor(ExifInteractorImpl loadExifInteractor) {
        return loadExifInteractor;
    }

    @Provides
    ExifPhotoPresenter providesExifPhotoPresenter(ExifPhotoPresenterImpl photoPresenter) {
        return photoPresenter;
    }
}
