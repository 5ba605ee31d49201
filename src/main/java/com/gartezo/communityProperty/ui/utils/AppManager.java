/*
 * Keeps one lazily created registry of open activities. Screens join with addActivity and leave
 * with removeActivity, and finishAllActivity finishes each registered one and then empties the
 * registry.
 */
package com.gartezo.communityProperty.ui.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * The stack of open screens, so that finishAllActivity closes every one.
 */
public class AppManager {

    private static AppManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    public static synchronized AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public void finishAllActivity() {
        // Loops over a copy so that a removeActivity call made during the loop cannot change the
        // stack being iterated.
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        activityStack.clear();
    }
}
