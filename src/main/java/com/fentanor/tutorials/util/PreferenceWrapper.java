/*
 * Stores, in the app's default shared preferences, the day an ad was last shown. init must supply
 * a Context before either the read or the write is called.
 */
package com.fentanor.tutorials.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceWrapper {
    private static final String KEY_LAST_DATE = "last_ad_show_date";
    private static PreferenceWrapper instance = new PreferenceWrapper();
    private SharedPreferences sharedPreferences;

    private boolean mEnableAd=false;

    public static PreferenceWrapper getInstance() {
        return instance;
    }

    public void init(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String readLastAdShownDate() {
        // Returns the day string written by writeLastAdShownDate, or the default when nothing has
        // been written yet.
        return sharedPreferences.getString(KEY_LAST_DATE, "");
    }

    public void writeLastAdShownDate() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_LAST_DATE, Utils.todayString());
        // apply updates the in-memory copy at once and writes to disk in the background, so the
        // caller does not block.
        editor.apply();
    }
}
