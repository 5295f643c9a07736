/*
 * Creates one LimitGoodsListFragment per LimitTimeGoodsBean when constructed, keyed by list index,
 * and serves them as pager pages. The page count therefore equals the list size.
 */
package cn.com.landeza.ujia.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import cn.com.landeza.ujia.bean.ougo.LimitTimeGoodsBean;
import cn.com.landeza.ujia.fragment.LimitGoodsListFragment;

import java.util.List;

public class LimitGoodsListPagerAdapter extends FragmentPagerAdapter {

    private SparseArray<Fragment> fragments = new SparseArray<>();

    public LimitGoodsListPagerAdapter(FragmentManager fm, List<LimitTimeGoodsBean> shareList) {
        super(fm);
        // A null list throws here; an empty list gives an adapter with no pages.
        for (int i = 0; i < shareList.size(); i++) {
            fragments.put(i, LimitGoodsListFragment.newInstance(shareList.get(i).getActivityId(), shareList.get(i).getStatus()));
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // FragmentPagerAdapter detaches the fragment rather than removing it, so the cached
        // instance can be reattached later.
        super.destroyItem(container, position, object);

    }
}
