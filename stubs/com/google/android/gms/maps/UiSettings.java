// Stand-in for Google Play services' maps API: written from this app's callers, no renderer.
package com.google.android.gms.maps;

public final class UiSettings {
    UiSettings() {
    }

    // There are no zoom controls to show.
    public void setZoomControlsEnabled(boolean enabled) {
    }
}
