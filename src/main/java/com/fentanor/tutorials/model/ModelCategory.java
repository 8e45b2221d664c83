/*
 * Category record filled by Gson from the JSON keys name, objectId, type and color. It is
 * Serializable so it can travel as an Intent extra, and any key missing from the JSON leaves its
 * field null.
 */
package com.fentanor.tutorials.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ModelCategory implements Serializable{

    @SerializedName("name") private String mName;
    @SerializedName("objectId") private String mObjectId;
    @SerializedName("type") private CategoryType mType;
    @SerializedName("color") private ColorEnum mColorEnum;

    public String getName() {
        return mName;
    }

    public String getObjectId() {
        return mObjectId;
    }

    public ColorEnum getColorEnum() {
        return mColorEnum;
    }

    public CategoryType getType() {
        return mType;
    }
}
