package com.torteren.aboutwine.utils;

import android.content.Context;

/**
 * Screen size helpers.
 */
public class ActivityUiUtil {

    /** dp to pixels, rounded. */
    public static int dip2px(Context context, int dp) {
        // Adding 0.5 rounds: 15dp at density 1.5 gives 23, not the 22 of a plain cast.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
