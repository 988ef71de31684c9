/*
 * Stand-in for AMap's location SDK (com.amap.api.location), which needs AMap's location server: only the members
 * the app calls. It takes the device's last known fix from Android's LocationManager and finds the place itself,
 * from the nearest city of a small table; callbacks run on the main thread.
 */
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

/** Locates the device once per startLocation and hands the result to the listener. */
public class AMapLocationClient {
    static final int ERROR_PRIVACY = 1;
    static final int ERROR_PERMISSION = 2;
    static final int ERROR_NO_FIX = 3;

    /** Province, city, district, area code, latitude, longitude (the district's centre). */
    private static final String[][] PLACES = {
            {"北京市", "北京市", "东城区", "110101", "39.9288", "116.4160"},
            {"北京市", "北京市", "朝阳区", "110105", "39.9215", "116.4434"},
            {"北京市", "北京市", "海淀区", "110108", "39.9593", "116.2981"},
            {"上海市", "上海市", "黄浦区", "310101", "31.2317", "121.4846"},
            {"广东省", "广州市", "天河区", "440106", "23.1246", "113.3612"},
            {"广东省", "深圳市", "南山区", "440305", "22.5333", "113.9304"},
            {"浙江省", "杭州市", "西湖区", "330106", "30.2594", "120.1300"},
            {"四川省", "成都市", "武侯区", "510107", "30.6424", "104.0432"}};

    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private final Runnable locate = this::locate;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Records that the privacy notice was shown (and contains the location use). */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    /** Records the user's consent; without it and the notice, locating answers an error. */
    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(locate);
        handler.post(locate);
    }

    public void onDestroy() {
        handler.removeCallbacks(locate);
        listener = null;
    }

    private void locate() {
        if (listener != null) {
            listener.onLocationChanged(find());
        }
    }

    private AMapLocation find() {
        if (!privacyShown || !privacyAgreed) {
            return new AMapLocation(ERROR_PRIVACY, "privacy not agreed", "updatePrivacyShow/updatePrivacyAgree not called");
        }
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return new AMapLocation(ERROR_PERMISSION, "no location permission", "ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION is not granted");
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        for (String provider : manager.getProviders(true)) {
            Location fix = manager.getLastKnownLocation(provider);
            if (fix != null && (last == null || fix.getTime() > last.getTime())) {
                last = fix;
            }
        }
        if (last == null) {
            return new AMapLocation(ERROR_NO_FIX, "no location fix", "the device has no last known location");
        }
        AMapLocation location = new AMapLocation(last);
        if (option.needAddress) {
            String[] place = nearest(last.getLatitude(), last.getLongitude());
            location.setPlace(place[1], place[2], (place[0].equals(place[1]) ? "" : place[0]) + place[1] + place[2], place[3]);
        }
        return location;
    }

    /** The row of PLACES nearest to the point (distances on a plane scaled by the latitude). */
    private static String[] nearest(double lat, double lon) {
        String[] best = null;
        double bestDistance = Double.MAX_VALUE;
        for (String[] place : PLACES) {
            double dy = lat - Double.parseDouble(place[4]);
            double dx = (lon - Double.parseDouble(place[5])) * Math.cos(Math.toRadians(lat));
            if (dx * dx + dy * dy < bestDistance) {
                bestDistance = dx * dx + dy * dy;
                best = place;
            }
        }
        return best;
    }
}
