// Small stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry serves here.
package com.google.android.gms.ads;

/**
 * Ad event callbacks; subclasses override the ones they need.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }
}
