/*
 * Parses and formats dates as "yyyy-MM-dd" strings and reads the current year.
 */
package com.torteren.aboutwine.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date helpers for the birthday picker.
 */
public class DateUtil {

    /**
     * Splits "yyyy-MM-dd" into [year, month (1-12), day].
     */
    public static List<Integer> getDateForString(String date) {
        List<Integer> parts = new ArrayList<>();
        // Splits on "-" and parses each part, so leading zeros vanish ("03" becomes 3). A part
        // that is not a number throws NumberFormatException. The count of parts is not checked.
        for (String s : date.trim().split("-")) {
            parts.add(Integer.parseInt(s.trim()));
        }
        return parts;
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getToday() {
        // Locale.US keeps ASCII digits whatever the device locale, so the result can go back
        // through getDateForString.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
