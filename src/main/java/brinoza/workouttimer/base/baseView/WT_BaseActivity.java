package brinoza.workouttimer.base.baseView;

import brinoza.architettura.base.BaseActivity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Adds the banner every screen shows. The banner is loaded in onPostCreate, when the subclass has
 * set its content view, and follows the activity through pause, resume and destroy.
 */
public abstract class WT_BaseActivity extends BaseActivity {

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getAdViewBanner().loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onResume() {
        super.onResume();
        getAdViewBanner().resume();
    }

    @Override
    public void onPause() {
        getAdViewBanner().pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        getAdViewBanner().destroy();
        super.onDestroy();
    }

    protected abstract AdView getAdViewBanner();
}
