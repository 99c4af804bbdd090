/*
 * Settings screen with tabbed pages. onCreate sets the default result 2, builds the tabs and the
 * view pager from one string array, and sets up the toolbar. Leaving the screen saves, through the
 * view model, the exercise held by the first fragment in the fragment manager. The screen also
 * gives its page fragments a phone-state permission request, whose answer is delivered through a
 * LiveData in the view model.
 */
package brinoza.workouttimer.view.activity;

import brinoza.architettura.base.BaseViewModel;
import brinoza.workouttimer.R;
import brinoza.workouttimer.adapter.PagerAdapterSetting;
import brinoza.workouttimer.base.baseView.WT_BaseActivity;
import brinoza.workouttimer.databinding.ActivitySettingBinding;
import brinoza.workouttimer.view.fragment.FragmentGeneralSetting;
import brinoza.workouttimer.view.fragment.FragmentSetExercise;
import brinoza.workouttimer.viewModel.activity.ActivitySettingViewModel;

import android.Manifest;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.google.android.gms.ads.AdView;

public class ActivitySetting extends WT_BaseActivity implements FragmentGeneralSetting.FragmentGeneralSettingAction {

    private ActivitySettingViewModel viewModel;
    private ActivitySettingBinding bindingView;
    private PagerAdapterSetting pagerAdapter;
    /**
     * Request code matched in onRequestPermissionsResult to route the answer to the view model.
     */
    private static final int REQUEST_READ_PHONE_STATE = 1;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindingView= DataBindingUtil.setContentView(this,R.layout.activity_setting);
        viewModel= ViewModelProviders.of(this).get(ActivitySettingViewModel.class);
        // Result code the caller receives when the screen closes.
        setResult(2);
        tabInit();
        setToolbar();

    }

    @Override
    protected void bindViewModel() {
        bindingView.setViewModel(viewModel);
    }


    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {


            // The save runs before super.onBackPressed finishes the screen. The cast requires the
            // first fragment in the manager to be a FragmentSetExercise, or it throws.
            viewModel.saveExercise((FragmentSetExercise)getSupportFragmentManager().getFragments().get(0));

            super.onBackPressed();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

    }

    @Override
    protected AdView getAdViewBanner() {
        return bindingView.adView;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == REQUEST_READ_PHONE_STATE) {
            // An empty result array means the request was interrupted, so it is reported as
            // denied.
            if (grantResults.length > 0) {
                viewModel.getPermissionLiveData().setValue(grantResults[0]);
            } else{
                viewModel.getPermissionLiveData().setValue(PackageManager.PERMISSION_DENIED);

            }
        }
    }


    @Override
    protected Observer<BaseViewModel.TipiRitorno> setMediatorObserve() {
        return ritorno -> {
            ActivitySettingViewModel.ActivitySettingReturn r=(ActivitySettingViewModel.ActivitySettingReturn) ritorno;
            switch (r){


            }

        };
    }

    @Override
    protected BaseViewModel getViewModel() {
        return viewModel;
    }

    private void setToolbar(){
        bindingView.toolbar.mainActionbar.setTitle("Setting");
        bindingView.toolbar.mainActionbar.setNavigationIcon(R.drawable.ic_arrow_toolbar);
        bindingView.toolbar.mainActionbar.setNavigationOnClickListener(view -> onSupportNavigateUp());


    }

    private void tabInit(){

        for(String t:getResources().getStringArray(R.array.tabViewPagerSettingActivity)){
            bindingView.tabs.addTab(bindingView.tabs.newTab().setText(t));

        }
        pagerAdapter=new PagerAdapterSetting(getSupportFragmentManager(),getResources().getStringArray(R.array.tabViewPagerSettingActivity));
        // Keeping as many offscreen pages as there are tabs holds every page's fragment alive, so
        // none is rebuilt while swiping.
        bindingView.tabbedViewpager.setOffscreenPageLimit(bindingView.tabs.getTabCount());
        bindingView.tabbedViewpager.setAdapter(pagerAdapter);
        bindingView.tabs.setupWithViewPager(bindingView.tabbedViewpager);
        bindingView.tabbedViewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(bindingView.tabs));
        bindingView.tabbedViewpager.setCurrentItem(0);
    }

    /**
     * Starts the system request and returns the LiveData at once; the caller sees the grant or
     * denial when onRequestPermissionsResult sets it.
     */
    @Override
    public MutableLiveData<Integer> requestReadPhonePermission() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.READ_PHONE_STATE},
                REQUEST_READ_PHONE_STATE);
        return viewModel.getPermissionLiveData();
        }

        /**
         * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the phone-state
         * permission.
         */
        @Override
        public int checkPermission() {
            return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
        }


    }
