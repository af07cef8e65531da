package alface.francisco.exifviewer.activities;

import alface.francisco.exifviewer.R;

import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.google.android.gms.ads.AdView;

/**
 * Binds the views and click handlers of {@link MainActivity}.
 */
public class MainActivity$$ViewInjector
  implements Injector<MainActivity>
{
  /**
   * Binds every view by id. The cast on each line must match the view type in the layout, or the
   * cast fails at runtime.
   */
  @Override
  public void inject(Finder finder, MainActivity target, Object source)
  {
    target.mToolbar = ((Toolbar)finder.castView((View)finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'"));
    target.mAdView = ((AdView)finder.castView((View)finder.findRequiredView(source, R.id.adView, "field 'mAdView'"), R.id.adView, "field 'mAdView'"));
    target.mImage = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.image, "field 'mImage'"), R.id.image, "field 'mImage'"));
    target.mEditImage = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.image_edit, "field 'mEditImage'"), R.id.image_edit, "field 'mEditImage'"));
    target.mPlaceHolderError = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.place_holder_error, "field 'mPlaceHolderError'"), R.id.place_holder_error, "field 'mPlaceHolderError'"));
    target.mEditCard = ((ScrollView)finder.castView((View)finder.findRequiredView(source, R.id.edit_card, "field 'mEditCard'"), R.id.edit_card, "field 'mEditCard'"));
    target.mEditCameraCard = ((CardView)finder.castView((View)finder.findRequiredView(source, R.id.card_edit_camera, "field 'mEditCameraCard'"), R.id.card_edit_camera, "field 'mEditCameraCard'"));
    target.mCameraCard = ((CardView)finder.castView((View)finder.findRequiredView(source, R.id.card_view_camera, "field 'mCameraCard'"), R.id.card_view_camera, "field 'mCameraCard'"));
    target.mCameraModelInput = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.camera_model_input, "field 'mCameraModelInput'"), R.id.camera_model_input, "field 'mCameraModelInput'"));
    target.mCameraMakerInput = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.camera_maker_input, "field 'mCameraMakerInput'"), R.id.camera_maker_input, "field 'mCameraMakerInput'"));
    target.mCardsContainer = ((ScrollView)finder.castView((View)finder.findRequiredView(source, R.id.container_info_photo, "field 'mCardsContainer'"), R.id.container_info_photo, "field 'mCardsContainer'"));
    target.name = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'"));
    // The place-holder view is both a field and a click target, so it is looked up once and reused
    // for the listener.
    View view = (View)finder.findRequiredView(source, R.id.place_holder, "field 'mPlaceHolder' and method 'galleryClick'");
    target.mPlaceHolder = ((RelativeLayout)finder.castView(view, R.id.place_holder, "field 'mPlaceHolder'"));
    // Each click listener is its own class that holds the activity and forwards to exactly one
    // handler method.
    view.setOnClickListener(new PlaceHolderClickListener(this, target));
    ((View)finder.findRequiredView(source, R.id.geo_button, "method 'geoButton'")).setOnClickListener(new GeoButtonClickListener(this, target));
    ((View)finder.findRequiredView(source, R.id.date_button, "method 'dateButton'")).setOnClickListener(new DateButtonClickListener(this, target));
    ((View)finder.findRequiredView(source, R.id.cancel_button, "method 'cancelButton'")).setOnClickListener(new CancelButtonClickListener(this, target));
    ((View)finder.findRequiredView(source, R.id.save_button, "method 'saveButton'")).setOnClickListener(new SaveButtonClickListener(this, target));
    ((View)finder.findRequiredView(source, R.id.edit_camera_button, "method 'editCameraInfo'")).setOnClickListener(new EditCameraButtonClickListener(this, target));
    ((View)finder.findRequiredView(source, R.id.clear_camera_button, "method 'cancelEditCameraInfo'")).setOnClickListener(new ClearCameraButtonClickListener(this, target));
    ((View)finder.findRequiredView(source, R.id.edit_photo_button, "method 'editPhotoInfo'")).setOnClickListener(new EditPhotoButtonClickListener(this, target));
    ((View)finder.findRequiredView(source, R.id.save_camera_button, "method 'saveCameraInfo'")).setOnClickListener(new SaveCameraButtonClickListener(this, target));
    // The order of this array fixes the indices showPhotoInfo uses: latitude, longitude, date,
    // orientation, length, width, flash, white balance. Reordering it sends values to the wrong
    // labels.
    target.mValuesPhotoInfo = Finder.listOf(new TextView[] { (TextView)finder.findRequiredView(source, R.id.latitude_value, "field 'mValuesPhotoInfo'"), (TextView)finder.findRequiredView(source, R.id.longitude_value, "field 'mValuesPhotoInfo'"), (TextView)finder.findRequiredView(source, R.id.date_value, "field 'mValuesPhotoInfo'"), (TextView)finder.findRequiredView(source, R.id.orientation_value, "field 'mValuesPhotoInfo'"), (TextView)finder.findRequiredView(source, R.id.length_value, "field 'mValuesPhotoInfo'"), (TextView)finder.findRequiredView(source, R.id.width_value, "field 'mValuesPhotoInfo'"), (TextView)finder.findRequiredView(source, R.id.flash_value, "field 'mValuesPhotoInfo'"), (TextView)finder.findRequiredView(source, R.id.white_balance_value, "field 'mValuesPhotoInfo'") });
    // The order of this array fixes the indices showCameraInfo uses: maker, model, aperture,
    // exposure, ISO, focal length.
    target.mValuesCameraInfo = Finder.listOf(new TextView[] { (TextView)finder.findRequiredView(source, R.id.camera_maker_value, "field 'mValuesCameraInfo'"), (TextView)finder.findRequiredView(source, R.id.camera_model_value, "field 'mValuesCameraInfo'"), (TextView)finder.findRequiredView(source, R.id.aperture_value, "field 'mValuesCameraInfo'"), (TextView)finder.findRequiredView(source, R.id.exposure_value, "field 'mValuesCameraInfo'"), (TextView)finder.findRequiredView(source, R.id.iso_value, "field 'mValuesCameraInfo'"), (TextView)finder.findRequiredView(source, R.id.focal_length_value, "field 'mValuesCameraInfo'") });
  }

  /**
   * Drops the activity's references to its views. The click listeners set in inject stay attached
   * to the views.
   */
  @Override
  public void reset(MainActivity target)
  {
    target.mToolbar = null;
    target.mAdView = null;
    target.mImage = null;
    target.mEditImage = null;
    target.mPlaceHolderError = null;
    target.mEditCard = null;
    target.mEditCameraCard = null;
    target.mCameraCard = null;
    target.mCameraModelInput = null;
    target.mCameraMakerInput = null;
    target.mCardsContainer = null;
    target.name = null;
    target.mPlaceHolder = null;
    target.mValuesPhotoInfo = null;
    target.mValuesCameraInfo = null;
  }
}
