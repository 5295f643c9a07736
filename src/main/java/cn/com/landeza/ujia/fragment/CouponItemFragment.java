/*
 * Lists the user's currently valid coupons in a vertical list. Each time the fragment resumes, it
 * requests them from the user API with type VALID. A successful response replaces the list
 * contents and switches between the list and the data_empty placeholder; a failed one shows a
 * toast and the placeholder. SpacesItemDecoration keeps an even gap around the items.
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
import cn.com.landeza.ujia.adapter.SelectCouponListAdapter;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.ougo.MyCoupon;
import cn.com.landeza.ujia.bean.ougo.MyCouponInfo;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoUserInfo;
import cn.com.landeza.ujia.util.UrlUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 优购商城优惠券fragment
 */

public class CouponItemFragment extends BaseFragment {

    @BindView(R.id.rv_order_home)
    RecyclerView rvCoupon;
    @BindView(R.id.data_empty)
    View mEmpty;


    /**
     * The adapter holds mCouponList itself, so the screen refreshes when that list changes and
     * notifyDataSetChanged is called.
     */
    SelectCouponListAdapter mCouponListAdapter;
    private List<MyCouponInfo> mCouponList = new ArrayList<>();
    /**
     * API proxy obtained from UrlUtil.OUGOROUTER and cast to OugoUserInfo.
     */
    private OugoUserInfo mUserApi = (OugoUserInfo) UrlUtil.OUGOROUTER(OugoUserInfo.class);

    /**
     * Copied from the "userId" argument in onCreateView. The coupon request itself sends only the
     * coupon type.
     */
    String userId = "";

    /*三种类型
  1.USED:已使用
   2.VALID:可使用
     3.OVERDUE:过期*/
    String mCouponType= "VALID";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coupon_item, container, false);
        unbinder = ButterKnife.bind(this, view);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvCoupon.setLayoutManager(manager);
        // Puts 30 pixels between coupons; see SpacesItemDecoration for how the gap is split.
        rvCoupon.addItemDecoration(new SpacesItemDecoration(30));
        // The creator must set arguments, because a null getArguments() would throw here.
        userId = getArguments().getString("userId");
        mCouponListAdapter = new SelectCouponListAdapter(getActivity(), mCouponList);
        rvCoupon.setAdapter(mCouponListAdapter);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }


    /**
     * Runs on every resume, so coming back to this screen reloads the coupons.
     */
    @Override
    public void onResume() {
        super.onResume();

            getCouponInfo();


    }

    public void getCouponInfo() {
        Call<BaseCallModel<MyCoupon>> materialCaller = mUserApi.ougoGetMyCoupon(mCouponType);
        materialCaller.enqueue(new MyCallBack<BaseCallModel<MyCoupon>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<MyCoupon>> response) {

                // Clearing before adding stops repeated resume loads from duplicating coupons.
                mCouponList.clear();

                // A null or empty list hides the RecyclerView and shows the placeholder instead.
                if (response.body().getData().getList() != null && response.body().getData().getList().size() > 0) {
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

                showToast(error);
                // The list contents are left unchanged, but the list is hidden behind the empty
                // placeholder.
                mEmpty.setVisibility(View.VISIBLE);
                rvCoupon.setVisibility(View.GONE);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });

    }


    //自定义分割线

    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Gap size in pixels.
         */
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                   RecyclerView.State state) {
            // Every item gets space below it, and only position 0 also gets space above. With 30,
            // the first item has 30 above and 30 below and each later item has 0 above, so every
            // gap is 30 pixels.
            outRect.bottom = space;
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = space;
            } else {
                outRect.top = 0;
            }
        }

    }


}
