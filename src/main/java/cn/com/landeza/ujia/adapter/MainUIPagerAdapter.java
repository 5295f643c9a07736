/*
 * Supplies the four main-screen fragments to a pager through FragmentPagerAdapter. All four
 * instances are created once, in the constructor, and kept in a list. getItem therefore returns
 * the same object for a given position every time, and getCount is 4.
 */
package cn.com.landeza.ujia.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import cn.com.landeza.ujia.fragment.HomeFragment;
import cn.com.landeza.ujia.fragment.MineFragmentInfo;
import cn.com.landeza.ujia.fragment.ShoppingCarFragment;
import cn.com.landeza.ujia.fragment.StoreFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 初始化四个fragment
 */
public class MainUIPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();

    public MainUIPagerAdapter(FragmentManager fm) {
        super(fm);
        initFragment();
    }

    /**
     * The order of the add calls sets page positions: 0 home, 1 store, 2 shopping car, 3 mine.
     * Reordering these lines reorders the pages.
     */
    private void initFragment() {
        Fragment homeFragment = HomeFragment.newInstance();
        Fragment businessesFragment = StoreFragment.newInstance();
        Fragment simpleFragment = ShoppingCarFragment.newInstance();
        Fragment mineFragment = MineFragmentInfo.newInstance();

        fragments.add(homeFragment);
        fragments.add(businessesFragment);
        fragments.add(simpleFragment);
        fragments.add(mineFragment);
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside 0 to 3 throws IndexOutOfBoundsException from the list.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
