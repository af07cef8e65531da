package alface.francisco.exifviewer.activities;

/**
 * Clears the "back pressed once" flag after the exit delay.
 */
class MainActivity$1 implements Runnable {
  final MainActivity activity;

  MainActivity$1(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // Posted from the main thread, so this runs there and the flag needs no synchronisation.
    this.activity.mBackPressed = false;
  }
}
