/*
 * Tutorial record filled by Gson; the category arrives as a nested object, and only its objectId
 * is used.
 */
package com.fentanor.tutorials.model;

import com.google.gson.annotations.SerializedName;

public class ModelTutorial {

    @SerializedName("title") private String mTitle;
    @SerializedName("url") private String mUrl;
    @SerializedName("category") private ParseCategoryWrapper mCategory;
    @SerializedName("isVideo") private boolean mIsVideo;
    @SerializedName("type") private TutorialType mTutorialType;

    public String getTitle() {
        return mTitle;
    }

    public String getUrl() {
        return mUrl;
    }
    
    public boolean isVideo() {
        return mIsVideo;
    }

    /**
     * Returns the objectId of the nested category, or null when the JSON had no category.
     */
    public String getCategory() {
        if(mCategory != null){
            return mCategory.getObjectId();
        }
        return null;
    }

    /**
     * A missing or unparsed type reads as LEARN, so callers never get null here.
     */
    public TutorialType getTutorialType() {
        if (mTutorialType == null) {
            return TutorialType.LEARN;
        }
        return mTutorialType;
    }
}
