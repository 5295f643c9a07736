/*
 * Feeds a ViewPager with at most one page: a CategoryFragment built in the constructor and kept in
 * a SparseArray under key 0. getItem and getCount read only that array. The pager therefore has
 * one page, or none when the second constructor gets a type other than "search".
 */
package cn.com.landeza.ujia.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import cn.com.landeza.ujia.fragment.CategoryFragment;

public class GoodsListPagerAdapter extends FragmentPagerAdapter {
    private SparseArray<Fragment> fragments = new SparseArray<>();

    public GoodsListPagerAdapter(Context context, FragmentManager manager,String id) {
        super(manager);

        fragments.put(0, CategoryFragment.newInstance(id));

    }


    public GoodsListPagerAdapter(FragmentManager fm, String keyword,String type) {
        super(fm);
        // A null type throws NullPointerException here. Any non-"search" type leaves fragments
        // empty, so getCount returns 0.
        if(type.equals("search")){
            fragments.put(0, CategoryFragment.newInstance(keyword));
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Positions with no stored fragment return null from the SparseArray.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    // Fragments are kept alive instead of being destroyed by the pager
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }
}
