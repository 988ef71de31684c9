package com.torteren.aboutwine.fragment.homeTwo;

import org.json.JSONObject;

/**
 * Dynamics tab of the profile page: the shown user's number of dynamics, or "暂无动态".
 */
public class PersonalDetaulsFragment extends PersonalDataFragment {

    /**
     * Replaces the field list with one line. The request and refresh on resume are the data tab's.
     */
    @Override
    protected void show(JSONObject data) {
        int count = data.optInt("dongtaiall", 0);
        addLine(count > 0 ? "共" + count + "条动态" : "暂无动态");
    }
}
