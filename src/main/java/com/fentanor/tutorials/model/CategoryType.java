/*
 * Category kinds with fixed integer codes; Gson reads and writes them as the strings "0" and "1".
 */
package com.fentanor.tutorials.model;

import com.google.gson.annotations.SerializedName;

public enum CategoryType {
    @SerializedName("0")
    LANGUAGE(0),
    @SerializedName("1")
    PLATFORM(1);

    private int mType;

    CategoryType(int type) {
        mType = type;
    }

    public int getType() {
        return mType;
    }
}
