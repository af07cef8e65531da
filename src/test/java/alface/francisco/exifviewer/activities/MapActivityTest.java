/*
 * Tests MapActivity under Robolectric on a controlled host. A Geocoder shadow answers from a
 * static table. An optional map fragment shadow yields no map. A local HTTP server answers place
 * autocomplete, and its URL is set as a system property before any test runs. Each test starts the
 * activity from an intent built the way Router.goToMap builds one. It then drives taps, drags,
 * menu items and search text, and reads back marker, camera, popup and result state.
 * MainActivityTest also uses waitFor to wait on background threads.
 */
package alface.francisco.exifviewer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alface.francisco.exifviewer.R;
import alface.francisco.exifviewer.entities.LocationAddress;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.sun.net.httpserver.HttpServer;

import de.keyboardsurfer.android.widget.crouton.Crouton;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import places.PlacesAutocompleteServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MapActivityTest.TableGeocoder.class)
public class MapActivityTest {

    // The host's geocoder: answers from a table the test fills.
    @Implements(Geocoder.class)
    public static class TableGeocoder {
        /**
         * Static and never cleared here, so an address put by one test remains for later ones.
         * Keys are the full prediction text that gets geocoded.
         */
        static final Map<String, Address> TABLE = new HashMap<>();

        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            // Returns at most one match whatever max is. An unknown name gives an empty list,
            // never null.
            return TABLE.containsKey(name) ? Collections.singletonList(TABLE.get(name)) : Collections.<Address>emptyList();
        }
    }

    // A map fragment whose map isn't ready: getMap answers null.
    @Implements(SupportMapFragment.class)
    public static class NoMapFragment {
        @Implementation
        protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // A plain view takes the map's place, so the fragment starts without building a map.
            return new View(inflater.getContext());
        }

        @Implementation
        protected GoogleMap getMap() {
            return null;
        }
    }

    /**
     * Shared by every test in the class: started once before them and stopped once after.
     */
    private static HttpServer server;

    @BeforeClass
    public static void startPlaces() throws Exception {
        // Port 0 lets the system choose a free port, which is read back below to build the URL.
        server = PlacesAutocompleteServer.start(0);
        // Set before any activity starts, so autocomplete requests made during the tests reach
        // this local server.
        System.setProperty("places.autocomplete.url",
                "http://127.0.0.1:" + server.getAddress().getPort() + "/maps/api/place/autocomplete/json");
    }

    @AfterClass
    public static void stopPlaces() {
        server.stop(0);
    }

    // As Router.goToMap builds it from MainActivity's bundle.
    private MapActivity start(Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapActivity.class);
        // null stands for a start without coordinates or a photo path.
        if (extras != null) {
            intent.putExtras(extras);
        }
        MapActivity activity = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
        // Runs work posted during startup before the test inspects the activity.
        idle();
        return activity;
    }

    private MapActivity startAtPhoto(String picturePath) {
        Bundle extras = new Bundle();
        extras.putFloat("latitude", 40.4168f);
        extras.putFloat("longitude", -3.7038f);
        extras.putString("picture_path", picturePath);
        return start(extras);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Waits for the app's background threads (Timer, Picasso), idling the main looper meanwhile.
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs up to 100 rounds of 50 ms real sleep plus 250 ms of looper time, about 5 s of wall
        // time in all. The final assert fails the test if done never turns true.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        assertTrue(done.getAsBoolean());
    }

    private static ViewGroup mapView(MapActivity activity) {
        // The fragment's root view, which receives the touch events below.
        return (ViewGroup) ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map)).getView();
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time, event time and meta state are all 0. Only the action and the position matter.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private static void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    private static void fix(MapActivity activity, double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // Delivers the fix through the shadow LocationManager, as if GPS had reported it.
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        idle();
    }

    // Searches "Lisbon" and picks its one prediction, which the geocoder table places.
    private static void pickLisbon(final MapActivity activity) throws InterruptedException {
        Address lisbon = new Address(Locale.US);
        lisbon.setLatitude(38.7223);
        lisbon.setLongitude(-9.1393);
        // The key must equal the prediction text the server returns for Lisbon, because that text
        // is what gets geocoded.
        TableGeocoder.TABLE.put("Lisbon, Portugal", lisbon);
        activity.searchView.setQuery("Lisbon", false);
        // The popup only appears after the background autocomplete request has returned.
        waitFor(() -> activity.popupWindow != null);
        ListView list = activity.popupWindow.getListView();
        list.performItemClick(list.getChildAt(0), 0, 0);
    }

    private static void assertAt(double latitude, double longitude, LatLng point) {
        // A tolerance of 1e-4 degrees, about 11 m of latitude, absorbs float and projection
        // rounding.
        assertEquals(latitude, point.latitude, 1e-4);
        assertEquals(longitude, point.longitude, 1e-4);
    }

    @Test
    public void startCentresTheMapOnTheMarkerAtThePhotosCoordinates() {
        Crouton.cancelAllCroutons(); // its queue outlives the earlier tests' activities
        MapActivity activity = startAtPhoto("photo.jpg");

        assertAt(40.4168, -3.7038, activity.marker.getPosition());
        // Same object: the camera target is the marker's own position, and zoom 19 is checked
        // exactly.
        assertSame(activity.marker.getPosition(), activity.map.getCameraPosition().target);
        assertEquals(19f, activity.map.getCameraPosition().zoom, 0f);
        ArrayList<View> crouton = new ArrayList<>();
        // Exactly one view carries the hint text, so the crouton is shown once.
        activity.mCrouton.findViewsWithText(crouton, activity.getString(R.string.crouton_message), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, crouton.size());
        assertNotNull(activity.getSupportActionBar());
        assertEquals(View.VISIBLE, activity.mMapAdView.getVisibility());
        Menu menu = activity.mToolbar.getMenu();
        assertNotNull(menu.findItem(R.id.action_search));
        assertNotNull(menu.findItem(R.id.action_geo));
        assertNotNull(menu.findItem(R.id.action_done));
    }

    @Test
    public void firstTapWithoutExtrasPlacesADraggableMarkerAndLaterTapsDoNotMoveIt() {
        MapActivity activity = start(null);
        View map = mapView(activity);
        float x = map.getWidth() / 2f, y = map.getHeight() / 2f;

        tap(map, x + 64, y - 32); // zoom 0: 256 px span 360 degrees
        tap(map, x - 64, y);

        // 64 px times 360/256 is 90 degrees east, and 32 px up is 45 degrees north on this host's
        // projection. The second tap, which would be at -90, leaves the marker where it was.
        assertAt(45, 90, activity.marker.getPosition());
        assertTrue(activity.marker.isDraggable());
    }

    @Test
    public void draggingTheMarkerMovesThePositionAndRecentresTheCamera() {
        MapActivity activity = startAtPhoto("photo.jpg");
        View map = mapView(activity);
        float x = map.getWidth() / 2f, y = map.getHeight() / 2f;

        touch(map, MotionEvent.ACTION_DOWN, x, y);
        touch(map, MotionEvent.ACTION_MOVE, x + 100, y);
        touch(map, MotionEvent.ACTION_UP, x + 100, y);

        // At zoom 19 the world is 256 * 2^19 px across 360 degrees. The 100 px drag therefore
        // shifts longitude by about 0.000268 degrees and leaves latitude unchanged.
        assertAt(40.4168, -3.7038 + 100 / (256 * Math.pow(2, 19) / 360), activity.position);
        // Same object: the activity's position and the marker's position are shared.
        assertSame(activity.marker.getPosition(), activity.position);
        assertAt(activity.position.latitude, activity.position.longitude, activity.map.getCameraPosition().target);
    }

    @Test
    public void tappingTheMarkerShowsThePhotoThumbnailInItsInfoWindow() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MapActivity activity = startAtPhoto(photo.getPath());
        final ViewGroup map = mapView(activity);

        tap(map, map.getWidth() / 2f, map.getHeight() / 2f);
        final View first = map.getChildAt(0);
        // The check is on identity, because the window shown again after loading is a new view.
        waitFor(() -> map.getChildAt(0) != first); // InfoWindowRefresher re-shows it once loaded

        // There is one child, so the refreshed window replaced the old one rather than stacking on
        // top of it.
        assertEquals(1, map.getChildCount());
        assertNotNull(((ImageView) map.getChildAt(0)).getDrawable());
    }

    @Test
    public void searchAsksThePlacesServiceAfterSixCharactersAndSaysSoOffline() throws Exception {
        final MapActivity activity = startAtPhoto("photo.jpg");

        activity.searchView.setQuery("Paris", false);
        // Paris has five characters, below the threshold, so no timer task is scheduled. santiago
        // has eight.
        assertNull(activity.timerTask);
        activity.searchView.setQuery("santiago", false);
        waitFor(() -> activity.popupWindow != null);
        assertTrue(activity.popupWindow.isShowing());
        // The local server's two predictions for santiago, in the order it returns them.
        assertEquals(2, activity.adapter.getCount());
        assertEquals("Santiago de Compostela, Spain", activity.adapter.getItem(0));
        assertEquals("Santiago, Chile", activity.adapter.getItem(1));

        // Removes the active network, so the next search sees the device as offline.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.searchView.setQuery("barcelona", false);
        waitFor(() -> "You haven´t got internet connection".equals(ShadowToast.getTextOfLatestToast()));
        Thread.sleep(200); // the Timer thread posts its result right after the toast
        idle();
        // The popup from the earlier online search stays up after the offline one.
        assertTrue(activity.popupWindow.isShowing());
    }

    @Test
    public void pickingAPredictionMovesTheMarkerToItsGeocodedPlace() throws Exception {
        MapActivity activity = startAtPhoto("photo.jpg");

        pickLisbon(activity);

        // Choosing a prediction closes the popup, moves the marker to the table's coordinates at
        // zoom 16 and opens its info window.
        assertFalse(activity.popupWindow.isShowing());
        assertAt(38.7223, -9.1393, activity.marker.getPosition());
        assertEquals(16f, activity.map.getCameraPosition().zoom, 0f);
        assertTrue(activity.marker.isInfoWindowShown());
    }

    @Test
    public void myLocationMovesTheMarkerToTheFixOrSaysThereIsNone() {
        MapActivity activity = startAtPhoto("photo.jpg");

        // With no fix yet, the geo action only toasts.
        shadowOf(activity).clickMenuItem(R.id.action_geo);
        assertEquals(activity.getString(R.string.no_location_message), ShadowToast.getTextOfLatestToast());
        fix(activity, 41.3874, 2.1686);
        shadowOf(activity).clickMenuItem(R.id.action_geo);

        assertAt(41.3874, 2.1686, activity.marker.getPosition());
        assertAt(41.3874, 2.1686, activity.map.getCameraPosition().target);
    }

    @Test
    public void doneReturnsTheMarkersCoordinates() {
        MapActivity activity = startAtPhoto("photo.jpg");

        shadowOf(activity).clickMenuItem(R.id.action_done);

        // Done returns the marker's coordinates as double extras, matching the doubles
        // MainActivityTest feeds back as a map result.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(40.4168, result.getDoubleExtra("latitude", 0), 1e-4);
        assertEquals(-3.7038, result.getDoubleExtra("longitude", 0), 1e-4);
        assertTrue(activity.isFinishing());
    }

    // Before the first tap, and with no map at all, there is no marker to move
    @Test
    public void beforeTheFirstTapSearchAndMyLocationMoveTheCameraAndDoneWaits() throws Exception {
        MapActivity activity = start(null);

        // There is no marker yet, so done does not finish.
        shadowOf(activity).clickMenuItem(R.id.action_done);
        assertFalse(activity.isFinishing());
        pickLisbon(activity);
        assertAt(38.7223, -9.1393, activity.map.getCameraPosition().target);
        fix(activity, 41.3874, 2.1686);
        shadowOf(activity).clickMenuItem(R.id.action_geo);
        assertAt(41.3874, 2.1686, activity.map.getCameraPosition().target);
        // Search and my-location only moved the camera, so the marker is still null.
        assertNull(activity.marker);
    }

    /**
     * The extra config instruments the maps package so that NoMapFragment can shadow its fragment.
     */
    @Test
    @Config(shadows = NoMapFragment.class, instrumentedPackages = "com.google.android.gms.maps")
    public void withoutAMapTheScreenStartsAndItsActionsChangeNothing() {
        MapActivity activity = startAtPhoto("photo.jpg");

        // Called directly because there is no map to search on. Each of these calls must cope with
        // a null map.
        activity.showLocationAddress(new LocationAddress("Lisbon, Portugal", 38.7223, -9.1393));
        fix(activity, 41.3874, 2.1686);
        shadowOf(activity).clickMenuItem(R.id.action_geo);
        shadowOf(activity).clickMenuItem(R.id.action_done);
        // The map stays null and done does not finish.
        assertNull(activity.map);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void cancelledPlayServicesResultToastsAndFinishes() {
        MapActivity activity = startAtPhoto("photo.jpg");

        // Request code 1001 with RESULT_CANCELED and no data must toast the Play Services message
        // and finish.
        activity.onActivityResult(1001, Activity.RESULT_CANCELED, null);

        assertEquals("Google Play Services must be installed.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
