package alface.francisco.exifviewer.activities;

/**
 * Clears the "back pressed once" flag after the exit delay.
 */
class BackPressedReset implements Runnable {
  final MainActivity activity;

  BackPressedReset(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // Posted from the main thread, so this runs there and the flag needs no synchronisation.
    this.activity.mBackPressed = false;
  }
}
