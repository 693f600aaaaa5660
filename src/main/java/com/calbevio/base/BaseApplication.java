/*
 * Stores the application context in a static field during onCreate, for code that has no Context,
 * such as Api.getHost; getAppContext returns null before that.
 */
package com.calbevio.base;

import android.app.Application;
import android.content.Context;

public class BaseApplication extends Application {

    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
