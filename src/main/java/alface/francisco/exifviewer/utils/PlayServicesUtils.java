package alface.francisco.exifviewer.utils;

import android.support.v7.app.ActionBarActivity;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

/**
 * Error dialogs use request code 1001 for the activity's result callback.
 */
public class PlayServicesUtils {

    // Show the Google Play services error dialog for the given error code
    public static void showErrorDialog(int errorCode, ActionBarActivity activity) {

        // Get the error dialog from Google Play services and show it
        GooglePlayServicesUtil.getErrorDialog(errorCode,
                activity, 1001).show();
    }

    /**
     * Returns true only when Play services is available. A recoverable error shows the dialog; any
     * other error finishes the activity. Both cases return false.
     */
    public static boolean checkPlayServices(ActionBarActivity activity){
        boolean checked = false;

        int resultCode =
                GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity);

        // If Google Play services is available
        if (resultCode == ConnectionResult.SUCCESS) {
            checked = true;
        } else {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {

                // Show an error dialog
                showErrorDialog(resultCode, activity);

            } else {

                // Add a toast message if the device is not supported
                Toast.makeText(activity,"This device is not supported.", Toast.LENGTH_LONG).show();
                activity.finish();
            }
        }
        return checked;
    }

}
