/*
 * Forwards debounced clicks on the edit camera button to MainActivity.editCameraInfo, which flips
 * between the camera info card and its edit card.
 */
package alface.francisco.exifviewer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditCameraButtonClickListener extends DebouncingOnClickListener {
  final MainActivity activity;

  EditCameraButtonClickListener(MainActivity$$ViewInjector injector, MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.editCameraInfo(view);
  }
}
