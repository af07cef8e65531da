/*
 * Looks up MainActivity's views by id in a source, casts each one to its field's type and assigns
 * it. It attaches one debounced click listener per button, each forwarding to a single activity
 * method. It also gathers the value labels into two ordered lists whose positions the activity
 * reads by index. reset nulls every field that inject assigned.
 */
package alface.francisco.exifviewer.activities;

import alface.francisco.exifviewer.R;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

/**
 * Binds the views and click handlers of {@link MainActivity}.
 */
public class MainActivity$$ViewInjector
  implements Injector<MainActivity>
{
  /**
   * Binds every view by id. The view type in the layout must match the field on each line, or
   * castView fails at runtime.
   */
  @Override
  public void inject(Finder finder, MainActivity target, Object source)
  {
    // Each lookup fails with the quoted description if the id is absent, and castView then
    // converts the view to the type of the field it is stored in.
    target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mAdView = finder.castView(finder.findRequiredView(source, R.id.adView, "field 'mAdView'"), R.id.adView, "field 'mAdView'");
    target.mImage = finder.castView(finder.findRequiredView(source, R.id.image, "field 'mImage'"), R.id.image, "field 'mImage'");
    target.mEditImage = finder.castView(finder.findRequiredView(source, R.id.image_edit, "field 'mEditImage'"), R.id.image_edit, "field 'mEditImage'");
    target.mPlaceHolderError = finder.castView(finder.findRequiredView(source, R.id.place_holder_error, "field 'mPlaceHolderError'"), R.id.place_holder_error, "field 'mPlaceHolderError'");
    // MainActivity toggles the edit card and flips the two camera cards, so these must be a
    // ScrollView and two CardViews in the layout.
    target.mEditCard = finder.castView(finder.findRequiredView(source, R.id.edit_card, "field 'mEditCard'"), R.id.edit_card, "field 'mEditCard'");
    target.mEditCameraCard = finder.castView(finder.findRequiredView(source, R.id.card_edit_camera, "field 'mEditCameraCard'"), R.id.card_edit_camera, "field 'mEditCameraCard'");
    target.mCameraCard = finder.castView(finder.findRequiredView(source, R.id.card_view_camera, "field 'mCameraCard'"), R.id.card_view_camera, "field 'mCameraCard'");
    // saveCameraInfo reads these inputs and sets their error messages.
    target.mCameraModelInput = finder.castView(finder.findRequiredView(source, R.id.camera_model_input, "field 'mCameraModelInput'"), R.id.camera_model_input, "field 'mCameraModelInput'");
    target.mCameraMakerInput = finder.castView(finder.findRequiredView(source, R.id.camera_maker_input, "field 'mCameraMakerInput'"), R.id.camera_maker_input, "field 'mCameraMakerInput'");
    // Scroll container holding the info cards, hidden while the edit card is shown.
    target.mCardsContainer = finder.castView(finder.findRequiredView(source, R.id.container_info_photo, "field 'mCardsContainer'"), R.id.container_info_photo, "field 'mCardsContainer'");
    target.name = finder.castView(finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
    // The place holder is both a field and a click target, so it is looked up once and the same
    // view is reused for both.
    View view = finder.findRequiredView(source, R.id.place_holder, "field 'mPlaceHolder' and method 'galleryClick'");
    target.mPlaceHolder = finder.castView(view, R.id.place_holder, "field 'mPlaceHolder'");
    view.setOnClickListener(new PlaceHolderClickListener(this, target));
    ((View)finder.findRequiredView(source, R.id.geo_button, "method 'geoButton'")).setOnClickListener(new GeoButtonClickListener(this, target));
    ((View)finder.findRequiredView(source, R.id.date_button, "method 'dateButton'")).setOnClickListener(new DateButtonClickListener(this, target));
    ((View)finder.findRequiredView(source, R.id.cancel_button, "method 'cancelButton'")).setOnClickListener(new CancelButtonClickListener(this, target));
    ((View)finder.findRequiredView(source, R.id.save_button, "method 'saveButton'")).setOnClickListener(new SaveButtonClickListener(this, target));
    ((View)finder.findRequiredView(source, R.id.edit_camera_button, "method 'editCameraInfo'")).setOnClickListener(new EditCameraButtonClickListener(this, target));
    ((View)finder.findRequiredView(source, R.id.clear_camera_button, "method 'cancelEditCameraInfo'")).setOnClickListener(new ClearCameraButtonClickListener(this, target));
    ((View)finder.findRequiredView(source, R.id.edit_photo_button, "method 'editPhotoInfo'")).setOnClickListener(new EditPhotoButtonClickListener(this, target));
    ((View)finder.findRequiredView(source, R.id.save_camera_button, "method 'saveCameraInfo'")).setOnClickListener(new SaveCameraButtonClickListener(this, target));
    // List order sets the indices MainActivity reads: 0 latitude, 1 longitude, 2 date, 3
    // orientation, 4 length, 5 width, 6 flash, 7 white balance; reordering it shifts every value
    // into the wrong label.
    target.mValuesPhotoInfo = Finder.listOf(new TextView[] { finder.findRequiredView(source, R.id.latitude_value, "field 'mValuesPhotoInfo'"), finder.findRequiredView(source, R.id.longitude_value, "field 'mValuesPhotoInfo'"), finder.findRequiredView(source, R.id.date_value, "field 'mValuesPhotoInfo'"), finder.findRequiredView(source, R.id.orientation_value, "field 'mValuesPhotoInfo'"), finder.findRequiredView(source, R.id.length_value, "field 'mValuesPhotoInfo'"), finder.findRequiredView(source, R.id.width_value, "field 'mValuesPhotoInfo'"), finder.findRequiredView(source, R.id.flash_value, "field 'mValuesPhotoInfo'"), finder.findRequiredView(source, R.id.white_balance_value, "field 'mValuesPhotoInfo'") });
    // Indices are 0 maker, 1 model, 2 aperture, 3 exposure, 4 ISO, 5 focal length, matching
    // showCameraInfo.
    target.mValuesCameraInfo = Finder.listOf(new TextView[] { finder.findRequiredView(source, R.id.camera_maker_value, "field 'mValuesCameraInfo'"), finder.findRequiredView(source, R.id.camera_model_value, "field 'mValuesCameraInfo'"), finder.findRequiredView(source, R.id.aperture_value, "field 'mValuesCameraInfo'"), finder.findRequiredView(source, R.id.exposure_value, "field 'mValuesCameraInfo'"), finder.findRequiredView(source, R.id.iso_value, "field 'mValuesCameraInfo'"), finder.findRequiredView(source, R.id.focal_length_value, "field 'mValuesCameraInfo'") });
  }

  /**
   * Undoes inject by nulling every field it set, so the activity stops holding its views; the
   * click listeners stay attached to the views themselves.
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
