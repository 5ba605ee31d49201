/*
 * Feeds a ViewPager from a fixed list of platform fragments, finding each page's fragment by a tag
 * built from the container id and the position. instantiateItem and destroyItem only queue add,
 * attach and detach steps on one shared transaction, which finishUpdate commits and runs at once.
 * setPrimaryItem keeps the shown page the only one with its menu and user-visible hint on.
 */
package com.gartezo.communityProperty.ui.adapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages of android.app.Fragment with a title each (fragment i goes with title i). The pages that
 * leave the pager are detached, not removed, so a page that comes back keeps its fragment.
 */
public class MyFragmentAdapter extends PagerAdapter {

    private final FragmentManager fragmentManager;
    private final List<Fragment> fragments;
    private final String[] titles;
    /**
     * Opened lazily by transaction() and shared by every add, attach and detach until finishUpdate
     * commits it and sets it back to null.
     */
    private FragmentTransaction currentTransaction;
    private Fragment currentPrimaryItem;

    public MyFragmentAdapter(FragmentManager fragmentManager, List<Fragment> fragments, String[] titles) {
        this.fragmentManager = fragmentManager;
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    /**
     * Tag for a page: container id 5 and position 2 give "android:switcher:5:2", so the same pair
     * always finds the same fragment.
     */
    private static String makeFragmentName(int viewId, int position) {
        return "android:switcher:" + viewId + ":" + position;
    }

    private FragmentTransaction transaction() {
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }
        return currentTransaction;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String name = makeFragmentName(container.getId(), position);
        // A tag found here means the page was detached earlier, so it is reattached instead of
        // being added again.
        Fragment fragment = fragmentManager.findFragmentByTag(name);
        if (fragment != null) {
            transaction().attach(fragment);
        } else {
            fragment = fragments.get(position);
            transaction().add(container.getId(), fragment, name);
        }
        // Pages that come in off screen start with their menu and hint off; setPrimaryItem turns
        // them on for the shown page.
        if (fragment != currentPrimaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        transaction().detach((Fragment) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != currentPrimaryItem) {
            if (currentPrimaryItem != null) {
                currentPrimaryItem.setMenuVisibility(false);
                currentPrimaryItem.setUserVisibleHint(false);
            }
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            currentPrimaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (currentTransaction != null) {
            currentTransaction.commitAllowingStateLoss();
            currentTransaction = null;
            // Runs the commit now, so each fragment's view exists before the pager calls
            // isViewFromObject.
            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
