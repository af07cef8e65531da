/*
 * Declares two location requests, place-prediction search and address lookup, each taking a
 * Context.
 */
package alface.francisco.exifviewer.presenters;

import android.content.Context;

public interface MapPresenter {

    public void showPlacePredictions(String place, Context context);

    public void showAddressLocation(String address, Context context);
}
