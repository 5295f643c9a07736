/*
 * Builds one GoodsListFragment per category for a ViewPager. The page index equals the category's
 * index in the list passed in, and getItem and getCount read from the SparseArray filled in the
 * constructor. The second constructor also passes a cart id to each fragment.
 */
package cn.com.landeza.ujia.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import cn.com.landeza.ujia.bean.CategoryBean;
import cn.com.landeza.ujia.fragment.GoodsListFragment;

import java.util.List;

public class CategoryGoodsListPagerAdapter extends FragmentPagerAdapter {

    private SparseArray<Fragment> fragments = new SparseArray<>();

    public CategoryGoodsListPagerAdapter(FragmentManager fm, List<CategoryBean> dataList) {
        super(fm);
        // Every fragment is created up front, so a list of n categories gives n pages numbered 0
        // to n-1; an empty list gives none.
        for (int i = 0; i < dataList.size(); i++) {
            fragments.put(i, GoodsListFragment.newInstance(null, dataList.get(i).getId()));
        }
    }


    public CategoryGoodsListPagerAdapter(FragmentManager fm, List<CategoryBean> dataList, String cartId) {
        super(fm);
        for (int i = 0; i < dataList.size(); i++) {
            // Same as the other constructor, except that cartId is passed through to every page.
            fragments.put(i, GoodsListFragment.newInstance(null, dataList.get(i).getId(),cartId));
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

    /**
     * This empty override skips the base class teardown, so each category fragment stays attached
     * after it scrolls out of range.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {


    }

}
