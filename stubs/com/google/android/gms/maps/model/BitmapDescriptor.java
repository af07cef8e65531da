// Stand-in for Google Play services' maps API: written from this app's callers, no renderer.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
