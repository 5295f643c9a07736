/*
 * Hosts a three-page pager whose pages are selected by three header controls, and keeps the sort
 * direction for the price page. newInstance stores the search key in the arguments, and
 * onViewCreated reads it back to build the pager adapter with it and the fixed tag "search".
 * onViewClicked switches pages and colours the active header green and the others gray. When the
 * price control is tapped while its page is already shown, it flips isDesc and posts a
 * GoodsFragmentDirectionEvent, which SearchGoodsListFragment.refreshGoodsList receives.
 */
package cn.com.landeza.ujia.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.adapter.SearchGoodsListPagerAdapter;
import cn.com.landeza.ujia.bean.event.GoodsFragmentDirectionEvent;
import cn.com.landeza.ujia.ui.NoScrollViewPager;
import cn.com.landeza.ujia.util.ImageUtil;

import org.greenrobot.eventbus.EventBus;

public class SearchGoodsFragment extends BaseFragment {
    /**
     * Bundle key shared by newInstance and onViewCreated, so both must use this same string.
     */
    private static String SEARCH_KEY = "search_key";
    private String searchKey;
    /**
     * Sort direction for the price page. It starts descending and changes only on a repeated price
     * tap, so it is kept when the user leaves page 1 and comes back.
     */
    private boolean isDesc = true;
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
    @BindColor(R.color.green)
    int green;
    @BindColor(R.color.login_gray)
    int gray;

    /**
     * The key is kept in the arguments rather than a field, so the framework still has it when it
     * recreates the fragment.
     */
    public static Fragment newInstance(String searchKey) {
        Fragment fragment = new SearchGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SEARCH_KEY, searchKey);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_goods, container, false);
        // Stores the binding in the inherited unbinder field so the views and listeners bound here
        // can be released later.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Requires creation through newInstance. A fragment built with the plain constructor has
        // no arguments, so getArguments() returns null here.
        searchKey = getArguments().getString(SEARCH_KEY);
        initVP();
    }

    private void initVP() {
        // The child fragment manager ties the pager's page fragments to this fragment rather than
        // to the activity.
        SearchGoodsListPagerAdapter adapter = new SearchGoodsListPagerAdapter(getChildFragmentManager(), searchKey,"search");
        vp.setAdapter(adapter);
    }

    @OnClick({R.id.tv_comprehensive, R.id.ll_price, R.id.tv_category})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_comprehensive:
                // Each branch acts only when the target page differs from the current one, so
                // repeat taps on the comprehensive or category control do nothing.
                if (vp.getCurrentItem() != 0) {
                    vp.setCurrentItem(0,true);
                    tvComprehensive.setTextColor(green);
                    tvPrice.setTextColor(gray);
                    ivDirection.setVisibility(View.GONE);
                    tvCategory.setTextColor(gray);
                }
                break;
            case R.id.ll_price:
                // The first tap on price only shows page 1 and leaves the direction alone. Only a
                // tap while page 1 is already current toggles it.
                if (vp.getCurrentItem() != 1) {
                    vp.setCurrentItem(1,true);
                    tvComprehensive.setTextColor(gray);
                    tvPrice.setTextColor(green);
                    ivDirection.setVisibility(View.VISIBLE);
                    tvCategory.setTextColor(gray);
                } else {
                    // Example: isDesc is true and page 1 is shown; a tap sets isDesc to false and
                    // posts an event carrying false.
                    isDesc = !isDesc;
                    EventBus.getDefault().post(new GoodsFragmentDirectionEvent(isDesc));
                }
                // Runs on both paths, so the arrow matches isDesc both after the first switch to
                // page 1 and after a toggle: true loads direction_up, false loads direction_down.
                if (isDesc) {
                    ImageUtil.loadRes(getContext(), R.drawable.direction_up, ivDirection, false);
                } else {
                    ImageUtil.loadRes(getContext(), R.drawable.direction_down, ivDirection, false);
                }
                break;
            case R.id.tv_category:
                if (vp.getCurrentItem() != 2) {
                    vp.setCurrentItem(2,true);
                    tvComprehensive.setTextColor(gray);
                    tvPrice.setTextColor(gray);
                    ivDirection.setVisibility(View.GONE);
                    tvCategory.setTextColor(green);
                }
                break;
        }
    }
}
