/*
 * Map screen where the user picks a point and returns it as latitude and longitude in the activity
 * result. onCreate checks Play Services, binds views, attaches itself to the presenter, starts a
 * one-shot coarse location request and sets up the map; with launch extras the marker starts at
 * the given coordinates, otherwise the first map tap places it. Typing in the search view
 * schedules a delayed place lookup through the presenter, which answers in showLocationAddresses;
 * picking a suggestion asks the presenter for its address, which arrives in showLocationAddress.
 * The shared position field is what the done action returns, and the marker's info window shows
 * the image at the picture_path extra.
 */
package alface.francisco.exifviewer.activities;

import alface.francisco.exifviewer.R;
import alface.francisco.exifviewer.adapters.PlacesAutoCompleteAdapter;
import alface.francisco.exifviewer.callbacks.InfoWindowRefresher;
import alface.francisco.exifviewer.entities.LocationAddress;
import alface.francisco.exifviewer.modules.MapActivityModule;
import alface.francisco.exifviewer.presenters.MapPresenter;
import alface.francisco.exifviewer.presenters.MapPresenterImpl;
import alface.francisco.exifviewer.utils.PlayServicesUtils;
import alface.francisco.exifviewer.views.MapView;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import com.squareup.picasso.Picasso;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class MapActivity extends BaseActivity implements MapView, LocationListener, AdapterView.OnItemClickListener {

    // UI Components.
    AdView mMapAdView;
    Toolbar mToolbar;
    FrameLayout mCrouton;

    // Corresponding presenter.
    @Inject MapPresenter presenter;

    // Auxiliary Variables.
    GoogleMap map;
    /**
     * Last chosen point, set by the launch extras, a map tap, a drag end, a picked address or the
     * current location, and returned by done.
     */
    LatLng position;
    SearchView searchView;
    ListPopupWindow popupWindow;
    PlacesAutoCompleteAdapter adapter;
    TimerTask timerTask;
    Marker marker;
    private LocationManager locationManager;
    private LatLng currentLocation;
    /**
     * Lets only the first map tap add a marker; after that the marker moves by dragging.
     */
    boolean markerPlaced = false;
    String picturePath = "";
    /**
     * Set by the first info-window build, which is the only one that passes an InfoWindowRefresher
     * to the image load.
     */
    boolean infoWindowRefreshed = false;
    /**
     * Replaced on each qualifying query change, because a cancelled Timer cannot schedule again.
     */
    Timer timer = new Timer();
    private boolean hasLocation = false;

    /**
     * Bundle.getFloat yields 0.0 for a missing key. The camera animates to zoom 19, bearing 45 and
     * tilt 70, and a draggable marker is added; this path sets no tap listener, so the marker is
     * moved only by dragging.
     */
    private void showInitialPosition(final Bundle extras) {
        position = new LatLng(extras.getFloat("latitude"), extras.getFloat("longitude"));
        CameraUpdate center = CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(position).zoom(19.0f).bearing(45).tilt(70).build());
        map.animateCamera(center);
        marker = map.addMarker(new MarkerOptions().position(position).draggable(true).icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker)));
        map.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDragStart(Marker marker) {

            }

            @Override
            public void onMarkerDrag(Marker marker) {

            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
                position = marker.getPosition();
                // Recentering keeps the current zoom, so a drag does not reset how far the user
                // zoomed.
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(position.latitude, position.longitude), map.getCameraPosition().zoom));
            }
        });
    }

    /**
     * Shows the crouton_message notice inside mCrouton, so view injection must have run first.
     */
    private void showCrouton() {
        final Crouton crouton = Crouton.makeText(this, getString(R.string.crouton_message), createCroutonStyle(), mCrouton);
        crouton.show();
    }

    private Style createCroutonStyle() {
        return new Style.Builder().setBackgroundColorValue(getResources().getColor(R.color.error_place_holder)).build();
    }

    private void setMapClickListener() {
        map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Later taps are ignored; the drag listener is set together with the marker so
                // dragging updates position.
                if (!markerPlaced) {
                    markerPlaced = true;
                    map.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
                        @Override
                        public void onMarkerDragStart(Marker marker) {

                        }

                        @Override
                        public void onMarkerDrag(Marker marker) {

                        }

                        @Override
                        public void onMarkerDragEnd(Marker marker) {
                            position = marker.getPosition();
                            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(position.latitude, position.longitude), map.getCameraPosition().zoom));
                        }
                    });
                    position = latLng;
                    marker = map.addMarker(new MarkerOptions().position(position).draggable(true).icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker)));
                }
            }
        });
    }

    private void setMapListeners() {
        map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                marker.showInfoWindow();
                // Returning true consumes the click, so the map's default camera move does not run
                // and only the info window opens.
                return true;
            }
        });
        map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(final Marker marker) {
                final View infoWindow = View.inflate(MapActivity.this, R.layout.marker_layout, null);
                final ImageView imageView = (ImageView) infoWindow.findViewById(R.id.marker_image);
                // Info windows are drawn as a static image, so a view Picasso fills later needs
                // redrawing; the flag limits the InfoWindowRefresher callback to the first build.
                if (infoWindowRefreshed) {
                    Picasso.with(MapActivity.this).load(new File(picturePath)).resize(600, 400).centerCrop().into(imageView);
                } else {
                    infoWindowRefreshed = true;
                    Picasso.with(MapActivity.this).load(new File(picturePath)).resize(600, 400).centerCrop().into(imageView, new InfoWindowRefresher(marker));
                }
                return infoWindow;
            }

            @Override
            public View getInfoContents(final Marker marker) {
                return null;
            }
        });
    }

    /**
     * Asks for one coarse update only when some enabled provider matches; otherwise hasLocation
     * stays false and the geo action shows a toast. A null looper delivers the callback on the
     * calling thread, here the main thread.
     */
    private void requestLocation() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        List providers = locationManager.getProviders(criteria, true);
        if (providers.size() != 0) {
            locationManager.requestSingleUpdate(criteria, this, null);
        }
    }

    @Override
    protected List createModules() {
        // A LinkedList is returned because BaseActivity appends BaseActivityModule to it.
        List modules = new LinkedList();
        modules.add(new MapActivityModule(this));
        return modules;
    }

    /*
     *  Updates the location address.
     */
    @Override
    public void showLocationAddress(final LocationAddress selectedAddress) {
        // Nothing happens if map setup failed or the address is null.
        if (selectedAddress != null && map != null) {
            position = new LatLng(selectedAddress.getLatitude(), selectedAddress.getLongitude());
            // Before the first tap there is no marker; only the camera moves.
            if (marker != null) {
                // The window is hidden before the move and shown after it, so it reopens above the
                // new point.
                marker.hideInfoWindow();
                marker.setPosition(position);
            }
            // Uses a fixed zoom of 16, unlike the drag handlers, which keep the current zoom.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 16.0f));
            if (marker != null) {
                marker.showInfoWindow();
            }
        }
    }

    /*
     *  Shows the address suggestions in a list.
     */
    @Override
    public void showLocationAddresses(final ArrayList locationAddresses) {
        // The lookup starts on a Timer thread, so this may be called off the UI thread; the popup
        // work is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty result leaves any earlier popup and adapter in place; a new one replaces
                // it.
                if (locationAddresses.size() > 0) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    popupWindow = new ListPopupWindow(MapActivity.this);
                    popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_primary)));
                    adapter = new PlacesAutoCompleteAdapter(MapActivity.this, android.R.layout.simple_dropdown_item_1line, locationAddresses);
                    popupWindow.setAdapter(adapter);
                    popupWindow.setAnchorView(searchView);
                    // The popup matches the search view's width; searchView comes from
                    // onCreateOptionsMenu.
                    popupWindow.setWidth(searchView.getWidth());
                    popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
                    popupWindow.setModal(true);
                    popupWindow.setOnItemClickListener(MapActivity.this);
                    popupWindow.show();
                    searchView.requestFocusFromTouch();
                }
            }
        });
    }

    /*
     * Activity lifecycle callback.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // For request code 1001 a cancelled result shows a toast and closes the screen; other
        // codes go to the superclass.
        switch(requestCode) {
            case 1001:
                if (resultCode == Activity.RESULT_CANCELED) {
                    Toast.makeText(this, "Google Play Services must be installed.", Toast.LENGTH_SHORT).show();
                    finish();
                } break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /*
     * Activity lifecycle callback.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // After this call the presenter has been injected.
        super.onCreate(savedInstanceState);
        // Without Play Services none of the layout, views, map or presenter link is set up.
        if (PlayServicesUtils.checkPlayServices(this)) {
            setContentView(R.layout.activity_map_activity);
            ButterKnife.inject(this);
            setSupportActionBar(mToolbar);
            requestLocation();
            ((MapPresenterImpl) presenter).setView(this);
            AdRequest adRequest = new AdRequest.Builder().build();
            mMapAdView.loadAd(adRequest);
            showCrouton();
            if (getIntent().getExtras() != null) {
                picturePath = getIntent().getExtras().getString("picture_path");
            }
            // getMap can return null, which this and the branches below check.
            map = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
            if (map != null) {
                map.getUiSettings().setZoomControlsEnabled(true);
            }
            // With extras the marker starts at the passed coordinates; without them the tap
            // listener waits for the first tap.
            if (getIntent().getExtras() != null && map != null) {
                showInitialPosition(getIntent().getExtras());
            } else if (map != null) {
                setMapClickListener();
            }
            if (map != null) {
                setMapListeners();
            }
        }
    }

    /*
     * Activity lifecycle callback.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Any exception while building the search view is printed, and the menu is still shown.
        try {
            getMenuInflater().inflate(R.menu.menu_map_activity, menu);
            SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
            searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(final String query) {
                    // Returning false lets the SearchView run its default submit action.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(final String query) {
                    // Only queries longer than five characters trigger a lookup. Each one cancels
                    // the pending task and schedules a new one 800 ms out, so typing "lisbon" then
                    // "lisbon p" within 800 ms sends only "lisbon p".
                    if (query.length() > 5) {
                        timer.cancel();
                        timer = new Timer();
                        timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                presenter.showPlacePredictions(query, MapActivity.this);
                            }
                        };
                        timer.schedule(timerTask, 800);
                    }
                    // Returning true marks every change as handled, including short ones.
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /*
     * Activity lifecycle callback.
     */
    @Override
    protected void onDestroy() {
        // A lookup still pending must not reach the closed screen.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public void onItemClick(final AdapterView parent, final View view, final int position, final long id) {
        // The position argument is the list index and shadows the field; the chosen prediction
        // goes to the presenter, which answers through showLocationAddress.
        popupWindow.dismiss();
        presenter.showAddressLocation(adapter.getPrediction(position), this);
    }

    @Override
    public void onLocationChanged(final Location location) {
        // Stores the fix that the geo action moves to.
        hasLocation = true;
        currentLocation = new LatLng(location.getLatitude(), location.getLongitude());
    }

    @Override
    public void onProviderDisabled(final String provider) {
        // Stops updates after a disabled provider; since onProviderEnabled does nothing, they are
        // not restarted.
        hasLocation = false;
        locationManager.removeUpdates(this);
    }

    @Override
    public void onProviderEnabled(final String provider) {

    }

    @Override
    public void onStatusChanged(final String provider, final int status, final Bundle extras) {

    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Until a position is chosen, done does nothing.
        if (item.getItemId() == R.id.action_done && position != null) {
            final Intent intent = new Intent();
            intent.putExtra("latitude", position.latitude);
            intent.putExtra("longitude", position.longitude);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else if (item.getItemId() == R.id.action_geo && map != null) {
            if (hasLocation) {
                // Setting position here lets done return the device location even when no marker
                // exists.
                position = currentLocation;
                // Before the first tap there is no marker; only the camera moves.
                if (marker != null) {
                    marker.setPosition(position);
                }
                // Keeps the current zoom while centering on the fix.
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(position.latitude, position.longitude), map.getCameraPosition().zoom));
            } else {
                Toast.makeText(this, getString(R.string.no_location_message), Toast.LENGTH_SHORT).show();
            }
        }
        // Returns true for every item, so unhandled items are not passed to the superclass.
        return true;
    }
}
