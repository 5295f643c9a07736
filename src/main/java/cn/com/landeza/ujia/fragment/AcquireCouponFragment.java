/*
 * Lists the coupons the user can still claim and lets them claim one. When the view is created, it
 * requests the claimable list through the OugoUserInfo API and builds the RecyclerView adapter
 * over couponBeanList. Both the adapter and the network callbacks read and write that one list.
 * Tapping a row's claim control sends the row's id as the activity id, and a success code starts a
 * fresh list request so the screen reflects the claim. After each list request, either the
 * RecyclerView or the empty view is shown, depending on whether couponBeanList has entries.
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
import cn.com.landeza.ujia.adapter.AcquireCouponListAdapter;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.ougo.CanGetCouponList;
import cn.com.landeza.ujia.bean.ougo.GetCouponBean;
import cn.com.landeza.ujia.bean.ougo.OugoCoupon;
import cn.com.landeza.ujia.bean.ougo.OugoValidate;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoUserInfo;
import cn.com.landeza.ujia.inter.OnViewItemClickListener;
import cn.com.landeza.ujia.util.RetrofitUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class AcquireCouponFragment extends BaseFragment {

    @BindView(R.id.rv_coupon_list)
    RecyclerView rvCoupon;
    @BindView(R.id.view_empty)
    View viewEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    private AcquireCouponListAdapter couponListAdapter;
    /**
     * Service proxy built by RetrofitUtil once per fragment instance and reused for both the claim
     * call and the list call.
     */
    private OugoUserInfo mUserApi = RetrofitUtil.createApi(OugoUserInfo.class);
    /**
     * The adapter holds this exact instance, so it is emptied and refilled in place rather than
     * replaced.
     */
    private List<GetCouponBean> couponBeanList = new ArrayList<>();

    public AcquireCouponFragment() {

    }

    public static Fragment newInstance() {
        return new AcquireCouponFragment();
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
        // The list request is only enqueued here, so its callback, which uses couponListAdapter,
        // is expected to run after initView has created the adapter.
        initData();
        initView();
    }


    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvCoupon.setLayoutManager(manager);
        couponListAdapter = new AcquireCouponListAdapter(getContext(), couponBeanList);
        couponListAdapter.setOnGetCouponClick(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes couponBeanList, the same list the adapter renders.
                GetCouponBean couponBean = couponBeanList.get(position);
                OugoCoupon coupon = new OugoCoupon();
                coupon.setActivityId(couponBean.getId() + "");
                getCoupon(coupon);
            }
        });
        rvCoupon.setAdapter(couponListAdapter);
    }

    private void initData() {
        getCouponList();
    }


    private void getCoupon(OugoCoupon coupon) {
        mUserApi.acquireCoupon(coupon).enqueue(new MyCallBack<BaseCallModel<OugoValidate>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<OugoValidate>> response) {
                // Only a data code of "1" counts as a claimed coupon; any other code gives no
                // feedback and leaves the list unchanged.
                if (response.body().getData().getCode().equals("1")) {
                    showToast("领取成功");
                    getCouponList();
                }
            }

            @Override
            public void onFail(String message) {

            }
        });
    }


    private void getCouponList() {
        mUserApi.getCouponList(20, 0).enqueue(new MyCallBack<BaseCallModel<CanGetCouponList>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<CanGetCouponList>> response) {
                List<GetCouponBean> list = response.body().getData().getList();
                // Clearing first makes each response replace the rows instead of appending to
                // them; a null or empty list leaves the screen empty.
                couponBeanList.clear();
                if (list != null && list.size() > 0) {
                    couponBeanList.addAll(list);
                }
                couponListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String message) {
                showToast(message);
            }

            // Visibility is decided from couponBeanList, not from the response, so after onFail
            // any rows loaded earlier stay visible.
            @Override
            public void onFinish() {
                super.onFinish();
                if (couponBeanList.size() == 0) {
                    rvCoupon.setVisibility(View.GONE);
                    tvEmpty.setText("很遗憾，暂时没有优惠");
                    viewEmpty.setVisibility(View.VISIBLE);
                } else {
                    rvCoupon.setVisibility(View.VISIBLE);
                    viewEmpty.setVisibility(View.GONE);
                }
            }
        });
    }
}
