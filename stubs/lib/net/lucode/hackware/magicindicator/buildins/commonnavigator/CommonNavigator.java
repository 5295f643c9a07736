// Stand-in for MagicIndicator's CommonNavigator (net.lucode.hackware.magicindicator), written from this app's callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/** 可横向滚动的标题条，指示器画在标题下方 */
public class CommonNavigator extends FrameLayout {
    private final HorizontalScrollView scrollView;
    private final FrameLayout container;
    private final List<View> titles = new ArrayList<>();
    private IPagerIndicator indicator;
    private int state;

    public CommonNavigator(Context context) {
        super(context);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(true);
        container = new FrameLayout(context);
        scrollView.addView(container, LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        addView(scrollView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * Titles are built once per call; the library's adapter can notify data changes, but this one
     * has no such hook, so setAdapter must be called again.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        container.removeAllViews();
        titles.clear();
        LinearLayout strip = new LinearLayout(getContext());
        for (int i = 0; i < adapter.getCount(); i++) {
            View v = (View) adapter.getTitleView(getContext(), i);
            titles.add(v);
            strip.addView(v, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator != null) container.addView((View) indicator, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        container.addView(strip, LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        show(0, 0);
    }

    private void show(int position, float offset) {
        for (int i = 0; i < titles.size(); i++) {
            ((IPagerTitleView) titles.get(i)).onSelectFraction(i == position ? 1 - offset : i == position + 1 ? offset : 0);
        }
        if (indicator != null) indicator.onPageScrolled(titles, position, offset);
    }

    /** 拖动时标题颜色与指示器跟随手指，其余时候直接落在选中页 */
    public void onPageScrolled(int position, float offset) {
        // In the library the indicator follows every scroll, including settling after a tap; here
        // it only follows while dragging.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) show(position, offset);
    }

    public void onPageSelected(int position) {
        show(position, 0);
        if (position < titles.size()) {
            View v = titles.get(position);
            scrollView.smoothScrollTo(v.getLeft() + v.getWidth() / 2 - scrollView.getWidth() / 2, 0);
        }
    }

    public void onPageScrollStateChanged(int state) {
        this.state = state;
    }
}
