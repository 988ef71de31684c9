package com.torteren.aboutwine.dialog;

/**
 * Receives the address picked in CityPickerView; override what you need.
 */
public abstract class OnSimpleCitySelectListener {

    /**
     * CityPickerView calls both methods, this one first, for each picked address.
     */
    public void onCitySelect(String province, String city, String district) {
    }

    public void onCitySelect(String addressFull) {
    }
}
