/*
 * Stand-in for AMap's location SDK (com.amap.api.location), which needs AMap's location server: only the members
 * the app calls.
 */
package com.amap.api.location;

/**
 * Location options. The client honours whether to find the address; it always locates once, as the app asks. The
 * others steer AMap's own positioning (mode, GPS first, Wi-Fi, sensors, cache, protocol, timeout, language, interval),
 * which the last known fix of the device does not use, and are accepted as they are.
 */
public class AMapLocationClientOption {
    public enum AMapLocationMode { Hight_Accuracy }

    public enum AMapLocationProtocol { HTTP }

    public enum GeoLanguage { DEFAULT }

    boolean needAddress = true;

    public static void setLocationProtocol(AMapLocationProtocol protocol) {
    }

    public void setLocationMode(AMapLocationMode mode) {
    }

    public void setGpsFirst(boolean gpsFirst) {
    }

    public void setHttpTimeOut(long timeout) {
    }

    /**
     * Ignored here; in AMap this sets the period of continuous locating.
     */
    public void setInterval(long interval) {
    }

    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setOnceLocation(boolean onceLocation) {
    }

    public void setOnceLocationLatest(boolean latest) {
    }

    public void setSensorEnable(boolean enable) {
    }

    public void setWifiScan(boolean wifiScan) {
    }

    public void setLocationCacheEnable(boolean enable) {
    }

    public void setGeoLanguage(GeoLanguage language) {
    }
}
