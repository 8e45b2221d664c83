/*
 * Tutorial kinds with integer codes; Gson maps them to and from the JSON strings "0", "1" and "2".
 */
package com.fentanor.tutorials.model;

import com.google.gson.annotations.SerializedName;

public enum TutorialType {
    @SerializedName("0")
    LEARN(0),
    @SerializedName("1")
    TUTORIAL(1),
    @SerializedName("2")
    TIP(2);

    private final int mKey;

    TutorialType(int key) {
        this.mKey = key;
    }
}
