// Small stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry serves here.
package com.google.android.gms.ads;

/**
 * A request for an ad, made with a Builder. It carries no targeting here.
 */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
