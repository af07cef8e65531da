// Stand-in for Crashlytics' internal callback type: written from this app's callers.
package com.crashlytics.android.internal;

public interface aU {
    Object a(aX x);
}
