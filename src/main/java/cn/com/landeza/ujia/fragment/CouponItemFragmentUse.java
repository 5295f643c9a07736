/*
 * Lists the user's used coupons in a vertical RecyclerView, fetched once each time the view is
 * created. onCreateView binds the views, sets up the list with item spacing, reads the user id
 * from the arguments, attaches the adapter to the shared mCouponList and then calls getCouponInfo.
 * The network callback appends the returned coupons to that same list and notifies the adapter. It
 * then shows either the list or the empty-state view.
 */
package cn.com.landeza.ujia.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.adapter.ougoadapter.CouponUsedAdapter;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.ougo.MyCoupon;
import cn.com.landeza.ujia.bean.ougo.MyCouponInfo;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoUserInfo;
import cn.com.landeza.ujia.util.UrlUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class CouponItemFragmentUse extends  BaseFragment {
    @BindView(R.id.rv_order_home)
    RecyclerView rvCoupon;
    @BindView(R.id.data_empty)
    View mEmpty;

    /**
     * Backing list shared with the adapter; the callback adds to it in place, and the adapter sees
     * the new items after notifyDataSetChanged.
     */
    private List<MyCouponInfo> mCouponList = new ArrayList<>();
    CouponUsedAdapter mCouponListAdapter;
    private OugoUserInfo mUserApi = (OugoUserInfo) UrlUtil.OUGOROUTER(OugoUserInfo.class);
    String userId = "";
    /**
     * Sent as the coupon type filter in every request this fragment makes.
     */
    String mCouponType = "USED";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coupon_item, container, false);
        unbinder = ButterKnife.bind(this, view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvCoupon.setLayoutManager(layoutManager);
        // 30 is in pixels, because item offsets are pixel values; see SpacesItemDecoration for how
        // it is applied.
        rvCoupon.addItemDecoration(new SpacesItemDecoration(30));
        // A Bundle without the "userId" key yields null here.
        userId = getArguments().getString("userId");
        mCouponListAdapter = new CouponUsedAdapter(getActivity(), mCouponList);
        rvCoupon.setAdapter(mCouponListAdapter);
        // The field outlives the view, so clearing it before the request makes a recreated view
        // start empty instead of appending to coupons from an earlier fetch.
        mCouponList.clear();
        getCouponInfo();
        return view;
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
    /**
     * Every item gets a bottom gap, and only the first item gets a top gap. With space 30, item 0
     * gets 30 px above and below, and each later item gets 0 above and 30 below, so neighbours sit
     * 30 px apart.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            outRect.bottom = space;

            // Add top margin only for the first item to avoid double space between items
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = space;
            } else {
                outRect.top = 0;
            }
        }
    }

    public void getCouponInfo() {

        mUserApi.ougoGetMyCoupon(mCouponType).enqueue(new MyCallBack<BaseCallModel<MyCoupon>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<MyCoupon>> response) {
                // A null or empty list shows the empty-state view instead of the RecyclerView.
                if (response.body().getData().getList()!=null && response.body().getData().getList().size() >0) {
                    // Appends rather than replaces, so calling getCouponInfo again without
                    // clearing mCouponList would duplicate entries.
                    mCouponList.addAll(response.body().getData().getList());
                    mCouponListAdapter.notifyDataSetChanged();
                    mEmpty.setVisibility(View.GONE);
                    rvCoupon.setVisibility(View.VISIBLE);
                } else {
                    mEmpty.setVisibility(View.VISIBLE);
                    rvCoupon.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(String error) {
                // On failure only a toast is shown; neither the list nor the empty view changes
                // visibility.
                showToast(error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });

    }
}
