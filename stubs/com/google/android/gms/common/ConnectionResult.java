// Stand-in for Play services' ConnectionResult: Play services are not served by any registry here.
// Only the status code the camera screen compares with.
package com.google.android.gms.common;

public class ConnectionResult {
    public static final int SUCCESS = 0;
}
