package com.fentanor.tutorials;

import android.app.Application;

import com.fentanor.tutorials.util.GAnalyticsManager;
import com.fentanor.tutorials.util.PreferenceWrapper;

/**
 * Sets up analytics and preferences before any screen opens; BaseActivity reports each screen.
 */
public class TutorialsApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Both run before any activity is created, so every screen finds analytics and preferences
        // ready.
        GAnalyticsManager.getInstance().init(this);
        PreferenceWrapper.getInstance().init(this);
    }
}
