/*
 * Shows the user's after-sale records ten per page and loads further pages through load-more at
 * the bottom. initView finds the views by hand, turns off pull-to-refresh, turns on load-more,
 * builds the adapter over afterList and fetches the first page. Each later onLoadMore fetches the
 * page after the last successful one. A page with fewer than ten records turns load-more off,
 * nothing turns it back on, and a row's detail action opens OrderAfterDetailActivity with that
 * record.
 */
package cn.com.landeza.ujia.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.adapter.AfterOrderListAdapter;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.ougo.AfterBean;
import cn.com.landeza.ujia.bean.ougo.OugoAfterRoot;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoOrderApi;
import cn.com.landeza.ujia.inter.OnAfterOperateClickListener;
import cn.com.landeza.ujia.ui.RecyclerViewDivider;
import cn.com.landeza.ujia.util.DimenUtil;
import cn.com.landeza.ujia.util.RetrofitUtil;

import com.ajguan.library.EasyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * 售后列表，分页加载，点击查看售后详情
 */
public class SaleAfterListActivity extends BaseActivity {

    private OugoOrderApi mOrderApi = RetrofitUtil.createApi(OugoOrderApi.class);
    private List<AfterBean> afterList = new ArrayList<>();
    private AfterOrderListAdapter afterOrderListAdapter;
    /**
     * Set in initView through findViewById rather than through binding, so they are null until
     * initView runs.
     */
    RecyclerView rvAfter;
    EasyRefreshLayout esl;
    View viewEmpty;
    /**
     * 从0开始的页码，每次成功加一
     */
    private int page = 0;

    @Override
    protected int getChileLayout() {
        return R.layout.activity_sale_after_list;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("售后");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewEmpty = findViewById(R.id.view_empty);
        esl = findViewById(R.id.esl);
        // Only load-more is used; onRefreshing stays empty because pull-to-refresh is disabled.
        esl.setEnablePullToRefresh(false);
        esl.setEnableLoadMore(true);
        esl.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onRefreshing() {
            }

            @Override
            public void onLoadMore() {
                getAfterList();
            }
        });
        rvAfter = findViewById(R.id.rv_after);
        rvAfter.setLayoutManager(new LinearLayoutManager(this));
        rvAfter.addItemDecoration(new RecyclerViewDivider(this, 0, DimenUtil.dipTopx(this, 8), ContextCompat.getColor(this, R.color.light_gray)));
        afterOrderListAdapter = new AfterOrderListAdapter(this, afterList);
        afterOrderListAdapter.setOnCancelClickListener(new OnAfterOperateClickListener() {
            @Override
            public void onOperateClick(int position, String type) {
                // Only the action labelled 查看详情 is handled, and other labels from the adapter do
                // nothing. The record goes in the afterbean extra, so AfterBean must be
                // Serializable or Parcelable.
                if ("查看详情".equals(type)) {
                    Intent intent = new Intent(SaleAfterListActivity.this, OrderAfterDetailActivity.class);
                    intent.putExtra("afterbean", afterList.get(position));
                    startActivity(intent);
                }
            }
        });
        rvAfter.setAdapter(afterOrderListAdapter);
        getAfterList();
    }

    private void getAfterList() {
        showLoadingDialog();
        // The page size of 10 must agree with the under-ten check below. Example: page 0 returns
        // 10 rows, so page becomes 1 and load-more stays on; page 1 then returns 4 rows, so
        // load-more turns off and the list holds 14. With exactly 10 records in all, page 1
        // returns 0 rows and that empty page turns it off.
        mOrderApi.getAfterList(page, 10).enqueue(new MyCallBack<BaseCallModel<OugoAfterRoot>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<OugoAfterRoot>> response) {
                List<AfterBean> list = response.body().getData().getList();
                //不足一页即为最后一页
                if (list.size() < 10) {
                    esl.setEnableLoadMore(false);
                }
                afterList.addAll(list);
                afterOrderListAdapter.notifyDataSetChanged();
                // page advances only here, so after a failed request the next load-more asks for
                // the same page again.
                page++;
            }

            @Override
            public void onFail(String message) {
                showToast(message);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // loadMoreComplete ends the loading indicator, and the visibility checks use the
                // whole accumulated list rather than the last page.
                esl.loadMoreComplete();
                closeLoadingDialog();
                rvAfter.setVisibility(afterList.size() == 0 ? View.GONE : View.VISIBLE);
                viewEmpty.setVisibility(afterList.size() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }
}
