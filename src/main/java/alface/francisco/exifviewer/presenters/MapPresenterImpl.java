/*
 * Forwards place searches and address lookups to the injected MapInteractor and hands each result
 * unchanged to the MapView given through setView.
 */
package alface.francisco.exifviewer.presenters;

import alface.francisco.exifviewer.interactors.MapInteractor;
import alface.francisco.exifviewer.views.MapView;

import android.content.Context;

import javax.inject.Inject;

public class MapPresenterImpl implements MapPresenter {

    @Inject
    MapInteractor interactor;

    /**
     * Both show methods dereference this, so setView must run before either is called.
     */
    private MapView view;

    public void setView(MapView view) {
        this.view = view;
    }

    public void showPlacePredictions(String place, Context context) {
        view.showLocationAddresses(interactor.searchPlaces(place, context));
    }

    public void showAddressLocation(String address, Context context){
        view.showLocationAddress(interactor.geocodeAddress(address, context));
    }
}
