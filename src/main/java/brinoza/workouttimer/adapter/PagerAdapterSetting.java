/*
 * Pager adapter with one tab per title that records the fragment it creates for each page in a
 * list. instantiateItem appends one for the requested position, and getItem returns the list entry
 * at that index; super.instantiateItem calls getItem when the manager has no fragment for that
 * page.
 */
package brinoza.workouttimer.adapter;

import brinoza.workouttimer.view.fragment.FragmentGeneralSetting;
import brinoza.workouttimer.view.fragment.FragmentSetExercise;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class PagerAdapterSetting extends FragmentPagerAdapter {

    private final List<Fragment> fragmetList;
    private String[] tabTitles;
    private int mNumOfTabs;


    public PagerAdapterSetting(FragmentManager fm, String[] tabTitles) {
        super(fm);
        // mNumOfTabs is not yet assigned here, so the list starts with capacity zero and grows as
        // fragments are appended.
        fragmetList = new ArrayList<>(mNumOfTabs);
        this.mNumOfTabs = tabTitles.length;
        this.tabTitles = tabTitles;
    }


    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return fragmetList.get(0);
            case 1:
                return fragmetList.get(1);
            default:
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

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Must run before super.instantiateItem, because getItem reads the entry this call
        // appends.
        setListaFragment(position);
        return super.instantiateItem(container, position);

    }

    private void setListaFragment(int position) {
        switch (position) {

            case 0:
                fragmetList.add(FragmentSetExercise.createFragmentSetExercise());
                break;

            case 1:
                fragmetList.add(new FragmentGeneralSetting());
                break;

        }

    }


}
