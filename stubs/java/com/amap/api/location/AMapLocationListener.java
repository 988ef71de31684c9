/*
 * Stand-in for AMap's location SDK (com.amap.api.location), which needs AMap's location server: only the members
 * the app calls.
 */
package com.amap.api.location;

/** Receives each location (or its error) on the main thread. */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
