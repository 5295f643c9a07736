/*
 * Shows the user's join records as a vertical list that is fetched once from the store API.
 * initView sets the title and the layout manager. initData wraps mJoinList in an adapter, attaches
 * it and starts the request, and the callback appends the server's rows to that shared list before
 * telling the adapter to redraw. onFinish closes the loading dialog opened before the request and
 * shows the empty view while the list is still empty.
 */
package cn.com.landeza.ujia.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.adapter.ougoadapter.MyJoindapter;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.ougo.JoinInfo;
import cn.com.landeza.ujia.bean.ougo.JoinList;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoStoreApi;
import cn.com.landeza.ujia.util.RetrofitUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * 加盟记录
 */
public class MyJoinListActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_order_home)
    RecyclerView rvOrder;
    @BindView(R.id.data_empty)
    View mEmpty;

    private MyJoindapter mJoinAdapter;
    /**
     * Shared with mJoinAdapter: the callback changes this list in place instead of handing the
     * adapter a new one.
     */
    private List<JoinInfo> mJoinList = new ArrayList<>();
    private OugoStoreApi mStoreApi = RetrofitUtil.createApi(OugoStoreApi.class);

    @Override
    protected int getChileLayout() {
        return R.layout.activity_record_list;
    }

    @Override
    protected void initData() {
        mJoinAdapter = new MyJoindapter(this, mJoinList);
        rvOrder.setAdapter(mJoinAdapter);
        getJoinList();
    }

    @Override
    protected void initView() {
        tvTitle.setText("加盟记录");
        rvOrder.setLayoutManager(new LinearLayoutManager(this));
    }

    private void getJoinList() {
        showLoadingDialog();
        mStoreApi.findJoinList("").enqueue(new MyCallBack<BaseCallModel<JoinList>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<JoinList>> response) {
                // Rows are appended without clearing, so the list stays free of duplicates only
                // with one call per activity; initData is the sole caller. Null data or a null
                // list adds nothing.
                if (response.body().getData() != null && response.body().getData().getList() != null) {
                    mJoinList.addAll(response.body().getData().getList());
                    mJoinAdapter.notifyDataSetChanged();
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
                mEmpty.setVisibility(mJoinList.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
