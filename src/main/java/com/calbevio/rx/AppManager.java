/*
 * Tracks live activities in a static stack reached through a lazily created singleton.
 * BaseActivity adds itself in onCreate and removes itself in onDestroy, and finishAllActivity
 * closes all of them at once.
 */
package com.calbevio.rx;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

public class AppManager {

    private static Stack<Activity> activityStack = new Stack<>();
    private static AppManager instance;

    private AppManager() {
    }

    public static AppManager getAppManager() {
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
        // Iterates over a copy so the stack can change during the loop without a
        // ConcurrentModificationException. Each later onDestroy then finds nothing left to remove.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity != null) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
}
