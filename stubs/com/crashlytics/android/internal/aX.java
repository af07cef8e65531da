// Stand-in for Crashlytics' internal report holder: written from this app's callers.
package com.crashlytics.android.internal;

public class aX {
    public Object c;
}
