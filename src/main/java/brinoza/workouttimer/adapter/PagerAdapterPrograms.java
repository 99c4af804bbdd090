/*
 * Pager adapter with one tab per title: position 0 shows an exercise-setup fragment and position 1
 * a general-settings fragment, each created new whenever the pager asks for it.
 */
package brinoza.workouttimer.adapter;

import brinoza.workouttimer.view.fragment.FragmentGeneralSetting;
import brinoza.workouttimer.view.fragment.FragmentSetExercise;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class PagerAdapterPrograms extends FragmentPagerAdapter {

    private String[] tabTitles;
    private int mNumOfTabs;


    public PagerAdapterPrograms(FragmentManager fm, String[] tabTitles) {
        super(fm);
        // The page count is the length of the titles array, so getPageTitle indexes that array for
        // every page.
        this.mNumOfTabs = tabTitles.length;
        this.tabTitles = tabTitles;
    }


    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new FragmentSetExercise();
            case 1:
                return new FragmentGeneralSetting();
            default:
                // Positions beyond 1 yield no fragment.
                return null;
        }
    }

    @Override
    public int getCount() {
        return this.mNumOfTabs;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {

        return tabTitles[position];
    }


}
