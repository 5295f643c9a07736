/*
 * Supplies five order-list pages to a ViewPager. Each page is an OrderManagementFragment made once
 * in the constructor with a status filter: an empty string for page 0, then "0", "1", "2" and "5".
 * getItem returns the stored instance for a position and getCount returns how many are stored.
 * destroyItem is overridden empty, so pages are never detached.
 */
package cn.com.landeza.ujia.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import cn.com.landeza.ujia.fragment.OrderManagementFragment;

public class OrderPagerAdapter extends FragmentPagerAdapter {
    private SparseArray<Fragment> fragments = new SparseArray<>();

    public OrderPagerAdapter(Context context, FragmentManager fm,String orderStatus) {
        super(fm);
        fragments.put(0,OrderManagementFragment.newInstance(""));
        fragments.put(1,OrderManagementFragment.newInstance("0"));
        fragments.put(2,OrderManagementFragment.newInstance("1"));
        fragments.put(3,OrderManagementFragment.newInstance("2"));
        fragments.put(4,OrderManagementFragment.newInstance("5"));
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the same fragment every time for a given position. A position outside 0 to 4
        // gives null.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Leaving out the super call keeps each page's fragment attached to the FragmentManager after
     * it scrolls out of the offscreen window.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
