package alface.francisco.exifviewer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Edit-photo button handler. It opens the map only once a photo has been loaded.
 */
class MainActivity$$ViewInjector$8 extends DebouncingOnClickListener {
  final MainActivity activity;

  MainActivity$$ViewInjector$8(MainActivity$$ViewInjector injector, MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.editPhotoInfo(view);
  }
}
