// Stand-in for Crashlytics: written from this app's callers; nothing is collected or leaves this machine.
package com.crashlytics.android;

import android.app.Activity;
import android.content.Context;

public final class Crashlytics {
    // Starts no reporting: there is no crash service here.
    public static void start(Context context) {
    }

    // Whether a report may be offered for sending: never here.
    boolean m() {
        return false;
    }

    // Would ask over the activity about sending the report; there is none to send.
    static Object access$2400(Crashlytics crashlytics, Activity activity, Object report) {
        return true;
    }
}
