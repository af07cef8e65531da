// Stand-in for Google Play services' maps API: written from this app's callers, no renderer.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    LatLng position;
    boolean draggable;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    // Nothing is drawn, so the icon is not kept.
    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }
}
