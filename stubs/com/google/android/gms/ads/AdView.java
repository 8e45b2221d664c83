package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for Google's ad banner, which is not served here: a plain view that layouts can hold.
 * It shows no ad and makes no request.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing here; the real banner requests an ad.
     */
    public void loadAd(AdRequest request) {
    }
}
