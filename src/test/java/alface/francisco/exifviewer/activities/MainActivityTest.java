/*
 * Drives MainActivity end to end under Robolectric. Each test builds the activity with Photos
 * registered as the media store. It picks photos through the real gallery-result path, then checks
 * views, menu items and the tags that end up in the JPEG. Every click and menu action is followed
 * by idling the main looper, so posted work runs before the assertions. Request codes 1001, 1002
 * and 1003 tie each started activity to the result the test feeds back.
 */
package alface.francisco.exifviewer.activities;

import static android.media.ExifInterface.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alface.francisco.exifviewer.ExifApplication;
import alface.francisco.exifviewer.Photos;
import alface.francisco.exifviewer.R;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.sleepbot.datetimepicker.time.RadialPickerLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void start() {
        // Registered before the activity starts, so the media Uris that pick feeds back resolve to
        // file paths.
        Robolectric.setupContentProvider(Photos.class, "media");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void idle() {
        // Runs everything queued on the paused main looper. Without it, posted UI updates would
        // not have happened yet when the assertions run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private void menu(int id) {
        // Runs the item through the toolbar's own menu, as if the user chose it.
        activity.mToolbar.getMenu().performIdentifierAction(id, 0);
        idle();
    }

    /**
     * Pops the next started-for-result intent, so each call consumes one. It returns null when
     * none is pending.
     */
    private IntentForResult nextForResult() {
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /** Picks the photo from the gallery as the user would, with the media store's answer. */
    private void pick(Uri uri) {
        menu(R.id.action_gallery);
        // Feeds the picked Uri back against the intent that was just started, so the activity sees
        // the request code it used for the gallery.
        shadowOf(activity).receiveResult(nextForResult().intent, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
    }

    private File pickPhoto(String... tags) throws Exception {
        File photo = Photos.jpeg(tags);
        pick(Photos.mediaUri(photo.getPath()));
        return photo;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private boolean shown(int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private boolean menuShows(int id) {
        return activity.mToolbar.getMenu().findItem(id).isVisible();
    }

    /** Picasso loads on its own thread and delivers its batch 200 ms later on the main looper. */
    private void awaitImage(int id) throws InterruptedException {
        // Polls until Picasso has set a drawable, within the time limit of
        // MapActivityTest.waitFor.
        final android.widget.ImageView image = (android.widget.ImageView) activity.findViewById(id);
        MapActivityTest.waitFor(() -> image.getDrawable() != null);
    }

    @Test
    public void startShowsToolbarPlaceHolderAndMenuWithoutMapAndEdit() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ExifApplication);
        assertSame(activity.mToolbar, activity.findViewById(R.id.toolbar));
        assertTrue(shown(R.id.place_holder));
        assertTrue(shown(R.id.adView));
        Menu menu = activity.mToolbar.getMenu();
        assertTrue(menu.findItem(R.id.action_share).isVisible());
        assertTrue(menu.findItem(R.id.action_gallery).isVisible());
        // Map and edit stay hidden until a photo has been loaded.
        assertFalse(menuShows(R.id.action_map));
        assertFalse(menuShows(R.id.action_edit));
    }

    @Test
    public void shareSendsTheAppAsText() {
        menu(R.id.action_share);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Exif Viewer"));
    }

    @Test
    public void placeHolderAndMenuGalleryPickFromTheMediaStore() {
        // The same checks run for both entry points, so both must send ACTION_PICK on the external
        // images Uri with request code 1001.
        for (Runnable open : new Runnable[] {() -> click(R.id.place_holder), () -> menu(R.id.action_gallery)}) {
            open.run();
            IntentForResult pick = nextForResult();
            assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
            assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
            assertEquals(1001, pick.requestCode);
        }
    }

    @Test
    public void withNoGalleryAppAToastSaysSo() {
        // With activity checks on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, as on a device with no gallery app.
        shadowOf(activity.getApplication()).checkActivities(true);
        menu(R.id.action_gallery);
        assertEquals(activity.getString(R.string.no_gallery_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickedPhotoFillsTheCardsFromItsTags() throws Exception {
        // The reference tags carry the sign: S and W make both coordinates negative.
        File photo = pickPhoto(TAG_GPS_LATITUDE, "40/1,45/1,30000/1000", TAG_GPS_LATITUDE_REF, "S",
                TAG_GPS_LONGITUDE, "3/1,30/1,0/1000", TAG_GPS_LONGITUDE_REF, "W",
                TAG_MAKE, "Canon", TAG_MODEL, "EOS 5D", TAG_F_NUMBER, "2.8", TAG_ISO_SPEED_RATINGS, "200",
                TAG_FOCAL_LENGTH, "35/1", TAG_DATETIME, "2015:03:05 21:30:00", TAG_ORIENTATION, "6",
                TAG_FLASH, "1");

        assertEquals("Name: " + photo.getPath(), text(R.id.name));
        // 40 degrees, 45 minutes and 30000/1000 = 30 seconds is 40.758333. It is negated for S and
        // cast to float so the expected text matches float formatting. 3/1,30/1 with W gives -3.5.
        assertEquals(String.valueOf((float) -(40 + 45 / 60.0 + 30 / 3600.0)), text(R.id.latitude_value));
        assertEquals("-3.5", text(R.id.longitude_value));
        int[] ids = {R.id.date_value, R.id.orientation_value, R.id.length_value, R.id.width_value,
                R.id.flash_value, R.id.camera_maker_value, R.id.camera_model_value, R.id.aperture_value,
                R.id.iso_value, R.id.focal_length_value};
        // Tags are paired with ids by index. The expected texts are read back from the file, so
        // these views must show each tag's raw string, including length and width, which the test
        // never set.
        String[] tags = {TAG_DATETIME, TAG_ORIENTATION, TAG_IMAGE_LENGTH, TAG_IMAGE_WIDTH, TAG_FLASH,
                TAG_MAKE, TAG_MODEL, TAG_F_NUMBER, TAG_ISO_SPEED_RATINGS, TAG_FOCAL_LENGTH};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(tags[i], Photos.tag(photo, tags[i]), text(ids[i]));
        }
        String notAvailable = activity.getString(R.string.not_available);
        // Tags the photo lacks show the not-available text instead.
        assertEquals(notAvailable, text(R.id.white_balance_value));
        assertEquals(notAvailable, text(R.id.exposure_value));
        assertFalse(shown(R.id.place_holder));
        assertTrue(shown(R.id.container_info_photo));
        assertTrue(menuShows(R.id.action_map));
        assertTrue(menuShows(R.id.action_edit));
        awaitImage(R.id.image);
    }

    @Test
    public void unreadablePhotoOrUnknownUriShowsTheErrorPlaceHolder() throws Exception {
        // Covers two failures: a registered Uri whose file does not exist, and an id the provider
        // has no row for. A good pick comes first each time, so the error is seen replacing loaded
        // data and hiding map and edit.
        for (Uri uri : new Uri[] {Photos.mediaUri("/nowhere/photo.jpg"),
                Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "999")}) {
            pickPhoto();
            assertTrue(menuShows(R.id.action_map));
            pick(uri);
            assertTrue(shown(R.id.place_holder_error));
            assertFalse(shown(R.id.container_info_photo));
            assertFalse(menuShows(R.id.action_map));
            assertFalse(menuShows(R.id.action_edit));
        }
    }

    @Test
    public void editCardOpensFromButtonAndMenuAndCancelCloses() throws Exception {
        // Before any photo is loaded, the edit button leaves the edit card hidden.
        click(R.id.edit_photo_button);
        assertFalse(shown(R.id.edit_card));

        pickPhoto(TAG_MAKE, "Canon");
        click(R.id.edit_photo_button);
        assertTrue(shown(R.id.edit_card));
        assertFalse(shown(R.id.container_info_photo));
        awaitImage(R.id.image_edit);
        click(R.id.cancel_button);
        assertFalse(shown(R.id.edit_card));
        assertTrue(shown(R.id.container_info_photo));

        menu(R.id.action_edit);
        assertTrue(shown(R.id.edit_card));
    }

    @Test
    public void pickedDateAndTimeAreSavedToTheFile() throws Exception {
        File photo = pickPhoto(TAG_DATETIME, "2010:01:01 10:00:00");
        click(R.id.edit_photo_button);
        click(R.id.date_button);
        // Tapping a day in the library's dialog; it closes on that single tap.
        ((DatePickerDialog) activity.getSupportFragmentManager().findFragmentByTag("datepicker"))
                .onDayOfMonthSelected(2015, 2, 5);
        // Lets the date dialog close and the time picker that follows it be shown, so it can be
        // found by tag.
        idle();
        View timeDialog = activity.getSupportFragmentManager().findFragmentByTag("timepicker").getView();
        ((RadialPickerLayout) timeDialog.findViewById(com.fourmob.datetimepicker.R.id.time_picker)).setTime(21, 30);
        timeDialog.findViewById(com.fourmob.datetimepicker.R.id.done_button).performClick();
        click(R.id.save_button);

        // onDayOfMonthSelected got month 2, which is zero-based, so the date is 5 March. It is
        // saved as 05/03/2015 21:30 in day/month/year form, unlike the colon format the photo
        // started with.
        assertEquals("05/03/2015 21:30", Photos.tag(photo, TAG_DATETIME));
        assertEquals("05/03/2015 21:30", text(R.id.date_value));

        // A file that reads but can't take tags (not a JPEG) shows the error, not the old data.
        File raw = new File(photo.getParent(), "photo.raw");
        // Three text bytes under a .raw name. The pick still fills the info card, but saving tags
        // into the file fails.
        Files.write(raw.toPath(), "raw".getBytes());
        pick(Photos.mediaUri(raw.getPath()));
        assertTrue(shown(R.id.container_info_photo));
        click(R.id.edit_photo_button);
        click(R.id.save_button);
        assertTrue(shown(R.id.place_holder_error));
        assertFalse(shown(R.id.container_info_photo));
    }

    @Test
    public void locationFromTheEditCardIsSavedWithItsRefs() throws Exception {
        // The photo starts at 10 N, 20 E, so the map screen must be handed these coordinates.
        File photo = pickPhoto(TAG_GPS_LATITUDE, "10/1,0/1,0/1000", TAG_GPS_LATITUDE_REF, "N",
                TAG_GPS_LONGITUDE, "20/1,0/1,0/1000", TAG_GPS_LONGITUDE_REF, "E");
        click(R.id.edit_photo_button);
        click(R.id.geo_button);
        IntentForResult map = nextForResult();
        assertEquals(MapActivity.class.getName(), map.intent.getComponent().getClassName());
        assertEquals(1002, map.requestCode);
        // The extras are floats. A delta of 0 works because 10 and 20 are exact in float.
        assertEquals(10f, map.intent.getFloatExtra("latitude", 0), 0);
        assertEquals(20f, map.intent.getFloatExtra("longitude", 0), 0);
        assertEquals(photo.getPath(), map.intent.getStringExtra("picture_path"));

        // The map answers with doubles. -33.5 and 151.25 should end up as S and E.
        shadowOf(activity).receiveResult(map.intent, Activity.RESULT_OK,
                new Intent().putExtra("latitude", -33.5).putExtra("longitude", 151.25));
        idle();
        // Until save is pressed, the result only updates the pending values, so the file still
        // says N.
        assertEquals("N", Photos.tag(photo, TAG_GPS_LATITUDE_REF));
        click(R.id.save_button);

        assertEquals("S", Photos.tag(photo, TAG_GPS_LATITUDE_REF));
        assertEquals("E", Photos.tag(photo, TAG_GPS_LONGITUDE_REF));
        // Degrees are written as absolute values with the sign moved to the reference. 33.5 is 33
        // degrees 30 minutes, and 151.25 is 151 degrees 15 minutes, with seconds 0/1000.
        assertEquals("33/1,30/1,0/1000", Photos.tag(photo, TAG_GPS_LATITUDE));
        assertEquals("151/1,15/1,0/1000", Photos.tag(photo, TAG_GPS_LONGITUDE));
        assertEquals("-33.5", text(R.id.latitude_value));
    }

    @Test
    public void locationFromTheMenuIsWrittenAtOnce() throws Exception {
        File photo = pickPhoto(TAG_MAKE, "Canon");
        menu(R.id.action_map);
        IntentForResult map = nextForResult();
        // The menu path uses code 1003 and sends no current coordinates. Its result is written at
        // once, without the save button.
        assertEquals(1003, map.requestCode);
        assertFalse(map.intent.hasExtra("latitude"));

        shadowOf(activity).receiveResult(map.intent, Activity.RESULT_OK,
                new Intent().putExtra("latitude", 48.25).putExtra("longitude", -2.5));
        idle();

        // 48.25 is positive, so N; -2.5 is negative, so W.
        assertEquals("N", Photos.tag(photo, TAG_GPS_LATITUDE_REF));
        assertEquals("W", Photos.tag(photo, TAG_GPS_LONGITUDE_REF));
        assertEquals("-2.5", text(R.id.longitude_value));
    }

    private void flip(int button) {
        click(button);
        // Runs delayed work due within one second, such as the card flip, before visibility is
        // checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void cameraMakerAndModelAreSavedOnlyWhenBothAreGiven() throws Exception {
        File photo = pickPhoto(TAG_MAKE, "Canon", TAG_MODEL, "EOS 5D");
        flip(R.id.edit_camera_button);
        assertTrue(shown(R.id.card_edit_camera));
        assertFalse(shown(R.id.card_view_camera));

        activity.mCameraMakerInput.setText("Nikon");
        // With only the maker filled in, the model field gets an error and the file keeps Canon.
        click(R.id.save_camera_button);
        assertNull(activity.mCameraMakerInput.getError());
        assertNotNull(activity.mCameraModelInput.getError());
        assertEquals("Canon", Photos.tag(photo, TAG_MAKE));

        activity.mCameraModelInput.setText("D750");
        // With both fields filled in, save writes both tags and flips back to the read-only card.
        flip(R.id.save_camera_button);
        assertEquals("Nikon", Photos.tag(photo, TAG_MAKE));
        assertEquals("D750", Photos.tag(photo, TAG_MODEL));
        assertEquals("D750", text(R.id.camera_model_value));
        assertTrue(shown(R.id.card_view_camera));
        assertFalse(shown(R.id.card_edit_camera));

        flip(R.id.edit_camera_button);
        // Clear flips back without validating or writing anything.
        flip(R.id.clear_camera_button);
        assertTrue(shown(R.id.card_view_camera));
        assertFalse(shown(R.id.card_edit_camera));
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        // The first press only toasts. After two seconds of looper time the reset has run, so the
        // next press starts over, and the press right after it exits.
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.back_button_toast), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
