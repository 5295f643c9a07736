/*
 * Lists the user's orders on five swipeable pages and opens on the page given by the childIndex
 * intent extra, which defaults to 0, the "all" page. It also holds initTabBar, a helper that
 * AllCouponActivity reuses. The helper sets the title, makes the back arrow finish the activity
 * and builds a MagicIndicator tab strip bound to the activity's view_pager. Any caller's layout
 * must contain tv_title, iv_back, view_pager and magic_indicator.
 */
package cn.com.landeza.ujia.activity;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.adapter.AllOrderPagerAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 我的订单：全部/待付款/待配送/待收货/待评论，打开 childIndex 对应的页
 */
public class AllOrderActivity extends BaseActivity {

    /**
     * Page to open first; it is set in initData and read in initView, so initView depends on
     * initData having run before it.
     */
    int childIndex;

    @Override
    protected int getChileLayout() {
        return R.layout.activity_all_order;
    }

    @Override
    protected void initData() {
        childIndex = getIntent().getIntExtra("childIndex", 0);
    }

    @Override
    protected void initView() {
        initTabBar(this, "我的订单", new String[]{"全部", "待付款", "待配送", "待收货", "待评论"});
        ViewPager vp = findViewById(R.id.view_pager);
        vp.setAdapter(new AllOrderPagerAdapter(this, getSupportFragmentManager()));
        // The adapter is set first so the pager has pages to select; ViewPager clamps an index
        // past the end, so childIndex 7 with five pages opens the last page.
        vp.setCurrentItem(childIndex);
    }

    /**
     * 标题栏和 MagicIndicator 标签，与 view_pager 联动
     */
    static void initTabBar(final BaseActivity activity, String title, final String[] titles) {
        ((TextView) activity.findViewById(R.id.tv_title)).setText(title);
        activity.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        // The tab count comes from titles, not from the pager's adapter, so the caller must keep
        // the titles and pages the same length and order.
        final ViewPager vp = activity.findViewById(R.id.view_pager);
        final int gray = ContextCompat.getColor(activity, R.color.dark_gray);
        final int green = ContextCompat.getColor(activity, R.color.green);
        MagicIndicator mi = activity.findViewById(R.id.magic_indicator);
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title blends from gray to green as its page scrolls into view; tapping it
                // scrolls the pager smoothly to that index.
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(gray);
                titleView.setSelectedColor(green);
                titleView.setText(titles[index]);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vp.setCurrentItem(index, true);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // In wrap-content mode the underline is as wide as the title text, not the whole
                // tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(green);
                return indicator;
            }
        });
        mi.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the indicator, so swiping
        // moves the highlight; taps go the other way through setCurrentItem.
        ViewPagerHelper.bind(mi, vp);
    }
}
