/*
 * Shows three summary figures and a list of GoldListItem entries, with an empty view in place of
 * the list when there are none. initView sets up the list with 3-pixel spacing and the title, and
 * initData attaches the adapter over mTurnList and starts two separate requests through mUserApi.
 * getGoldOre fills the three text views, and getGoldOreList refills mTurnList and toggles the list
 * and the empty view. Each request opens the loading dialog and closes it in its own onFinish.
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
import cn.com.landeza.ujia.adapter.ougoadapter.MyTurniverAdapter;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.ougo.GoldListItem;
import cn.com.landeza.ujia.bean.ougo.GoldOreBean;
import cn.com.landeza.ujia.bean.ougo.GoldOreList;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoStoreApi;
import cn.com.landeza.ujia.util.UrlUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class MyTurnoverActivity extends BaseActivity {

    @BindView(R.id.rv_order_home)
    RecyclerView rvOrder;
    @BindView(R.id.tx_curr_balance)
    TextView mCurrBalance;
    @BindView(R.id.tx_all_balance)
    TextView mAllBalance;
    @BindView(R.id.tx_all_sum)
    TextView mAllSume;

    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.data_empty)
    View mData;


    /**
     * Built in initData over mTurnList; the list callback refills that list and then notifies this
     * adapter.
     */
    MyTurniverAdapter mTurnAdapter;
    private List<GoldListItem> mTurnList = new ArrayList<>();

    /**
     * API object for OugoStoreApi from UrlUtil.OUGOROUTER; both requests on this screen use it.
     */
    private OugoStoreApi mUserApi = (OugoStoreApi) UrlUtil.OUGOROUTER(OugoStoreApi.class);

    @Override
    protected void initData() {
        mTurnAdapter = new MyTurniverAdapter(this, mTurnList);
        rvOrder.setAdapter(mTurnAdapter);
        getTurnOverInfo();
        getTurnOverInfoList();
    }

    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvOrder.setLayoutManager(manager);
        // 3 pixels below every row, and 3 above the first row only.
        rvOrder.addItemDecoration(new SpacesItemDecoration(3));
        mTitle.setText("预收益");
    }

    /**
     * Copies three values from the GoldOreBean payload into mCurrBalance, mAllBalance and
     * mAllSume, in that order.
     */
    public void getTurnOverInfo() {
        showLoadingDialog();
        mUserApi.getGoldOre().enqueue(new MyCallBack<BaseCallModel<GoldOreBean>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<GoldOreBean>> response) {
                mCurrBalance.setText(response.body().getData().getLockIntegral());
                mAllBalance.setText(response.body().getData().getSumLockIntegral());
                mAllSume.setText(response.body().getData().getSumConvert());
            }

            @Override
            public void onFail(String err) {
                // Only a toast on failure; the three text views keep whatever they showed before.
                showToast(err);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }
        });
    }

    /**
     * When the payload's list is non-null and non-empty, mTurnList is cleared and refilled and the
     * list shown; a null or empty list shows the empty view instead. Because the list is cleared
     * first, a repeated call replaces the entries rather than adding to them.
     */
    public void getTurnOverInfoList() {
        showLoadingDialog();
        mUserApi.getGoldOreList().enqueue(new MyCallBack<BaseCallModel<GoldOreList>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<GoldOreList>> response) {
                if (response.body().getData().getList() != null && response.body().getData().getList().size() > 0) {
                    mTurnList.clear();
                    mTurnList.addAll(response.body().getData().getList());
                    mTurnAdapter.notifyDataSetChanged();
                    mData.setVisibility(View.GONE);
                    rvOrder.setVisibility(View.VISIBLE);
                } else {
                    mData.setVisibility(View.VISIBLE);
                    rvOrder.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(String err) {
                // Failure shows the error and hides the list behind the empty view, without
                // touching mTurnList.
                showToast(err);
                mData.setVisibility(View.VISIBLE);
                rvOrder.setVisibility(View.GONE);
            }

            @Override
            public void onFinish() {
                // Closes the loading dialog that this method opened.
                super.onFinish();
                closeLoadingDialog();
            }
        });
    }

    /**
     * Only the back view is bound; a click on it closes the screen.
     */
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
        return R.layout.activity_turnover;
    }


    /**
     * Same rule again with space 3: every row gets 3 below, and only the row at layout position 0
     * also gets 3 above.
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
            }else {
                outRect.top = 0;
            }
        }
    }

}
