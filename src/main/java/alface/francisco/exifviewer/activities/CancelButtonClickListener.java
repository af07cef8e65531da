/*
 * Forwards debounced clicks on the cancel button to MainActivity.cancelButton, which hides the
 * edit card and shows the info cards again.
 */
package alface.francisco.exifviewer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelButtonClickListener extends DebouncingOnClickListener {
  final MainActivity activity;

  CancelButtonClickListener(MainActivity$$ViewInjector injector, MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.cancelButton(view);
  }
}
