/*
 * Shows the user's management balance records in a vertical list. onCreateView wires the
 * RecyclerView to a ManagerAdapter over mCouponList and adds a zero-spacing decoration. Whenever
 * the page is reported visible, getManagerBlance is requested while a loading dialog is shown. A
 * non-empty response replaces the list contents and shows the RecyclerView; an empty response or a
 * failure swaps in the empty view.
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
import cn.com.landeza.ujia.adapter.ougoadapter.ManagerAdapter;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.ougo.ManagerBclanceList;
import cn.com.landeza.ujia.bean.ougo.ManagerBean;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoUserInfo;
import cn.com.landeza.ujia.util.UrlUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class AssetFlowManagerFragment extends BaseFragment {


    @BindView(R.id.rv_order_home)
    RecyclerView rvCoupon;
    @BindView(R.id.data_empty)
    View mEmpty;
    ManagerAdapter mCouponListAdapter;
    private List<ManagerBean> mCouponList = new ArrayList<>();
    /**
     * API proxy obtained from UrlUtil.OUGOROUTER and cast to OugoUserInfo; getCouponInfo uses it
     * for the balance request.
     */
    private OugoUserInfo mUserApi = (OugoUserInfo) UrlUtil.OUGOROUTER(OugoUserInfo.class);


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_asset_flow, container, false);
        unbinder = ButterKnife.bind(this, view);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvCoupon.setLayoutManager(manager);
        // Passing 0 gives every row zero offsets, so the decoration adds no gaps.
        rvCoupon.addItemDecoration(new SpacesItemDecoration(0));
        mCouponListAdapter = new ManagerAdapter(getActivity(), mCouponList);
        rvCoupon.setAdapter(mCouponListAdapter);
        return view;
    }

    /**
     * Adds space under every item and over only layout position 0. For example, with space 4 the
     * first row has 4 above and 4 below, and each later row has 4 below, so rows are 4 apart.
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
        // Every switch to visible starts a new request, not only the first one.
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
        mUserApi.getManagerBlance().enqueue(new MyCallBack<BaseCallModel<ManagerBclanceList>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<ManagerBclanceList>> response) {
                // When the list is null or empty, the earlier rows stay in mCouponList and the
                // adapter; only visibility changes.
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

            // Matches showLoadingDialog at the start of getCouponInfo.
            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }
        });
    }
}
