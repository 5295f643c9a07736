/*
 * Shows balance records of one type, chosen by the "type" argument, in a vertical list.
 * onCreateView builds the RecyclerView with a zero-spacing decoration and reads mCouponType. Each
 * time the page is reported visible, getTwiterBlance is requested for that type behind a loading
 * dialog. A non-empty response replaces mCouponList and shows the list, while an empty response or
 * a failure shows the empty view instead.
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
import cn.com.landeza.ujia.adapter.ougoadapter.CouponAdapter;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.ougo.TwiTerBean;
import cn.com.landeza.ujia.bean.ougo.TwiterBclanceList;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoUserInfo;
import cn.com.landeza.ujia.util.UrlUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class AssetFlowFragment extends BaseFragment {

    @BindView(R.id.rv_order_home)
    RecyclerView rvCoupon;
    @BindView(R.id.data_empty)
    View mEmpty;
    CouponAdapter mCouponListAdapter;
    private List<TwiTerBean> mCouponList = new ArrayList<>();
    private OugoUserInfo mUserApi = (OugoUserInfo) UrlUtil.OUGOROUTER(OugoUserInfo.class);
    /**
     * The default "1" is overwritten in onCreateView, so requests made after the view is created
     * use the argument's value.
     */
    String mCouponType = "1";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_asset_flow, container, false);
        unbinder = ButterKnife.bind(this, view);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvCoupon.setLayoutManager(manager);
        rvCoupon.addItemDecoration(new SpacesItemDecoration(0));
        // getArguments() must be non-null here. If the Bundle lacks "type", getString yields null,
        // and that null is sent as the type.
        mCouponType = getArguments().getString("type");
        mCouponListAdapter = new CouponAdapter(getActivity(), mCouponList);
        rvCoupon.setAdapter(mCouponListAdapter);
        return view;
    }

    /**
     * Each item gets space below it, and only layout position 0 also gets space above. With space
     * 6, every gap between rows is 6 and the list has 6 at both ends.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = space;
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = space;
            } else {
                outRect.top = 0;
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refetches on every switch to visible, not just the first one.
        if (isVisibleToUser) {
            getCouponInfo();

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void getCouponInfo() {
        showLoadingDialog();
        mUserApi.getTwiterBlance(mCouponType).enqueue(new MyCallBack<BaseCallModel<TwiterBclanceList>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<TwiterBclanceList>> response) {
                // An empty or null list leaves the old rows in mCouponList and the adapter; they
                // are only hidden.
                if (response.body().getData().getList() != null && response.body().getData().getList().size() > 0) {
                    mCouponList.clear();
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
            public void onFail(String message) {
                showToast(message);
                mEmpty.setVisibility(View.VISIBLE);
                rvCoupon.setVisibility(View.GONE);
            }

            // Closes the dialog shown at the start of getCouponInfo.
            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }
        });
    }
}
