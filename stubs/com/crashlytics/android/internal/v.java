// Stand-in for Crashlytics' internal activity tracker: written from this app's callers, tracks none.
package com.crashlytics.android.internal;

import android.app.Activity;

public final class v {
    private static final v INSTANCE = new v();

    public static v a() {
        return INSTANCE;
    }

    // The current activity: none is tracked here.
    public Activity d() {
        return null;
    }
}
