/*
 * Shows three income-detail pages in a ViewPager with matching tabs. initData creates the three
 * fragments and gives only the first a type argument of "1". initView installs a pager adapter
 * that takes the pages from the fragments array and their labels from titles, then ties the tab
 * bar to the pager so the tabs follow those labels.
 */
package cn.com.landeza.ujia.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.fragment.AssetFlowConsumeFragment;
import cn.com.landeza.ujia.fragment.AssetFlowFragment;
import cn.com.landeza.ujia.fragment.AssetFlowManagerFragment;

/**
 * 收益明细：推广收益、消费收益、管理收益三个分页
 */
public class PromotionListActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_promotion)
    TabLayout tabPromotion;
    @BindView(R.id.vp_promotion)
    ViewPager vpPromotion;

    /**
     * titles and fragments are indexed by the same position and both hold three entries. getCount
     * follows fragments, so a new page needs a title at the same index or getPageTitle goes out of
     * bounds.
     */
    private final String[] titles = {"推广收益", "消费收益", "管理收益"};
    private Fragment[] fragments;

    @Override
    protected int getChileLayout() {
        return R.layout.activity_promotion_list;
    }

    @Override
    protected void initData() {
        Fragment flowFragment = new AssetFlowFragment();
        Bundle args = new Bundle();
        args.putString("type", "1");
        flowFragment.setArguments(args);
        fragments = new Fragment[]{flowFragment, new AssetFlowConsumeFragment(), new AssetFlowManagerFragment()};
    }

    @Override
    protected void initView() {
        tvTitle.setText("收益明细");
        // getItem reads fragments only when the pager asks for a page, so fragments must already
        // be filled by then.
        vpPromotion.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        tabPromotion.setupWithViewPager(vpPromotion);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
