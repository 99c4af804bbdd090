// Small stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry serves here.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Entry point of the ads SDK. This stand-in has no ad network to start, so initialising does
 * nothing.
 */
public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, String applicationCode) {
    }
}
