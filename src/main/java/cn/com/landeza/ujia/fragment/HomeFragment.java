/*
 * Shows the home screen as a vertical RecyclerView of sections built from one home-content
 * response. onViewCreated first fills the list from a freshly constructed OugoHome and then starts
 * the real fetch. loadView rebuilds the shared functionBeanArrayList from either source, and
 * pull-to-refresh reruns the same fetch. Scroll callbacks fade the search bar background in over
 * the first 640 px and toggle a back-to-top button. A one-shot location request stores the
 * province-city-district text and coordinates in preferences. EventBus registration happens in
 * onCreateView and is released, along with the location client, in destroy.
 */
package cn.com.landeza.ujia.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.landeza.ujia.IntentManager;
import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.adapter.HomeAdapter;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.event.RefreshHomeUserInfoEvent;
import cn.com.landeza.ujia.bean.ougo.OugoActivityList;
import cn.com.landeza.ujia.bean.ougo.OugoActivityRoot;
import cn.com.landeza.ujia.bean.ougo.OugoBannerRoot;
import cn.com.landeza.ujia.bean.ougo.OugoCategoryRoot;
import cn.com.landeza.ujia.bean.ougo.OugoHome;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoStoreApi;
import cn.com.landeza.ujia.inter.HomeFunction;
import cn.com.landeza.ujia.ui.RecyclerViewDivider;
import cn.com.landeza.ujia.util.DimenUtil;
import cn.com.landeza.ujia.util.RetrofitUtil;
import cn.com.landeza.ujia.util.SPUtil;

import com.ajguan.library.EasyRefreshLayout;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment {
    @BindView(R.id.rv_main_home)
    RecyclerView rvMainHome;
    @BindView(R.id.iv_to_top)
    ImageView ivToTop;
    @BindColor(R.color.light_gray)
    int dividerColor;
    @BindView(R.id.img_mine_message)
    ImageView mSearch;
    /**
     * Kept in a field so the scroll listener can read the first visible position and the
     * back-to-top click can jump to position 0.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Created with functionBeanArrayList on the first loadView call. Later loads rebuild that same
     * list object in place and only call notifyDataSetChanged.
     */
    private HomeAdapter homeAdapter;
    @BindView(R.id.esl)
    EasyRefreshLayout esl;
    private OugoStoreApi mHomeApi = RetrofitUtil.createApi(OugoStoreApi.class);
    /**
     * Set in initLocation and set back to null in destroy, so destroy's null check skips teardown
     * when no client exists.
     */
    public AMapLocationClient mLocationClient = null;//声明AMapLocationClient类对象
    @BindView(R.id.rx_search)
    RelativeLayout relativeLayout;
    /**
     * Scroll distance in pixels over which the search bar background goes from fully transparent
     * to opaque white (see onScrolled).
     */
    private int height = 640;
    /**
     * Running sum of vertical scroll deltas. Only the back-to-top click resets it to 0.
     */
    private int ScrollUnm = 0;
    /**
     * First visible position recorded at the last idle scroll state. Comparing it with the new
     * position makes the back-to-top button change only when the list crosses position 0.
     */
    private int firstVisibleItem = 0;
    /**
     * Ordered home sections shown by the adapter; every loadView call clears and refills it.
     */
    private ArrayList<HomeFunction> functionBeanArrayList = new ArrayList<HomeFunction>();

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Paired with unregister in destroy; registering the same instance twice without that
        // would make EventBus throw.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Shows an initial list from an OugoHome with no data set, before the request finishes;
        // this first call also creates and attaches the adapter.
        loadView(new OugoHome());
        // Asynchronous; its success callback calls loadView again with the server data.
        getHomeList();
        initView();
        initLocation();
    }

    /**
     * Single entry point for loading home content, used both at startup and by pull-to-refresh.
     */
    private void getHomeList() {
        getHomeAll();
    }

    @Override
    protected void destroy() {
        super.destroy();
        EventBus.getDefault().unregister(this);
        // Stops and destroys the location client, then nulls it so a repeated destroy does not
        // touch it again.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    /**
     * Shows the loading dialog and requests all home content. On success loadView rebuilds the
     * sections, and onFinish closes the dialog opened here.
     */
    private void getHomeAll() {
        showLoadingDialog();
        mHomeApi.getHomeAllContent().enqueue(new MyCallBack<BaseCallModel<OugoHome>>(this) {

            @Override
            public void onSuccess(Response<BaseCallModel<OugoHome>> response) {
                // The response body must be non-null here; its data becomes the new home content
                // as is.
                OugoHome data = response.body().getData();
                loadView(data);
            }

            @Override
            public void onFail(String message) {
                showToast(message);
                // A failed refresh still has to end the refresh indicator and make the search bar
                // visible again, just as loadView does on success.
                if (esl.isRefreshing()) {
                    esl.refreshComplete();
                    relativeLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }
        });
    }

    /**
     * Rebuilds the sections in a fixed order: one banner section (empty when there are no images),
     * then a type-10 section, then sections for activity ids "7", "8" and "9" in response order.
     * Example: activities with ids 9, 3, 7, each having products, give banner, type 10 (from id
     * 3), the category list if any, type 9, type 7.
     */
    private void loadView(OugoHome data) {
        // Clearing first makes a refresh replace the sections instead of appending a second copy.
        if (functionBeanArrayList.size() > 0) {
            functionBeanArrayList.clear();
        }
        // A banner section is always added so the first row always exists; missing images become
        // an empty list.
        if (data.getBannerImgList() != null && data.getBannerImgList().size() > 0) {
            OugoBannerRoot ougoBannerRoot = new OugoBannerRoot();
            ougoBannerRoot.setBannerImgList(data.getBannerImgList());
            functionBeanArrayList.add(ougoBannerRoot);
        } else {
            OugoBannerRoot ougoBannerRoot = new OugoBannerRoot();
            ougoBannerRoot.setBannerImgList(new ArrayList<>());
            functionBeanArrayList.add(ougoBannerRoot);
        }
        // Only the first activity with id "3" becomes the type-10 section. A non-empty list
        // without that id adds no type-10 section, while an absent or empty list gets a
        // placeholder with an empty OugoActivityList.
        if (data.getActivityInfoList() != null && data.getActivityInfoList().size() > 0) {
            for (int i = 0; i < data.getActivityInfoList().size(); i++) {
                if (data.getActivityInfoList().get(i).getId().equals("3")) {
                    OugoActivityRoot ougoActivityRoot = new OugoActivityRoot();
                    ougoActivityRoot.setType(10);
                    ougoActivityRoot.setActivityInfoList(data.getActivityInfoList().get(i));
                    functionBeanArrayList.add(ougoActivityRoot);
                    break;
                }
            }

        } else {
            OugoActivityRoot ougoActivityRoot = new OugoActivityRoot();
            ougoActivityRoot.setType(10);
            ougoActivityRoot.setActivityInfoList(new OugoActivityList());
            functionBeanArrayList.add(ougoActivityRoot);
        }

        // Second pass over the same activities; any id other than 7, 8 and 9 adds nothing.
        if (data.getActivityInfoList() != null && data.getActivityInfoList().size() > 0) {
            for (int i = 0; i < data.getActivityInfoList().size(); i++) {
                switch (data.getActivityInfoList().get(i).getId()) {
                    case "7":
                        // The activity's product list must be non-null; an empty one drops the
                        // section.
                        if (data.getActivityInfoList().get(i).getActivityProductList().size() > 0) {
                            OugoActivityRoot ougoActivityRoot = new OugoActivityRoot();
                            ougoActivityRoot.setType(7);
                            ougoActivityRoot.setActivityInfoList(data.getActivityInfoList().get(i));
                            functionBeanArrayList.add(ougoActivityRoot);
                        }
                        break;
                    case "8":
                        if (data.getActivityInfoList().get(i).getActivityProductList().size() > 0) {
                            OugoActivityRoot ougoActivityRoot = new OugoActivityRoot();
                            ougoActivityRoot.setType(8);
                            ougoActivityRoot.setActivityInfoList(data.getActivityInfoList().get(i));
                            functionBeanArrayList.add(ougoActivityRoot);
                        }
                        break;
                    // Id "6" is matched but adds no section.
                    case "6":
                        break;
                    case "9":
                        // The category section is tied to activity "9". It is inserted just before
                        // that activity's section, and only when such an activity is present and
                        // categories exist.
                        if (data.getCategoryList() != null && data.getCategoryList().size() > 0) {
                            OugoCategoryRoot ougoCategoryRoot = new OugoCategoryRoot();
                            ougoCategoryRoot.setCategoryList(data.getCategoryList());
                            functionBeanArrayList.add(ougoCategoryRoot);
                        }
                        if (data.getActivityInfoList().get(i).getActivityProductList().size() > 0) {
                            OugoActivityRoot ougoActivityRoot = new OugoActivityRoot();
                            ougoActivityRoot.setType(9);
                            ougoActivityRoot.setActivityInfoList(data.getActivityInfoList().get(i));
                            functionBeanArrayList.add(ougoActivityRoot);
                        }
                        break;
                }
            }
        }
        // Ends a pull-to-refresh once the new sections are in place and shows the search bar
        // again.
        if (esl.isRefreshing()) {
            esl.refreshComplete();
            //设置搜索框显示
            relativeLayout.setVisibility(View.VISIBLE);
        }
        // Only the call from onViewCreated finds no adapter; later calls reuse it because the list
        // it was given has been rebuilt in place.
        if (homeAdapter != null) {
            homeAdapter.notifyDataSetChanged();
        } else {

            homeAdapter = new HomeAdapter(getContext(), functionBeanArrayList);
            rvMainHome.setAdapter(homeAdapter);
        }
    }

    /**
     * Runs after the first loadView, so the adapter is already attached when the layout manager,
     * divider, refresh handling and scroll listener are added.
     */
    private void initView() {
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvMainHome.setLayoutManager(layoutManager);
        // dipTopx of 0 gives 0, so the divider is created with zero spacing.
        int space = DimenUtil.dipTopx(getContext(), 0);
        rvMainHome.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, space, dividerColor));
        // Only pull-to-refresh is enabled, which is why onLoadMore below has no body.
        esl.setEnablePullToRefresh(true);
        esl.setEnableLoadMore(false);
        esl.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {

            }

            @Override
            public void onRefreshing() {
                // refreshComplete is called later by loadView on success or by onFail.
                getHomeList();
            }
        });
        rvMainHome.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Button visibility is checked only when scrolling stops. Example: stopping at
                // position 4 after position 0 shows it, stopping back at 0 hides it, and moving
                // from 4 to 7 changes nothing.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        int position = layoutManager.findFirstVisibleItemPosition();
                        if (position == 0 && firstVisibleItem != 0) {
                            ivToTop.setVisibility(View.GONE);
                        } else if (position != 0 && firstVisibleItem == 0) {
                            ivToTop.setVisibility(View.VISIBLE);
                        }
                        firstVisibleItem = position;
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 手指上滑为正数，手指下滑为负数
                ScrollUnm = ScrollUnm + dy;   // 累加y值

                if (ScrollUnm <= 0) {   //设置标题的背景颜色
                    relativeLayout.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    mSearch.setColorFilter(Color.WHITE);
                } else if (ScrollUnm > 0 && ScrollUnm <= height) {   //滑动距离小于height时，设置背景颜色透明度渐变
                    // Example with height 640: after 320 px of net upward scroll, scale is 0.5 and
                    // alpha is 127.5, which is cast down to 127. In this middle range the search
                    // icon keeps whatever tint it last had.
                    double scale = (double) ScrollUnm / height;
                    double alpha = (255 * scale);

                    relativeLayout.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                } else {    //滑动距离超过height时设置普通颜色
                    relativeLayout.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    mSearch.setColorFilter(Color.BLACK);
                }
            }
        });
    }

    /**
     * Asks for a single high-accuracy fix and starts it at once. The listener writes preferences
     * only for a non-null result whose error code is 0; failures are ignored.
     */
    private void initLocation() {
        //初始化client
        mLocationClient = new AMapLocationClient(getContext());
        //设置定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取一次定位结果
        mLocationOption.setOnceLocation(true);
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 设置定位监听
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (amapLocation != null) {
                    if (amapLocation.getErrorCode() == 0) {
                        //定位成功回调信息，设置相关消息
                        String locationCity = amapLocation.getCity();//获取当前定位城市
                        String mProvince = amapLocation.getProvince();
                        String mDistrict = amapLocation.getDistrict();
                        // Stored as one hyphen-joined province-city-district string. A null part
                        // is written as the text "null", because Java string concatenation turns
                        // null into "null".
                        SPUtil.put(getContext(), "choose_city_all", mProvince + "-" + locationCity + "-" + mDistrict);
                        SPUtil.put(getContext(), "latitude", amapLocation.getLatitude());
                        SPUtil.put(getContext(), "longitude", amapLocation.getLongitude());
                    }
                }
            }
        });
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * The back-to-top branch resets every piece of scroll state (offset sum, first visible item,
     * bar colour, icon tint) to match a list at position 0. Jumping with scrollToPosition does not
     * replay the accumulated dy values.
     */
    @OnClick({R.id.iv_to_top, R.id.et_search, R.id.rl_infomation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_to_top:
                layoutManager.scrollToPosition(0);
                ivToTop.setVisibility(View.GONE);
                ScrollUnm = 0;
                relativeLayout.setBackgroundColor(Color.argb(0, 255, 255, 255));
                mSearch.setColorFilter(Color.WHITE);
                firstVisibleItem = 0;
                break;
            case R.id.et_search:
                IntentManager.toSearchGoodsActivity(getContext());
                break;
            case R.id.rl_infomation:
                IntentManager.toMessageNotificationActivity(getContext());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserInfo(RefreshHomeUserInfoEvent event) {
    }
}
