/*
 * Reports whether the device currently has a connected network by asking the system
 * ConnectivityManager for its active network.
 */
package alface.francisco.exifviewer.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWorkUtils {

    /**
     * True when there is an active network and it is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // With no active network the result is null, so the null check short-circuits first. An
        // active network that is not yet connected also counts as unavailable.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
