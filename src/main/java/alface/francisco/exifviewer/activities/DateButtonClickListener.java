/*
 * Forwards debounced clicks on the date button to MainActivity.dateButton, which opens the date
 * picker that then chains into the time picker.
 */
package alface.francisco.exifviewer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DateButtonClickListener extends DebouncingOnClickListener {
  final MainActivity activity;

  DateButtonClickListener(MainActivity$$ViewInjector injector, MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.dateButton(view);
  }
}
