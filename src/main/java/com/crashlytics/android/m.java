package com.crashlytics.android;

import android.app.Activity;

import com.crashlytics.android.internal.aU;
import com.crashlytics.android.internal.aX;

/**
 * Uses the current activity when it is available and not finishing; otherwise yields true.
 */
final class m implements aU {
    private Crashlytics a;

    m(Crashlytics crashlytics) {
        a = crashlytics;
    }

    @Override
    public final Object a(aX x) {
        Activity activity = com.crashlytics.android.internal.v.a().d();
        // Besides a live, non-finishing activity, a.m() must also hold before delegating with x.c;
        // otherwise the result is true.
        return activity != null && !activity.isFinishing() && a.m() ? Crashlytics.access$2400(a, activity, x.c) : true;
    }
}
