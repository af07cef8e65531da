package alface.francisco.exifviewer.callbacks;

import com.google.android.gms.maps.model.Marker;
import com.squareup.picasso.Callback;

/**
 * With a null marker, neither callback method does anything.
 */
public class InfoWindowRefresher implements Callback {

    private Marker marker;

    public InfoWindowRefresher(Marker marker) {
        this.marker = marker;
    }

    // Re-shows an open info window so that it picks up the loaded image
    @Override
    public void onSuccess() {
        if (marker != null && marker.isInfoWindowShown()) {
            marker.hideInfoWindow();
            marker.showInfoWindow();
        }
    }

    @Override
    public void onError() {

    }
}
