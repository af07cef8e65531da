/*
 * Binds the map screen's interfaces to their implementations, MapInteractor to MapInteractorImpl
 * and MapPresenter to MapPresenterImpl, returning each injected instance as is. complete = false
 * lets missing bindings be supplied by other modules, and MapActivity is the injected class.
 */
package alface.francisco.exifviewer.modules;

import alface.francisco.exifviewer.activities.MapActivity;
import alface.francisco.exifviewer.interactors.MapInteractor;
import alface.francisco.exifviewer.interactors.MapInteractorImpl;
import alface.francisco.exifviewer.presenters.MapPresenter;
import alface.francisco.exifviewer.presenters.MapPresenterImpl;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

@Module(injects = {MapActivity.class}, complete = false, library = true)
public class MapActivityModule {

    Context context;

    public MapActivityModule(Context context) {
        this.context = context;
    }

    @Provides
    MapInteractor providesMapInteractor(MapInteractorImpl mapInteractor) {
        return mapInteractor;
    }

    @Provides
    MapPresenter providesMapPresenter(MapPresenterImpl mapPresenter) {
        return mapPresenter;
    }
}
