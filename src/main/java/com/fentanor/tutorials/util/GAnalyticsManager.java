/*
 * Wraps one Google Analytics tracker for screen-view reporting. init must run first to build the
 * tracker from a Context, and sendScreen then tags and sends each screen through it.
 */
package com.fentanor.tutorials.util;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class GAnalyticsManager {
    private static GAnalyticsManager ourInstance = new GAnalyticsManager();
    private Tracker mTracker;

    public static GAnalyticsManager getInstance() {
        return ourInstance;
    }

    private GAnalyticsManager() {
    }

    public void init(Context context) {
        GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);
        // Hits are queued on the device and dispatched every 1800 seconds.
        analytics.setLocalDispatchPeriod(1800);
        mTracker = analytics.newTracker("UA-XXXXXXXX-X");
    }

    public void sendScreen(String screenName) {
        // The screen name stays set on the tracker, so the hit built next carries it.
        mTracker.setScreenName(screenName);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        Log.v("ga", screenName);
    }
}
