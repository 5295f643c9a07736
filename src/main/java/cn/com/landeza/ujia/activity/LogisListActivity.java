/*
 * Shows the tracking entries for one shipment whose number arrives as the logisnum intent extra.
 * initView builds the list around the shared data list and then calls queryLogis. The callback
 * refills that list in place and notifies the adapter, and onFinish shows or hides the empty text
 * based on the list size.
 */
package cn.com.landeza.ujia.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.adapter.ougoadapter.Logisdapter;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.ougo.LogisInnerBean;
import cn.com.landeza.ujia.bean.ougo.logisBean;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoOrderApi;
import cn.com.landeza.ujia.util.RetrofitUtil;

import java.util.ArrayList;

import retrofit2.Response;

/**
 * 物流详情，运单号由 logisnum 传入
 */
public class LogisListActivity extends BaseActivity {

    private OugoOrderApi mOrderApi = RetrofitUtil.createApi(OugoOrderApi.class);
    /**
     * The adapter holds this exact list, so updates must change it in place with clear and addAll
     * rather than replace it.
     */
    ArrayList<LogisInnerBean> data = new ArrayList<>();
    Logisdapter logisdapter;
    TextView tvEmpty;
    String logisnum;

    @Override
    protected int getChileLayout() {
        return R.layout.activity_logis_list;
    }

    @Override
    protected void initData() {
        // There is no fallback if the extra is missing; the value goes straight to
        // queryLogisOrderDetail.
        logisnum = getIntent().getStringExtra("logisnum");
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("物流详情");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvEmpty = findViewById(R.id.tv_empty);
        RecyclerView rvLogis = findViewById(R.id.rv_logis);
        rvLogis.setLayoutManager(new LinearLayoutManager(this));
        logisdapter = new Logisdapter(this, data);
        rvLogis.setAdapter(logisdapter);
        queryLogis();
    }

    private void queryLogis() {
        showLoadingDialog();
        mOrderApi.queryLogisOrderDetail(logisnum).enqueue(new MyCallBack<BaseCallModel<logisBean>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<logisBean>> response) {
                // The list is cleared before the body is checked, so a response without data
                // leaves it empty and brings up the empty text.
                data.clear();
                if (response.body().getData() != null && response.body().getData().getData() != null) {
                    data.addAll(response.body().getData().getData());
                }
                logisdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String message) {
                showToast(message);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
                // Decided here rather than in onSuccess, so the visibility reflects whatever data
                // holds when the call ends.
                tvEmpty.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
