/*
 * Holds the objectId of a nested category object so that Gson can read it.
 */
package com.fentanor.tutorials.model;

import com.google.gson.annotations.SerializedName;

public class ParseCategoryWrapper {
    @SerializedName("objectId") private String mObjectId;

    public String getObjectId() {
        return mObjectId;
    }
}
