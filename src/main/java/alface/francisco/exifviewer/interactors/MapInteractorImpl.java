/*
 * Implements MapInteractor by passing each request to PlacesUtils. Only geocoding catches an
 * IOException; it prints it and returns null.
 */
package alface.francisco.exifviewer.interactors;

import alface.francisco.exifviewer.entities.LocationAddress;
import alface.francisco.exifviewer.utils.PlacesUtils;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

public class MapInteractorImpl implements MapInteractor {

    @Inject
    public MapInteractorImpl() {

    }

    @Override
    public ArrayList searchPlaces(String input, Context context) {
        // No exceptions are handled here, so whatever fetchPlacePredictions throws or returns
        // reaches the caller unchanged.
        return PlacesUtils.fetchPlacePredictions(input, context);
    }

    @Override
    public LocationAddress geocodeAddress(String address, Context context) {
        LocationAddress locationAddress = null;
        try {
            locationAddress = PlacesUtils.geocodeAddress(address, context);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return locationAddress;
    }
}
