/*
 * Shows the user's accumulated and expected reward totals and a list of commission records fetched
 * from the store API. initView sets the title, the layout manager and zero totals. initData
 * attaches the adapter and starts the request. The callback replaces the totals and appends
 * records, and onFinish shows or hides the empty view.
 */
package cn.com.landeza.ujia.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.adapter.ougoadapter.MyCommissAdapter;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.ougo.Commiss;
import cn.com.landeza.ujia.bean.ougo.CommissInfo;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoStoreApi;
import cn.com.landeza.ujia.util.RetrofitUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * 我的佣金：累计/预计奖励和佣金记录
 */
public class MyCommissionActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tx_alr_award)
    TextView mAlrAward;
    @BindView(R.id.tx_pre_award)
    TextView mPreAward;
    @BindView(R.id.rv_order_home)
    RecyclerView rvOrder;
    @BindView(R.id.data_empty)
    View mEmpty;

    private MyCommissAdapter mCommissAdapter;
    /**
     * The adapter holds this list, so records must be added to it in place for
     * notifyDataSetChanged to show them.
     */
    private List<Commiss> mCommissList = new ArrayList<>();
    private OugoStoreApi mStoreApi = RetrofitUtil.createApi(OugoStoreApi.class);

    @Override
    protected int getChileLayout() {
        return R.layout.activity_my_commission;
    }

    @Override
    protected void initData() {
        mCommissAdapter = new MyCommissAdapter(this, mCommissList);
        rvOrder.setAdapter(mCommissAdapter);
        getCommissList();
    }

    @Override
    protected void initView() {
        tvTitle.setText("我的佣金");
        rvOrder.setLayoutManager(new LinearLayoutManager(this));
        // Placeholder totals of 0 until the server answers; they stay at 0 if the response carries
        // no award.
        showAward("0", "0");
    }

    private void showAward(String alrAward, String preAward) {
        // Each text has the label on the first line and the amount as returned on the second; for
        // example, "12.5" shows as "￥ 12.5".
        mAlrAward.setText("累计奖励\n￥ " + alrAward);
        mPreAward.setText("预计奖励\n￥ " + preAward);
    }

    private void getCommissList() {
        showLoadingDialog();
        mStoreApi.getCommissList().enqueue(new MyCallBack<BaseCallModel<CommissInfo>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<CommissInfo>> response) {
                CommissInfo data = response.body().getData();
                // Null data leaves the totals at their current values and the list unchanged.
                if (data == null) {
                    return;
                }
                if (data.getAward() != null) {
                    showAward(data.getAward().getAlrAward(), data.getAward().getPreAward());
                }
                if (data.getPageInfo() != null && data.getPageInfo().getList() != null) {
                    // Records are appended, not replaced; initData calls getCommissList only once
                    // here.
                    mCommissList.addAll(data.getPageInfo().getList());
                    mCommissAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String message) {
                showToast(message);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
                // Decided after the call ends, so the empty view follows the list however the
                // request turned out.
                mEmpty.setVisibility(mCommissList.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
