/*
 * Shows a three-page goods list with a tab strip above it. onCreateView binds the views, reads the
 * category extra from the hosting activity's intent and hands it to the pager adapter.
 * onViewClicked switches pages and recolors the tabs. The price tab also holds a sort direction in
 * isDesc, which starts true: a repeat tap on that tab flips it and posts a
 * GoodsFragmentDirectionEvent on the default EventBus for any subscriber. The right-hand icon
 * opens the goods search screen.
 */
package cn.com.landeza.ujia.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.landeza.ujia.IntentManager;
import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.adapter.GoodsListPagerAdapter;
import cn.com.landeza.ujia.bean.event.GoodsFragmentDirectionEvent;
import cn.com.landeza.ujia.ui.NoScrollViewPager;
import cn.com.landeza.ujia.util.ImageUtil;

import org.greenrobot.eventbus.EventBus;

public class StoreFragment extends BaseFragment {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_comprehensive)
    TextView tvComprehensive;

    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_direction)
    ImageView ivDirection;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.vp)
    NoScrollViewPager vp;
    @BindView(R.id.iv_right)
    ImageView mImaRight;
    /**
     * Taken from the activity intent's "category" extra. getStringExtra returns null when the
     * extra is absent, and that null is passed to the adapter unchanged.
     */
    String categoryName;
    @BindColor(R.color.green)
    int green;
    @BindColor(R.color.login_gray)
    int gray;
    /**
     * The current price sort direction: true shows the direction_up icon and false shows
     * direction_down. Only a repeat tap on the price tab changes it.
     */
    private boolean isDesc = true;

    public static StoreFragment newInstance() {
        StoreFragment fragment = new StoreFragment();
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_store, container, false);
        // Binding has to come first, because every @BindView field used below stays null until
        // bind runs.
        unbinder = ButterKnife.bind(this, contentView);
        categoryName = getActivity().getIntent().getStringExtra("category");
        tvTitle.setText("全部分类");
        mImaRight.setColorFilter(getResources().getColor(R.color.ougo_black));
        mImaRight.setImageResource(R.drawable.ougo_search_right);
        mImaRight.setVisibility(View.VISIBLE);
        // The pages go on this fragment's child manager, not the activity's fragment manager.
        GoodsListPagerAdapter adapter = new GoodsListPagerAdapter(getActivity(), getChildFragmentManager(),
                categoryName);
        vp.setAdapter(adapter);
        return contentView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


    /**
     * Pages are indexed 0 comprehensive, 1 price and 2 category. A tap on the tab of the page
     * already shown does nothing, except on the price tab. Passing false to setCurrentItem jumps
     * to the page without the smooth-scroll animation.
     */
    @OnClick({R.id.tv_comprehensive, R.id.ll_price, R.id.tv_category, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_comprehensive:
                if (vp.getCurrentItem() != 0) {
                    vp.setCurrentItem(0, false);
                    tvComprehensive.setTextColor(green);
                    tvPrice.setTextColor(gray);
                    ivDirection.setVisibility(View.GONE);
                    tvCategory.setTextColor(gray);
                }
                break;
            case R.id.ll_price:
                // Example: from page 0 with isDesc true, the first price tap only switches to page
                // 1 and shows the up icon, with no event posted. A second tap sets isDesc to
                // false, posts the event with false and shows the down icon.
                if (vp.getCurrentItem() != 1) {
                    vp.setCurrentItem(1, false);
                    tvComprehensive.setTextColor(gray);
                    tvPrice.setTextColor(green);
                    ivDirection.setVisibility(View.VISIBLE);
                    tvCategory.setTextColor(gray);
                } else {
                    // Tapping price again toggles the sort direction
                    isDesc = !isDesc;
                    EventBus.getDefault().post(new GoodsFragmentDirectionEvent(isDesc));
                }
                // Runs on every price tap, including the one that only switches pages, so the
                // indicator matches isDesc when it becomes visible.
                if (isDesc) {
                    ImageUtil.loadRes(getActivity(), R.drawable.direction_up, ivDirection, false);
                } else {
                    ImageUtil.loadRes(getActivity(), R.drawable.direction_down, ivDirection, false);
                }
                break;
            case R.id.tv_category:
                if (vp.getCurrentItem() != 2) {
                    vp.setCurrentItem(2, false);
                    tvComprehensive.setTextColor(gray);
                    tvPrice.setTextColor(gray);
                    ivDirection.setVisibility(View.GONE);
                    tvCategory.setTextColor(green);
                }
                break;
            case R.id.iv_right:
                IntentManager.toSearchGoodsActivity(getActivity());
                break;
        }
    }
}
