package com.google.android.gms.ads;

/**
 * Stand-in for Google's full-screen ad, which is not served here; the app only declares a field
 * of this type.
 */
public class InterstitialAd {
}
