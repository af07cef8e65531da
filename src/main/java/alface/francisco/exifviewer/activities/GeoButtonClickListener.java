/*
 * Forwards debounced clicks on the geo button to MainActivity.geoButton, which opens the map with
 * request code 1002 and the current coordinates.
 */
package alface.francisco.exifviewer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GeoButtonClickListener extends DebouncingOnClickListener
{
  final MainActivity activity;

  GeoButtonClickListener(MainActivity$$ViewInjector injector, MainActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void doClick(View view)
  {
    this.activity.geoButton(view);
  }
}
