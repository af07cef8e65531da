/*
 * Forwards debounced clicks on the save button to MainActivity.saveButton, which hides the edit
 * card and sends the pending location and date.
 */
package alface.francisco.exifviewer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveButtonClickListener extends DebouncingOnClickListener {
  final MainActivity activity;

  SaveButtonClickListener(MainActivity$$ViewInjector injector, MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.saveButton(view);
  }
}
