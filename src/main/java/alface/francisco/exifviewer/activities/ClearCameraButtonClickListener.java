/*
 * Forwards debounced clicks on the clear camera button to MainActivity.cancelEditCameraInfo, which
 * flips the camera cards back without saving the inputs.
 */
package alface.francisco.exifviewer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearCameraButtonClickListener extends DebouncingOnClickListener {
  final MainActivity activity;

  ClearCameraButtonClickListener(MainActivity$$ViewInjector injector, MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.cancelEditCameraInfo(view);
  }
}
