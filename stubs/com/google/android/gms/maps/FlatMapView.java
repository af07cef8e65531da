// Stand-in for Google Play services' map view: written from this app's callers, turns touches into map callbacks, draws nothing.
package com.google.android.gms.maps;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

// Equirectangular projection: 256 * 2^zoom px span 360 degrees, the camera target at the centre.
final class FlatMapView extends FrameLayout {
    private static final float TOUCH_SLOP = 8f;
    private static final float MARKER_RADIUS = 24f;

    private final GoogleMap map;
    private float downX, downY, offsetX, offsetY;
    private Marker pressed;
    private boolean moved, dragging;

    FlatMapView(Context context, GoogleMap map) {
        super(context);
        this.map = map;
        map.view = this;
    }

    private double pixelsPerDegree() {
        return 256 * Math.pow(2, map.getCameraPosition().zoom) / 360;
    }

    private LatLng toLatLng(float x, float y) {
        LatLng target = map.getCameraPosition().target;
        double scale = pixelsPerDegree();
        return new LatLng(target.latitude - (y - getHeight() / 2f) / scale,
                target.longitude + (x - getWidth() / 2f) / scale);
    }

    private float screenX(LatLng point) {
        return (float) ((point.longitude - map.getCameraPosition().target.longitude) * pixelsPerDegree() + getWidth() / 2f);
    }

    private float screenY(LatLng point) {
        return (float) ((map.getCameraPosition().target.latitude - point.latitude) * pixelsPerDegree() + getHeight() / 2f);
    }

    // The topmost marker within MARKER_RADIUS of (x, y), or null.
    private Marker markerAt(float x, float y) {
        for (int i = map.markers.size() - 1; i >= 0; i--) {
            Marker marker = map.markers.get(i);
            LatLng point = marker.getPosition();
            if (point != null && Math.hypot(screenX(point) - x, screenY(point) - y) <= MARKER_RADIUS) {
                return marker;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                moved = dragging = false;
                pressed = markerAt(x, y);
                if (pressed != null) {
                    offsetX = screenX(pressed.getPosition()) - x;
                    offsetY = screenY(pressed.getPosition()) - y;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!moved && Math.hypot(x - downX, y - downY) > TOUCH_SLOP) {
                    moved = true;
                    // A drag starts here once the finger has moved past TOUCH_SLOP. The real map
                    // instead starts a marker drag on a long press.
                    dragging = pressed != null && pressed.isDraggable();
                    if (dragging && map.markerDragListener != null) {
                        map.markerDragListener.onMarkerDragStart(pressed);
                    }
                }
                if (dragging) {
                    pressed.setPosition(toLatLng(x + offsetX, y + offsetY));
                    if (map.markerDragListener != null) {
                        map.markerDragListener.onMarkerDrag(pressed);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    if (map.markerDragListener != null) {
                        map.markerDragListener.onMarkerDragEnd(pressed);
                    }
                } else if (!moved && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    tap(x, y);
                }
                pressed = null;
                dragging = false;
                break;
        }
        return true;
    }

    private void tap(float x, float y) {
        if (pressed != null) {
            // When the click is not consumed, the real map by default also centres the camera on
            // the marker; this only shows the info window.
            if (map.markerClickListener == null || !map.markerClickListener.onMarkerClick(pressed)) {
                pressed.showInfoWindow();
            }
        } else if (map.mapClickListener != null) {
            map.mapClickListener.onMapClick(toLatLng(x, y));
        }
    }
}
