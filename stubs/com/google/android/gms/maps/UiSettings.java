// Stand-in for Google Play services' maps API: written from this app's callers, no renderer.
package com.google.android.gms.maps;

public final class UiSettings {
    UiSettings() {
    }

    // My-location button flag: there is no button to show.
    public void a(boolean enabled) {
    }
}
