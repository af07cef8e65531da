/*
 * Declares the two callbacks a view implements to display one or a list of location addresses.
 */
package alface.francisco.exifviewer.views;

import alface.francisco.exifviewer.entities.LocationAddress;

import java.util.ArrayList;

public interface MapView {
    void showLocationAddress(LocationAddress locationAddress);

    void showLocationAddresses(ArrayList<LocationAddress> locationAddressList);
}
