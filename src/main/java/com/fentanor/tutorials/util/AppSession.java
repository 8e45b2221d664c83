/*
 * Holds one eagerly created, app-wide instance whose tutorial list callers read and change
 * directly, because getTutorialList returns the live list, not a copy.
 */
package com.fentanor.tutorials.util;

import com.fentanor.tutorials.model.ModelTutorial;

import java.util.ArrayList;
import java.util.List;

public class AppSession {
    private static AppSession ourInstance = new AppSession();

    private List<ModelTutorial> mTutorialList = new ArrayList<>();

    private AppSession() {

    }

    public static AppSession getInstance() {
        return ourInstance;
    }

    public List<ModelTutorial> getTutorialList() {
        return mTutorialList;
    }
}
