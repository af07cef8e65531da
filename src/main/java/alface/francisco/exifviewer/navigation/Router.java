package alface.francisco.exifviewer.navigation;

import alface.francisco.exifviewer.activities.MapActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts the app's screens.
 */
public class Router {

    /**
     * The bundle becomes the map screen's extras; the result comes back under requestCode.
     */
    public static void goToMap(Activity activity, int requestCode, Bundle extras) {
        Intent intent = new Intent(activity, MapActivity.class);
        intent.putExtras(extras);
        activity.startActivityForResult(intent, requestCode);
    }
}
