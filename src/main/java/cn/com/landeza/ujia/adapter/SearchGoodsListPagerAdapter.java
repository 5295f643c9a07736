/*
 * Provides the fragments of a pager that holds at most one page, at index 0. The search
 * constructor adds a SearchFragment for the keyword only when type is "search". The other
 * constructor always adds a CategoryFragment. destroyItem is overridden to do nothing, so a
 * fragment is not detached when the pager removes its page.
 */
package cn.com.landeza.ujia.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import cn.com.landeza.ujia.fragment.CategoryFragment;
import cn.com.landeza.ujia.fragment.SearchFragment;

public class SearchGoodsListPagerAdapter extends FragmentPagerAdapter {

   private SparseArray<Fragment> fragments = new SparseArray<>();
    public SearchGoodsListPagerAdapter(FragmentManager fm, String keyword, String type) {
        super(fm);

                // Any other type leaves the array empty, so getCount is 0. A null type throws
                // NullPointerException.
                if (type.equals("search")) {
                    fragments.put(0, SearchFragment.newInstance(keyword));
                }

    }
    public SearchGoodsListPagerAdapter(Context context, FragmentManager fm,String category) {
        super(fm);
        fragments.put(0, CategoryFragment.newInstance());
    }
    @Override
    public Fragment getItem(int position) {
        // SparseArray returns null for a position that has no stored fragment.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * The empty body skips FragmentPagerAdapter's detach step, so the page's fragment stays
     * attached.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {}
}
