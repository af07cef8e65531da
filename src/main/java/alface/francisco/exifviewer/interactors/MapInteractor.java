/*
 * Declares the map screen's operations: fetching place predictions for typed text and geocoding an
 * address string.
 */
package alface.francisco.exifviewer.interactors;

import alface.francisco.exifviewer.entities.LocationAddress;

import android.content.Context;

import java.util.ArrayList;

public interface MapInteractor {

    ArrayList searchPlaces(String input, Context context);
    LocationAddress geocodeAddress(String address, Context context);
}
