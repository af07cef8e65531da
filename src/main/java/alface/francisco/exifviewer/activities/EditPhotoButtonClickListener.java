package alface.francisco.exifviewer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Edit-photo button handler. It opens the edit card only once a photo has been loaded.
 */
class EditPhotoButtonClickListener extends DebouncingOnClickListener {
  final MainActivity activity;

  EditPhotoButtonClickListener(MainActivity$$ViewInjector injector, MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.editPhotoInfo(view);
  }
}
