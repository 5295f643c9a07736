/*
 * Shows a vertical list of coupons filtered by a status that arrives through the fragment
 * arguments, with pull-to-refresh turned off and load-more turned on. newInstance stores the
 * status, and onViewCreated then runs initData followed by initView. Load-more requests go through
 * getCouponList. The adapter receives the status along with couponBeanList, the list it displays.
 */
package cn.com.landeza.ujia.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.adapter.CouponListAdapter;
import cn.com.landeza.ujia.bean.CouponBean;
import cn.com.landeza.ujia.http.ougoapi.OugoUserApi;
import cn.com.landeza.ujia.util.RetrofitUtil;

import com.ajguan.library.EasyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CouponListFragment extends BaseFragment {
    @BindView(R.id.rv_coupon_list)
    RecyclerView rvCoupon;
    @BindView(R.id.esl)
    EasyRefreshLayout esl;
    @BindView(R.id.view_empty)
    View viewEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    private CouponListAdapter couponListAdapter;
    /**
     * Bundle key shared by newInstance and initData; both must use the same string for the status
     * to arrive.
     */
    private static final String COUPON_STATUS = "coupon_status";
    private String couponStatus;
    private int page;
    private OugoUserApi mUserApi = RetrofitUtil.createApi(OugoUserApi.class);
    private boolean pageable = true;
    private List<CouponBean> couponBeanList = new ArrayList<>();

    /**
     * Factory that puts the status into the arguments, so it survives the fragment being recreated
     * by the system.
     */
    public static Fragment newInstance(String couponStatus) {
        CouponListFragment couponListFragment = new CouponListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(COUPON_STATUS, couponStatus);
        couponListFragment.setArguments(bundle);
        return couponListFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coupon_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // initData must run first because it sets couponStatus, which initView then hands to the
        // adapter; in the reverse order the adapter would receive null.
        initData();
        initView();
    }

    private void initView() {
        // Only load-more gestures fire events here, which is why onRefreshing has no body to run.
        esl.setEnablePullToRefresh(false);
        esl.setEnableLoadMore(true);
        esl.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                // Each load-more gesture triggers another getCouponList call.
                getCouponList();
            }

            @Override
            public void onRefreshing() {

            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvCoupon.setLayoutManager(layoutManager);
        couponListAdapter = new CouponListAdapter(getContext(), couponBeanList, couponStatus);
        rvCoupon.setAdapter(couponListAdapter);
    }

    private void initData() {

        // A fragment not built through newInstance has no arguments Bundle at this point.
        couponStatus = getArguments().getString(COUPON_STATUS);
        getCouponList();
    }

    private void getCouponList() {

    }
}
