/*
 * Loads the top-level category list the first time the fragment becomes visible, then shows one
 * tab per category in a MagicIndicator bound to a NoScrollViewPager whose pages come from
 * CategoryGoodsListPagerAdapter. The children of the selected category fill a three-column grid
 * inside a PopupWindow, which drops down below the top bar when the arrow image is tapped. The
 * popup, the arrow rotation and the mClickUp flag change together: opening turns the arrow and
 * dims the window, and the dismiss listener resets all three. An optional category name in the
 * arguments chooses the starting tab once the data arrives.
 */
package cn.com.landeza.ujia.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.adapter.CategoryGoodsListPagerAdapter;
import cn.com.landeza.ujia.adapter.ougoadapter.GoodsCategroyAdapter;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.CategoryBean;
import cn.com.landeza.ujia.bean.event.OuGoCategoryEvent;
import cn.com.landeza.ujia.bean.ougo.CategoryInner;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoCategoryApi;
import cn.com.landeza.ujia.ui.GridSpacingItemDecoration;
import cn.com.landeza.ujia.ui.NoScrollViewPager;
import cn.com.landeza.ujia.util.DimenUtil;
import cn.com.landeza.ujia.util.RetrofitUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

/**
 * 优购商城类别
 */
public class CategoryFragment extends BaseFragment {
    /**
     * Bundle key under which the newInstance variants store the category name that onViewCreated
     * reads back.
     */
    private static final String CATEGORY_NAME = "category_name";
    private OugoCategoryApi mCategoryApi;
    /**
     * Filled by the request in initData. The tab index, the pager page and the popup contents all
     * index into this one list.
     */
    private List<CategoryBean> categoryBeenList;
    @BindColor(R.color.green)
    int green;
    @BindColor(R.color.dark_gray)
    int gray;
    CategoryGoodsListPagerAdapter categoryGoodsListPagerAdapter;
    @BindView(R.id.mi_category)
    MagicIndicator miCategory;
    @BindView(R.id.vp_category)
    NoScrollViewPager vpCategory;
    @BindView(R.id.img_up)
    ImageView mImageUp;
    @BindView(R.id.rl_topview)
    View mTopView;
    /**
     * Name of the tab to preselect. It stays null without an argument, and initView then leaves
     * the pager on the first page.
     */
    private String categoryName;
    public static Fragment newInstance() {
        return new CategoryFragment();
    }

    public static Fragment newInstance(String categoryName) {
        CategoryFragment fragment = new CategoryFragment();
        Bundle b = new Bundle();
        b.putString(CATEGORY_NAME, categoryName);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Attaches an empty argument bundle, so onViewCreated finds no category name and the first tab
     * is shown.
     */
    public static Fragment newInstance(boolean hideBottomBar) {
        CategoryFragment fragment = new CategoryFragment();
        final Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the category name is written into the bundle; the boolean is not stored.
     */
    public static Fragment newInstance(boolean hideBottomBar, String categoryName) {
        CategoryFragment fragment = new CategoryFragment();
        final Bundle args = new Bundle();
        args.putString(CATEGORY_NAME, categoryName);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The API proxy is built at construction, before any view exists, so initData can use it
     * whenever the fragment first becomes visible.
     */
    public CategoryFragment() {
        mCategoryApi = RetrofitUtil.createApi(OugoCategoryApi.class);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        // Assigns BaseFragment's unbinder, which BaseFragment.onDestroy releases.
        unbinder = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so refreshGoodsList receives events
        // only while the views it touches exist.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Read after the view exists but before data loads, so initView can match categoryName
        // once the list arrives.
        Bundle bundle = getArguments();
        if (bundle != null) {
            categoryName = bundle.getString(CATEGORY_NAME);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isFirst limits the network load to the first time the fragment becomes visible. Later
        // visibility changes reuse the tabs already built.
        if (isVisibleToUser && isFirst) {
            isFirst = false;
            initData();
        }
    }

    PopupWindow popupWindow;


    /**
     * 点击分类显示3级分类后显示popwindow
     */
    private void showPopupWindow(ArrayList<CategoryInner> categoryId, String traceCode) {
        // Builds a new popup for one category's children and stores it in popupWindow, replacing
        // any earlier one. It is not shown here; initPopState shows it when the arrow is tapped.
        View popview = LayoutInflater.from(getActivity()).inflate(R.layout.item_popwindow, null);
        // 0.2 dp converted to pixels gives a hairline gap between the grid cells.
        int space = DimenUtil.dipTopx(getActivity(), 0.2f);

        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(3, space, false);


        RecyclerView rvClassification = (RecyclerView) popview.findViewById(R.id.select);
        rvClassification.addItemDecoration(gridSpacingItemDecoration);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        rvClassification.setLayoutManager(layoutManager);

        final GoodsCategroyAdapter categoryGoodsListAdapter = new GoodsCategroyAdapter(getActivity(), categoryId, traceCode);
        rvClassification.setAdapter(categoryGoodsListAdapter);

        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(popview);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.trsan)));
        // Runs on every dismissal: it sets the arrow back to 0 degrees, clears mClickUp and
        // restores full window opacity, keeping the three in step.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mImageUp.setRotation(0);
                mClickUp = false;
                backgroundAlpha(getActivity(), 1.0f);

            }
        });

    }

    @OnClick(R.id.img_up)
    public void onViewClicked(View view) {
        // Only img_up is routed here. The current mClickUp decides whether this tap opens or
        // closes the popup.
        switch (view.getId()) {
            case R.id.img_up:
                initPopState(mClickUp);

                break;
        }
    }

    /**
     * 背景透明
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        // Sets the host window's alpha and dim flag. It is called with 0.6 when the popup opens
        // and 1.0 when it closes, and it needs a non-null activity.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }


    /**
     * 　popwindow显示状态
     */
    boolean mClickUp = false;
    /**
     * The parameter holds the state at tap time, while this.mClickUp takes the new state. With
     * false the popup drops below mTopView, the arrow turns to -180 and the window dims to 0.6;
     * with true the popup is dismissed. Nothing happens while popupWindow is still null, which is
     * the case until the category list has loaded.
     */
    public void initPopState(boolean mClickUp) {
        if (mClickUp) {
            if (popupWindow != null) {
                popupWindow.dismiss();
                mImageUp.setRotation(0);
                this.mClickUp = false;

            }
        } else {
            if (popupWindow != null) {
                popupWindow.showAsDropDown(mTopView);
                mImageUp.setRotation(-180);
                this.mClickUp = true;
                backgroundAlpha(getActivity(), 0.6f);
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Dismissing here also fires the dismiss listener, so the arrow, the flag and the window
        // alpha are reset before the fragment leaves the screen.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Delivered on the main thread because it changes views. Any OuGoCategoryEvent closes the
     * popup and resets the arrow state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshGoodsList(OuGoCategoryEvent ouGoCategoryEvent) {
        mImageUp.setRotation(0);
        mClickUp = false;
        if (popupWindow!=null){
            popupWindow.dismiss();
        }
    }
    private boolean isFirst=true;
    private void initData() {
        // The loading dialog opened here is closed in onFinish below.
        showLoadingDialog();
        mCategoryApi.getCategory().enqueue(new MyCallBack<BaseCallModel<List<CategoryBean>>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<List<CategoryBean>>> response) {

                categoryBeenList = response.body().getData();
                // A null or empty list builds nothing, so the tabs stay empty and popupWindow
                // stays null, which makes the arrow do nothing.
                if (categoryBeenList != null && categoryBeenList.size() > 0) {

                    initView();

                }
            }

            @Override
            public void onFail(String message) {
                showToast(message);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }
        });
    }

    private void initView() {
        //显示最外层的第一条数据的子类
        showPopupWindow(categoryBeenList.get(0).getChildren(),categoryBeenList.get(0).getTraceCode());
        miCategory.setBackgroundColor(Color.WHITE);
        final CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return categoryBeenList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(gray);
                simplePagerTitleView.setSelectedColor(green);
                simplePagerTitleView.setText(categoryBeenList.get(index).getCategoryName());
                // Doubles the default left and right padding to widen the spacing between tab
                // titles.
                simplePagerTitleView.setPadding(simplePagerTitleView.getPaddingLeft() * 2, simplePagerTitleView.getPaddingTop(), simplePagerTitleView.getPaddingRight() * 2, simplePagerTitleView.getPaddingBottom());

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // A tab click switches the page with a smooth scroll, resets the arrow
                        // state and rebuilds the popup for the tapped category, so the popup
                        // matches the chosen tab.
                        vpCategory.setCurrentItem(index, true);

                        //点击赋默认状态
                        mImageUp.setRotation(0);
                        mClickUp = false;
                        showPopupWindow(categoryBeenList.get(index).getChildren(),categoryBeenList.get(index).getTraceCode());

                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(green);
                return indicator;
            }

        });
        miCategory.setNavigator(commonNavigator);
        // Keeps the indicator's selected tab and scroll position in step with the pager's page
        // changes.
        ViewPagerHelper.bind(miCategory, vpCategory);
        // Built from the same list as the tabs, so tab i and page i refer to the same category.
        categoryGoodsListPagerAdapter = new CategoryGoodsListPagerAdapter(getChildFragmentManager(), categoryBeenList, "");
        vpCategory.setAdapter(categoryGoodsListPagerAdapter);
        vpCategory.setScroll(true);
        // With a preset name, the first category whose name matches exactly becomes current and
        // its children replace the popup. If no name matches, the first tab and its popup stay.
        if (!TextUtils.isEmpty(categoryName)) {
            for (int i = 0; i < categoryBeenList.size(); i++) {
                if (categoryBeenList.get(i).getCategoryName().equals(categoryName)) {
                    vpCategory.setCurrentItem(i);
                    showPopupWindow(categoryBeenList.get(i).getChildren(),categoryBeenList.get(i).getTraceCode());
                    break;
                }

            }
        }

    }
}
