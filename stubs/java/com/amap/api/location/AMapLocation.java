/*
 * Stand-in for AMap's location SDK (com.amap.api.location), which needs AMap's location server: only the members
 * the app calls.
 */
package com.amap.api.location;

import android.location.Location;

/** A fix with its place (city, district, address, area code), or an error code (0 = located). */
public class AMapLocation extends Location {
    private int errorCode;
    private String errorInfo = "success";
    private String locationDetail = "";
    private String city = "";
    private String district = "";
    private String address = "";
    private String adCode = "";

    AMapLocation(Location fix) {
        super(fix);
    }

    AMapLocation(int errorCode, String errorInfo, String locationDetail) {
        super((String) null);
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.locationDetail = locationDetail;
    }

    void setPlace(String city, String district, String address, String adCode) {
        this.city = city;
        this.district = district;
        this.address = address;
        this.adCode = adCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getLocationDetail() {
        return locationDetail;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public String getAdCode() {
        return adCode;
    }
}
