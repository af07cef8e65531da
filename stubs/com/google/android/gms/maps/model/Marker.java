// Stand-in for Google Play services' maps API: written from this app's callers, no renderer.
package com.google.android.gms.maps.model;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMap;

/**
 * Keeps the position and drag flag from MarkerOptions; the info window is the View the map
 * returns, detached from its parent when hidden.
 */
public final class Marker {
    private final GoogleMap map;
    private final boolean draggable;
    private LatLng position;
    private View infoWindow;

    // For GoogleMap.addMarker.
    public Marker(GoogleMap map, MarkerOptions options) {
        this.map = map;
        this.position = options.position;
        this.draggable = options.draggable;
    }

    // For the map view's drag handling.
    public boolean isDraggable() {
        return draggable;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void showInfoWindow() {
        hideInfoWindow();
        infoWindow = map.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        if (infoWindow != null && infoWindow.getParent() != null) {
            ((ViewGroup) infoWindow.getParent()).removeView(infoWindow);
        }
        infoWindow = null;
    }

    public boolean isInfoWindowShown() {
        return infoWindow != null;
    }
}
