package com.torteren.aboutwine.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks the open BaseActivity screens so that logout and exit can close all of them.
 */
public class ActivityCollor {
    private static final List<Activity> activities = new ArrayList<>();

    /** Called by BaseActivity.onCreate. */
    public static void addActivity(Activity activity) {
        // Adding the same screen twice keeps a single entry.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /** Called by BaseActivity.onDestroy. */
    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Leaving the app: finishes every tracked screen, the newest first.
     */
    public static void exit() {
        // The loop runs over a copy, so removals from the list while screens finish cannot disturb
        // it.
        List<Activity> copy = new ArrayList<>(activities);
        for (int i = copy.size() - 1; i >= 0; i--) {
            // Screens that are already finishing are skipped, so finish() is not called on them
            // again.
            if (!copy.get(i).isFinishing()) {
                copy.get(i).finish();
            }
        }
    }

    /**
     * Forgets every tracked screen without finishing it.
     */
    public static void clearActivtiys() {
        // Only the list is dropped. The screens themselves stay open.
        activities.clear();
    }

    /**
     * Finishes every tracked screen and empties the list (logout, token expiry).
     */
    public static void finshAll() {
        exit();
        // The list is cleared after finishing, so entries whose onDestroy has not yet run are
        // dropped too.
        activities.clear();
    }
}
