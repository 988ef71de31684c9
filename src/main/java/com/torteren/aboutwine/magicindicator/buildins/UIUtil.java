package com.torteren.aboutwine.magicindicator.buildins;

import android.content.Context;

import com.torteren.aboutwine.utils.ActivityUiUtil;

/**
 * Size helper for the indicator views.
 */
public class UIUtil {

    /**
     * Same rounding as ActivityUiUtil.dip2px, so indicator sizes match other views.
     */
    public static int dip2px(Context context, int dp) {
        return ActivityUiUtil.dip2px(context, dp);
    }
}
