/*
 * Forwards debounced clicks on the save camera button to MainActivity.saveCameraInfo, which checks
 * both inputs before sending maker and model.
 */
package alface.francisco.exifviewer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveCameraButtonClickListener extends DebouncingOnClickListener {
  final MainActivity activity;

  SaveCameraButtonClickListener(MainActivity$$ViewInjector injector, MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.saveCameraInfo(view);
  }
}
