// Stand-in for Google Play services' maps API: written from this app's callers, no renderer.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean myLocationButton;

    UiSettings() {
    }

    // My-location button flag; only stored, there is no button.
    public void a(boolean enabled) {
        myLocationButton = enabled;
    }
}
