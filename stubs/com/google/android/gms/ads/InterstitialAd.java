// Small stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry serves here.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Full-screen ad. With no ad network behind it, a load request never gets an answer, so no ad is
 * ever loaded and show() has nothing to show.
 */
public class InterstitialAd {

    private String adUnitId;
    private AdListener adListener;
    private boolean loading = false;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        loading = true;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
