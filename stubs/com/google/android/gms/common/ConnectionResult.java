// Stand-in for Google Play services' connection result codes: written from this app's callers.
package com.google.android.gms.common;

public final class ConnectionResult {
    public static final int SUCCESS = 0;
}
