/*
 * Forwards debounced clicks on the photo place holder to MainActivity.galleryClick, which asks the
 * presenter to open the photo picker.
 */
package alface.francisco.exifviewer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlaceHolderClickListener extends DebouncingOnClickListener
{
  final MainActivity activity;

  PlaceHolderClickListener(MainActivity$$ViewInjector injector, MainActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void doClick(View view)
  {
    this.activity.galleryClick(view);
  }
}
