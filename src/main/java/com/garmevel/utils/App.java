/*
 * Application subclass that publishes the running instance through a static field once the process
 * creates it.
 */
package com.garmevel.utils;

import android.app.Application;

public class App extends Application {

    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

}
