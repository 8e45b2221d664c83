package com.google.android.gms.ads;

/**
 * Stand-in for Google's ad request, which is not served here: the stand-in AdView loads no ad, so
 * the request carries nothing.
 */
public class AdRequest {

    public static class Builder {
        /**
         * Ignores the id, unlike the real builder.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
