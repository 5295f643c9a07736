/*
 * Gives a ViewPager a fixed set of five order-list pages. Each page is an OrderManagementFragment
 * created once in the constructor with its own filter argument. getItem and getCount read from the
 * same SparseArray, so the page order follows the keys 0 to 4.
 */
package cn.com.landeza.ujia.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import cn.com.landeza.ujia.fragment.OrderManagementFragment;

public class AllOrderPagerAdapter extends FragmentPagerAdapter {

    private SparseArray<Fragment> fragments = new SparseArray<>();

    public AllOrderPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        // The empty argument is the first, unfiltered page; keys 1 to 4 pass the status codes 0,
        // 1, 2 and 5.
        fragments.put(0, OrderManagementFragment.newInstance(""));
        fragments.put(1, OrderManagementFragment.newInstance("0"));
        fragments.put(2, OrderManagementFragment.newInstance("1"));
        fragments.put(3, OrderManagementFragment.newInstance("2"));
        fragments.put(4, OrderManagementFragment.newInstance("5"));
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }


    @Override
    public int getCount() {
        return fragments.size();

    }

    /**
     * This empty override skips the base class teardown, so a page that leaves the pager's range
     * keeps its fragment.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {


    }

}
