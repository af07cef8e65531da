// Stand-in for Google Play services' maps API: written from this app's callers, no renderer.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    // Nothing is drawn, so the resource is not loaded.
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }
}
