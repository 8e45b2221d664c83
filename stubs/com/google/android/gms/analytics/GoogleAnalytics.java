package com.google.android.gms.analytics;

import android.content.Context;

/**
 * Stand-in for Google Analytics, which is not served here: it hands out trackers that keep their
 * hits in memory. Nothing is sent to a network.
 */
public class GoogleAnalytics {
    private static GoogleAnalytics sInstance;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new GoogleAnalytics();
        }
        return sInstance;
    }

    public void setLocalDispatchPeriod(int seconds) {
        // Hits are never dispatched, so the period has no use.
    }

    /**
     * The tracking id is ignored, unlike the real library.
     */
    public Tracker newTracker(String trackingId) {
        return new Tracker();
    }
}
