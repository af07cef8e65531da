/*
 * Shows a photo's EXIF data and lets the user edit its date, location and camera maker and model.
 * It is the ExifDataView for ExifPhotoPresenter and registers itself with the presenter in
 * onCreate. Menu items, debounced button listeners and picker callbacks forward user actions to
 * the presenter or change the cards on screen. The last shown ExifViewerData is kept in exifData,
 * while mLatitude, mLongitude and mDate collect edits from the map screen and the pickers until a
 * save sends them in a new ExifViewerData. Results from the gallery and map screens come back
 * through onActivityResult, keyed by request codes 1001, 1002 and 1003.
 */
package alface.francisco.exifviewer.activities;

import alface.francisco.exifviewer.R;
import alface.francisco.exifviewer.animation.FlipAnimation;
import alface.francisco.exifviewer.entities.ExifViewerData;
import alface.francisco.exifviewer.modules.MainActivityModule;
import alface.francisco.exifviewer.navigation.Router;
import alface.francisco.exifviewer.presenters.ExifPhotoPresenter;
import alface.francisco.exifviewer.presenters.ExifPhotoPresenterImpl;
import alface.francisco.exifviewer.views.ExifDataView;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.sleepbot.datetimepicker.time.RadialPickerLayout;
import com.sleepbot.datetimepicker.time.TimePickerDialog;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class MainActivity extends BaseActivity implements ExifDataView,
        DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    /**
     * MainActivity$$ViewInjector assigns the view fields below when ButterKnife.inject runs in
     * onCreate, and its reset nulls them; they are null before that.
     */
    Toolbar mToolbar;
    AdView mAdView;
    ImageView mImage;
    ImageView mEditImage;
    TextView name;
    RelativeLayout mPlaceHolder;
    /**
     * Index 0 latitude, 1 longitude, 2 date, 3 orientation, 4 length, 5 width, 6 flash, 7 white
     * balance, following the view injector's lookup order.
     */
    List<TextView> mValuesPhotoInfo;
    /**
     * Index 0 maker, 1 model, 2 aperture, 3 exposure, 4 ISO, 5 focal length.
     */
    List<TextView> mValuesCameraInfo;
    ScrollView mCardsContainer;
    EditText mCameraMakerInput;
    EditText mCameraModelInput;
    CardView mCameraCard;
    CardView mEditCameraCard;
    ScrollView mEditCard;
    RelativeLayout mPlaceHolderError;

    /**
     * Set by MainActivity$$InjectAdapter. onCreate casts it to ExifPhotoPresenterImpl, so any
     * other implementation would throw ClassCastException there.
     */
    @Inject
    ExifPhotoPresenter mExifPhotoPresenter;

    /**
     * Last data shown. It is null before the first load and after hideExifData. The save handlers
     * and createGeoBundle dereference it, so they expect a photo to be loaded.
     */
    private ExifViewerData exifData;
    private DatePickerDialog datePicker;
    private TimePickerDialog timePicker;
    /**
     * Date and time being edited. It is null until onDateSet first runs, and onTimeSet then adds
     * the time to the same instance.
     */
    private Calendar calendar;
    /**
     * Pending coordinates: seeded from the shown data and replaced by map results. Null means no
     * location.
     */
    private Float mLatitude = null;
    private Float mLongitude = null;
    /**
     * Formatted date from the pickers. It stays null until a time has been chosen and is sent with
     * every save.
     */
    private String mDate = null;
    /**
     * Set by the first back press and cleared by BackPressedReset two seconds later; it is
     * package-visible so that class can write it.
     */
    boolean mBackPressed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, which finds the views in it.
        setContentView(R.layout.activity_main);
        ButterKnife.inject(this);

        setSupportActionBar(mToolbar);

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mAdView.loadAd(adRequest);

        initPickers();

        ((ExifPhotoPresenterImpl) mExifPhotoPresenter).setView(this);
    }

    private void showPhotoInfo(ExifViewerData exifData) {
        // The name label string holds an IMAGE_NAME marker, which is replaced by the picture path.
        if (!TextUtils.isEmpty(exifData.getPicturePath())) {
            name.setText(getString(R.string.name_label).replace("IMAGE_NAME", exifData.getPicturePath()));
        }

        // Coordinates are cached as they are shown. A missing one shows the not-available text and
        // clears the cached value, so an earlier photo's location is not carried into a save.
        if (exifData.getLatitude() != null) {
            mValuesPhotoInfo.get(0).setText(exifData.getLatitude().toString());
            mLatitude = exifData.getLatitude();
        } else {
            mValuesPhotoInfo.get(0).setText(getString(R.string.not_available));
            mLatitude = null;
        }

        if (exifData.getLongitude() != null) {
            mValuesPhotoInfo.get(1).setText(exifData.getLongitude().toString());
            mLongitude = exifData.getLongitude();
        } else {
            mValuesPhotoInfo.get(1).setText(getString(R.string.not_available));
            mLongitude = null;
        }

        // The remaining fields are set only when non-empty, so a null or empty value leaves the
        // label's current text, which may come from an earlier photo.
        if (!TextUtils.isEmpty(exifData.getDateTime())) {
            mValuesPhotoInfo.get(2).setText(exifData.getDateTime());
        }

        if (!TextUtils.isEmpty(exifData.getOrientation())) {
            mValuesPhotoInfo.get(3).setText(exifData.getOrientation());
        }

        if (!TextUtils.isEmpty(exifData.getImageLength())) {
            mValuesPhotoInfo.get(4).setText(exifData.getImageLength());
        }

        if (!TextUtils.isEmpty(exifData.getImageWidth())) {
            mValuesPhotoInfo.get(5).setText(exifData.getImageWidth());
        }

        if (!TextUtils.isEmpty(exifData.getFlash())) {
            mValuesPhotoInfo.get(6).setText(exifData.getFlash());
        }

        if (!TextUtils.isEmpty(exifData.getWhiteBalance())) {
            mValuesPhotoInfo.get(7).setText(exifData.getWhiteBalance());
        }
    }

    /**
     * Uses the same rule as the photo fields: a null or empty value leaves the label unchanged.
     */
    private void showCameraInfo(ExifViewerData exifData) {

        if (!TextUtils.isEmpty(exifData.getMake())) {
            mValuesCameraInfo.get(0).setText(exifData.getMake());
        }

        if (!TextUtils.isEmpty(exifData.getModel())) {
            mValuesCameraInfo.get(1).setText(exifData.getModel());
        }


        if (!TextUtils.isEmpty(exifData.getFNumber())) {
            mValuesCameraInfo.get(2).setText(exifData.getFNumber());
        }

        if (!TextUtils.isEmpty(exifData.getExposureTime())) {
            mValuesCameraInfo.get(3).setText(exifData.getExposureTime());
        }

        if (!TextUtils.isEmpty(exifData.getIsoSpeedRatings())) {
            mValuesCameraInfo.get(4).setText(exifData.getIsoSpeedRatings());
        }

        if (!TextUtils.isEmpty(exifData.getFocalLength())) {
            mValuesCameraInfo.get(5).setText(exifData.getFocalLength());
        }
    }

    private void initPickers() {
        // This local calendar only seeds the dialogs with the current date and time. It shadows
        // the calendar field, which onDateSet sets.
        final Calendar calendar = Calendar.getInstance();

        datePicker = DatePickerDialog.newInstance(this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                true
        );

        // Years offered run from 1985 to the current year, so no later year can be picked.
        datePicker.setYearRange(1985, calendar.get(Calendar.YEAR));
        datePicker.setCloseOnSingleTapDay(true);

        timePicker = TimePickerDialog.newInstance(
                this,
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                true,
                true
        );

        timePicker.setVibrate(true);
        timePicker.setCloseOnSingleTapMinute(true);
    }

    /**
     * Plain-text share message for the share menu item.
     */
    private Intent createShareIntent() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT,
                "Get Exif Viewer: Exif Editor GPS" +
                        " on Google Play:  \n\n" +
                        "https://play.google.com/store/apps/details" +
                        "?id=com.example.exifviewer");
        return shareIntent;
    }

    /**
     * Coordinates go in only when both are set, so the map screen gets a full pair or none. The
     * picture path is always added, which needs exifData to be non-null.
     */
    private Bundle createGeoBundle() {
        Bundle bundle = new Bundle();
        if (mLatitude != null && mLongitude != null) {
            bundle.putFloat("latitude", mLatitude);
            bundle.putFloat("longitude", mLongitude);
        }
        bundle.putString("picture_path", exifData.getPicturePath());
        return bundle;
    }

    private void flipCards() {
        // A GONE edit card means the read-only card is showing, so that card is passed first;
        // otherwise the order is swapped. Both branches start the animation on mCameraCard.
        if (mEditCameraCard.getVisibility() == View.GONE) {
            FlipAnimation flipAnimation = new FlipAnimation(mCameraCard, mEditCameraCard);
            mCameraCard.startAnimation(flipAnimation);
        } else {
            FlipAnimation flipAnimation = new FlipAnimation(mEditCameraCard, mCameraCard);
            mCameraCard.startAnimation(flipAnimation);
        }
    }

    /**
     * Supplies a single MainActivityModule built with this activity.
     */
    @Override
    protected List createModules() {
        List result = new LinkedList();
        result.add(new MainActivityModule(this));

        return result;
    }

    @Override
    public void showExifData(ExifViewerData exifData) {
        // The image is loaded from the picture path and scaled to 350 by 350 with a centre crop.
        Picasso
                .with(this)
                .load(new File(exifData.getPicturePath()))
                .resize(350, 350)
                .centerCrop()
                .into(mImage);

        showPhotoInfo(exifData);
        showCameraInfo(exifData);

        // Stored after the views are filled. The menu is then rebuilt so onCreateOptionsMenu sees
        // a non-null exifData and shows the map and edit items.
        this.exifData = exifData;

        mLongitude = this.exifData.getLongitude();
        mLatitude = this.exifData.getLatitude();

        invalidateOptionsMenu();
    }

    /**
     * Starts a fresh Calendar at the current moment and replaces its date fields with the choice,
     * with monthOfYear going straight into Calendar.MONTH, which counts from 0. It then opens the
     * time picker, so the date and time are chosen as one step.
     */
    @Override
    public void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
        calendar = Calendar.getInstance();

        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        timePicker.show(getSupportFragmentManager(), "timepicker");
    }

    /**
     * Expects onDateSet to have created calendar already. mDate changes only here, so closing the
     * time picker without a choice keeps the previous date.
     */
    @Override
    public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);

        // Pattern is day/month/year hour-of-day:minute. Example: day 5, month 3, year 2015 at 21:30
        // gives "05/03/2015 21:30".
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        mDate = format.format(calendar.getTime());
    }

    @Override
    public void hidePlaceHolder() {
        mPlaceHolder.setVisibility(View.GONE);
    }

    /**
     * Clears exifData and rebuilds the menu, so the map and edit entries are hidden at once.
     */
    @Override
    public void hideExifData() {
        mCardsContainer.setVisibility(View.GONE);
        exifData = null;
        invalidateOptionsMenu();
    }

    @Override
    public void hideEditPhoto() {
        mEditCard.setVisibility(View.GONE);
        mCardsContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Needs exifData to be set. Swaps the info cards for the edit card and loads the same 350 by
     * 350 crop into the edit image.
     */
    @Override
    public void showEditPhoto() {
        Picasso
                .with(this)
                .load(new File(exifData.getPicturePath()))
                .resize(350, 350)
                .centerCrop()
                .into(mEditImage);

        mCardsContainer.setVisibility(View.GONE);
        mEditCard.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPlaceHolderError() {
        mPlaceHolderError.setVisibility(View.VISIBLE);
    }

    /**
     * Request code 1001 routes the picked image to onActivityResult. If no app can handle the pick
     * intent, the exception is caught and a toast is shown instead.
     */
    @Override
    public void openGallery() {
        try {
            startActivityForResult(new Intent(Intent.ACTION_PICK,
                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1001);
        } catch (Exception ex) {
            Toast.makeText(this, getString(R.string.no_gallery_message), Toast.LENGTH_SHORT).show();
        }
    }

    public void galleryClick(View view) {
        mExifPhotoPresenter.openPhotoPicker();
    }

    /**
     * With request code 1002, the map result only updates the pending coordinates, which a later
     * save on the edit card writes.
     */
    public void geoButton(View view) {
        Router.goToMap(this, 1002, createGeoBundle());
    }

    /**
     * The date picker's onDateSet chains into the time picker.
     */
    public void dateButton(View view) {
        datePicker.show(getSupportFragmentManager(), "datepicker");
    }

    /**
     * Only toggles visibility; the pending coordinates and date keep their values.
     */
    public void cancelButton(View view) {
        mEditCard.setVisibility(View.GONE);
        mCardsContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Both camera buttons call flipCards, which picks the direction from the edit card's
     * visibility.
     */
    public void editCameraInfo(View view) {
        flipCards();
    }

    public void cancelEditCameraInfo(View view) {
        flipCards();
    }

    /**
     * Does nothing until a photo has been shown.
     */
    public void editPhotoInfo(View view) {
        if (exifData != null) {
            mExifPhotoPresenter.openEditPhoto();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1001 is the gallery pick, 1002 the map opened from the edit card, 1003 the map opened
        // from the menu.
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK && null != data) {
                final Uri selectedImage = data.getData();
                mExifPhotoPresenter.loadPhotoFromUri(selectedImage, this);
            }
        } else if (requestCode == 1002) {
            if (resultCode == RESULT_OK && null != data) {
                // getDouble returns 0.0 for a missing key, so a result without coordinates becomes
                // 0, 0. The cast to float keeps about seven significant digits.
                mLatitude = (float) data.getExtras().getDouble("latitude");
                mLongitude = (float) data.getExtras().getDouble("longitude");
            }
        } else if (requestCode == 1003) {
            if (resultCode == RESULT_OK && null != data) {
                mLatitude = (float) data.getExtras().getDouble("latitude");
                mLongitude = (float) data.getExtras().getDouble("longitude");
                // A map result from the menu is written at once. Only the latitude, longitude and
                // date slots are filled and the rest are null.
                mExifPhotoPresenter.updateExifData(exifData.getSource(), exifData.getPicturePath(), new ExifViewerData(null, null,
                        null, null, null, null, null, null, mLatitude, mLongitude, mDate, null, null, null, null,
                        null));
            }
        }

    }

    /**
     * Hides the edit card and sends the pending location and date; exifData must be set, since its
     * source and path are read.
     */
    public void saveButton(View view) {
        mEditCard.setVisibility(View.GONE);
        mExifPhotoPresenter.updateExifData(exifData.getSource(), exifData.getPicturePath(), new ExifViewerData(null, null,
                null, null, null, null, null, null, mLatitude, mLongitude, mDate, null, null, null, null,
                null));
    }

    public void saveCameraInfo(View view) {
        // Each empty input gets its own error, and nothing is saved unless both have text.
        if (TextUtils.isEmpty(mCameraMakerInput.getText().toString()) || TextUtils.isEmpty(mCameraModelInput.getText().toString())) {
            if (TextUtils.isEmpty(mCameraMakerInput.getText().toString())) {
                mCameraMakerInput.setError("You must enter the camera maker");
            }

            if (TextUtils.isEmpty(mCameraModelInput.getText().toString())) {
                mCameraModelInput.setError("You must enter the camera model");
            }

        } else {
            // Maker and model fill the third and fourth slots, next to the pending location and
            // date, and then the cards flip back.
            mExifPhotoPresenter.updateExifData(exifData.getSource(), exifData.getPicturePath(), new ExifViewerData(null, null,
                    mCameraMakerInput.getText().toString(), mCameraModelInput.getText().toString(), null, null, null,
                    null, mLatitude, mLongitude, mDate, null, null, null, null,
                    null));
            flipCards();
        }
    }

    @Override
    public void onBackPressed() {
        // A second press within two seconds of the first exits. The first press only sets the flag
        // and shows a hint.
        if (mBackPressed) {
            super.onBackPressed();
        } else {
            mBackPressed = true;
            Toast.makeText(this, getString(R.string.back_button_toast), Toast.LENGTH_SHORT).show();

            // The handler is tied to the main thread's looper, so BackPressedReset clears the flag
            // on that thread.
            new Handler().postDelayed(new BackPressedReset(this), 2000);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Map and edit items appear only while exifData is set. showExifData and hideExifData call
        // invalidateOptionsMenu so this runs again.
        if (exifData == null) {
            menu.findItem(R.id.action_map).setVisible(false);
            menu.findItem(R.id.action_edit).setVisible(false);
        } else {
            menu.findItem(R.id.action_map).setVisible(true);
            menu.findItem(R.id.action_edit).setVisible(true);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_share:
                startActivity(createShareIntent());
                break;
            case R.id.action_gallery:
                mExifPhotoPresenter.openPhotoPicker();
                break;
            // Request code 1003 marks the menu map, whose result onActivityResult saves
            // immediately.
            case R.id.action_map:
                Router.goToMap(this, 1003, createGeoBundle());
                break;
            case R.id.action_edit:

                if(exifData != null) {
                    mExifPhotoPresenter.openEditPhoto();
                } else {
                    Toast.makeText(this, "Select a picture first", Toast.LENGTH_SHORT).show();
                }

                break;
        }

        // Returns true for every item, including ids not handled above.
        return true;
    }
}
