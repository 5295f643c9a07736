/*
 * Shows the user's withdrawal records as a vertical list that is fetched once from the store API.
 * initView gives the RecyclerView a layout manager. initData attaches an adapter that wraps
 * mWidList and starts the request, and the callback fills that same list and tells the adapter to
 * redraw. The loading dialog opens before the request, and onFinish closes it and shows the empty
 * view when the list holds no rows.
 */
package cn.com.landeza.ujia.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.adapter.ougoadapter.MyWidAdapter;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.ougo.WidInfo;
import cn.com.landeza.ujia.bean.ougo.WidObj;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoStoreApi;
import cn.com.landeza.ujia.util.RetrofitUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * 提现记录
 */
public class MyDepositDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_order_home)
    RecyclerView rvOrder;
    @BindView(R.id.data_empty)
    View mEmpty;

    /**
     * The adapter is built over mWidList, so the two share one list object: rows are added to the
     * list in place and then announced with notifyDataSetChanged.
     */
    private MyWidAdapter mWidAdapter;
    private List<WidInfo> mWidList = new ArrayList<>();
    private OugoStoreApi mStoreApi = RetrofitUtil.createApi(OugoStoreApi.class);

    @Override
    protected int getChileLayout() {
        return R.layout.activity_record_list;
    }

    @Override
    protected void initData() {
        mWidAdapter = new MyWidAdapter(this, mWidList);
        rvOrder.setAdapter(mWidAdapter);
        getWithdrawList();
    }

    @Override
    protected void initView() {
        tvTitle.setText("提现记录");
        rvOrder.setLayoutManager(new LinearLayoutManager(this));
    }

    private void getWithdrawList() {
        showLoadingDialog();
        mStoreApi.getWithdrawList(0).enqueue(new MyCallBack<BaseCallModel<WidObj>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<WidObj>> response) {
                // Rows are appended, not replaced, so a second call would add them again; initData
                // is the sole caller. A null data block or a null list leaves the list untouched.
                if (response.body().getData() != null && response.body().getData().getList() != null) {
                    mWidList.addAll(response.body().getData().getList());
                    mWidAdapter.notifyDataSetChanged();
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
                mEmpty.setVisibility(mWidList.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
