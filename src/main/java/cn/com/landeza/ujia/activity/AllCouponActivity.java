/*
 * Shows the user's coupons on three swipeable pages for unused, used and expired coupons. Each
 * page is its own fragment and gets the stored userId as an argument. The title bar and tab strip
 * come from AllOrderActivity.initTabBar, which ties them to the same view_pager.
 */
package cn.com.landeza.ujia.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.fragment.CouponItemFragment;
import cn.com.landeza.ujia.fragment.CouponItemFragmentOverdue;
import cn.com.landeza.ujia.fragment.CouponItemFragmentUse;
import cn.com.landeza.ujia.util.SPUtil;

/**
 * 我的优惠券：未使用/已使用/已过期
 */
public class AllCouponActivity extends BaseActivity {

    @Override
    protected int getChileLayout() {
        return R.layout.activity_all_coupon;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // The tab titles are matched to pages by index, so this array must stay in the same order
        // as the fragments array below.
        AllOrderActivity.initTabBar(this, "我的优惠券", new String[]{"未使用", "已使用", "已过期"});
        final Fragment[] fragments = {new CouponItemFragment(), new CouponItemFragmentUse(), new CouponItemFragmentOverdue()};
        for (Fragment fragment : fragments) {
            // Each fragment gets its own Bundle with the userId read from SPUtil while the view is
            // built; a later change to the stored id does not reach fragments already created.
            Bundle args = new Bundle();
            args.putString("userId", SPUtil.getString(this, "userId"));
            fragment.setArguments(args);
        }
        ViewPager vp = findViewById(R.id.view_pager);
        vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instances rather than new ones; FragmentPagerAdapter calls
                // getItem only when its fragment manager holds no fragment for that position yet.
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
    }
}
