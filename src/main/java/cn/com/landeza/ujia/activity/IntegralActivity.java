/*
 * Shows the user's OUGO points: the current and total silver coin figures at the top and a list of
 * point entries below. initData builds the adapter over mTurnList and starts two independent
 * requests. Each request opens the loading dialog and closes it in onFinish, and either may finish
 * first. The list request decides whether the RecyclerView or the data_empty placeholder is
 * visible, while a failed balance request shows the placeholder only when no entries are loaded.
 * The back arrow simply finishes.
 */
package cn.com.landeza.ujia.activity;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.adapter.ougoadapter.MySliverAdapter;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.IntegraBean;
import cn.com.landeza.ujia.bean.IntegraList;
import cn.com.landeza.ujia.bean.ougo.SilverBean;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoStoreApi;
import cn.com.landeza.ujia.util.UrlUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class IntegralActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tx_curr_inter)
    TextView mCurr;
    @BindView(R.id.tx_sum_inter)
    TextView mSumCurr;
    @BindView(R.id.rv_order_home)
    RecyclerView rvOrder;
    @BindView(R.id.data_empty)
    View mData;

    MySliverAdapter mTurnAdapter;

    /**
     * The adapter holds this same list, so results are written into it in place and followed by
     * notifyDataSetChanged.
     */
    private List<IntegraBean> mTurnList = new ArrayList<>();
    private OugoStoreApi mUserApi = UrlUtil.OUGOROUTER(OugoStoreApi.class);

    @Override
    protected int getChileLayout() {
        return R.layout.activity_integra;
    }

    @Override
    protected void initData() {
        mTurnAdapter = new MySliverAdapter(this, mTurnList);
        rvOrder.setAdapter(mTurnAdapter);
        getTurnOverInfo();
        getTurnOverInfoList();
    }

    @Override
    protected void initView() {
        tvTitle.setText("我的积分");
        LinearLayoutManager manager = new LinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, false
        );
        rvOrder.setLayoutManager(manager);

        //设置间隙
        rvOrder.addItemDecoration(new SpacesItemDecoration(3));
    }

    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Every item gets space below it, but only position 0 also gets space above. With a
            // space of 3 the list starts 3 px from the top and adjacent items are 3 px apart, not
            // 6.
            outRect.bottom = space;
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = space;
            } else {
                outRect.top = 0;
            }
        }
    }

    /**
     * Only the back arrow is routed here; the binding class attaches this method to iv_back.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * OUGO 积分
     */
    public void getTurnOverInfo() {
        showLoadingDialog();
        mUserApi.getSilver().enqueue(new MyCallBack<BaseCallModel<SilverBean>>(IntegralActivity.this) {
            @Override
            public void onSuccess(Response<BaseCallModel<SilverBean>> response) {
                // Both text fields take their values straight from the response data; a failed
                // request leaves their previous text.
                mCurr.setText(response.body().getData().getSilverCoin());
                mSumCurr.setText(response.body().getData().getSumSilverCoin());
            }

            @Override
            public void onFail(String msg) {
                showToast(msg);
                // A failed balance request shows the placeholder only while no list entries are loaded.
                if (mTurnList.isEmpty()) {
                    mData.setVisibility(View.VISIBLE);
                    rvOrder.setVisibility(View.GONE);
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
     * OUGO 积分明细
     */
    public void getTurnOverInfoList() {
        showLoadingDialog();
        mUserApi.getSilverList().enqueue(new MyCallBack<BaseCallModel<IntegraList>>(IntegralActivity.this) {
            @Override
            public void onSuccess(Response<BaseCallModel<IntegraList>> response) {
                // A null or empty list shows the placeholder without clearing mTurnList, so
                // entries from an earlier load stay in the adapter but hidden.
                if (response.body().getData().getList() == null || response.body().getData().getList().size() <= 0) {
                    mData.setVisibility(View.VISIBLE);
                    rvOrder.setVisibility(View.GONE);
                } else {
                    // Clearing before addAll replaces the entries rather than appending, so
                    // repeated calls don't duplicate rows.
                    mTurnList.clear();
                    mTurnList.addAll(response.body().getData().getList());
                    mTurnAdapter.notifyDataSetChanged();
                    mData.setVisibility(View.GONE);
                    rvOrder.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(String msg) {
                showToast(msg);
                // Unlike the balance request, this failure shows the placeholder even if entries
                // are already loaded.
                mData.setVisibility(View.VISIBLE);
                rvOrder.setVisibility(View.GONE);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }
        });
    }
}
