/*
 * Shows the coupons usable for an order amount and returns the one tapped. initData reads the
 * amount from the "allcount" extra, builds the list through initView, and then requests coupons
 * for that amount. The response fills couponBeanList, which the adapter shares, and onFinish
 * switches between the list and the empty view and closes the loading dialog. Tapping a coupon
 * ends the screen with result code 3, carrying its price and id.
 */
package cn.com.landeza.ujia.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.adapter.SelectCouponListAdapter;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.ougo.MyCouponInfo;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoUserInfo;
import cn.com.landeza.ujia.inter.OnViewItemClickListener;
import cn.com.landeza.ujia.util.RetrofitUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * 选择优惠券
 */

public class SelectCouponActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_coupon_list)
    RecyclerView rvCoupon;

    private SelectCouponListAdapter couponListAdapter;
    private OugoUserInfo mUserApi = RetrofitUtil.createApi(OugoUserInfo.class);
    /**
     * Shared with the adapter and filled from the server response.
     */
    private List<MyCouponInfo> couponBeanList = new ArrayList<>();
    @BindView(R.id.view_empty)
    View viewEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @Override
    protected void initData() {
        // A missing extra gives 0, which is still sent as the amount.
        double allcount = getIntent().getDoubleExtra("allcount", 0);
        // initView must run before the request so couponListAdapter exists when onSuccess notifies
        // it.
        initView();
        getCouponList(allcount);
    }

    private void getCouponList(double allcount) {
        // Closed again in onFinish.
        showLoadingDialog();
        // Only the amount is passed; the other five arguments are null.
        mUserApi.getCanGetCouponList(null, null, allcount,
                null, null, null).enqueue(new MyCallBack<BaseCallModel<List<MyCouponInfo>>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<List<MyCouponInfo>>> response) {
                List<MyCouponInfo> coupons = response.body().getData();
                // A null or empty list adds nothing, which leaves onFinish to show the empty view.
                if (coupons != null && coupons.size() > 0) {
                    couponBeanList.addAll(coupons);
                    couponListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String msg) {
                showToast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (couponBeanList.size() == 0) {
                    rvCoupon.setVisibility(View.GONE);
                    tvEmpty.setText("还没有可使用的优惠券");
                    viewEmpty.setVisibility(View.VISIBLE);
                } else {
                    rvCoupon.setVisibility(View.VISIBLE);
                    viewEmpty.setVisibility(View.GONE);
                }
                closeLoadingDialog();
            }
        });
    }

    @Override
    protected void initView() {
        tvTitle.setText("可用优惠券");
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvCoupon.setLayoutManager(manager);
        couponListAdapter = new SelectCouponListAdapter(this, couponBeanList);
        couponListAdapter.setOnGetCouponClick(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //选择优惠券成功
                MyCouponInfo myCouponInfo = couponBeanList.get(position);
                Intent intent = new Intent();
                intent.putExtra("price", myCouponInfo.getRealPrice());
                intent.putExtra("couponId", myCouponInfo.getId());
                // The caller reads result code 3 with the extras "price", taken from getRealPrice,
                // and "couponId".
                setResult(3, intent);
                finish();
            }
        });
        rvCoupon.setAdapter(couponListAdapter);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected int getChileLayout() {
        return R.layout.activity_select_coupon;
    }
}
