// Small stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry serves here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Banner view. With no ad network behind it, a load request never gets an answer: the view stays
 * empty and isLoading() stays true once a load was asked for.
 */
public class AdView extends FrameLayout {

    private boolean loading = false;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        loading = true;
    }

    public boolean isLoading() {
        return loading;
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
