/*
 * Serves a fixed set of two or three fragments to a ViewPager in the order they were passed to the
 * constructor. getItem returns them by index, and getCount returns their number.
 */
package com.torrenor.kc.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class Viewpager_common_fragmentAdapter extends FragmentPagerAdapter {
    /**
     * Filled only by the constructors and never changed afterwards, so the page count stays fixed.
     */
    private final List<Fragment> list = new ArrayList<>();

    public Viewpager_common_fragmentAdapter(FragmentManager fm, Fragment fragment, Fragment fragment1) {
        super(fm);
        list.add(fragment);
        list.add(fragment1);
    }

    public Viewpager_common_fragmentAdapter(FragmentManager fm, Fragment fragment, Fragment fragment1,
            Fragment fragment2) {
        super(fm);
        list.add(fragment);
        list.add(fragment1);
        list.add(fragment2);
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
