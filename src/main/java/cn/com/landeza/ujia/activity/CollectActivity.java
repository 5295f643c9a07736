/*
 * Lists the user's collected products. Tapping an item removes it after a confirmation dialog, and
 * pull-to-refresh reloads the list. cartGroupList is the one list shared with CollectAdapter, so
 * each load clears and refills it in place and then notifies the adapter. Every request shows the
 * loading dialog and closes it in onFinish, and a successful delete starts a fresh load. When a
 * load is empty or fails, the RecyclerView is hidden and the empty-state view is shown.
 */
package cn.com.landeza.ujia.activity;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.adapter.CollectAdapter;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.ougo.CollectBean;
import cn.com.landeza.ujia.bean.ougo.CollectItemBean;
import cn.com.landeza.ujia.bean.ougo.OugoValidate;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoShopCarApi;
import cn.com.landeza.ujia.inter.OnViewItemClickListener;
import cn.com.landeza.ujia.util.RetrofitUtil;

import com.ajguan.library.EasyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class CollectActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private OugoShopCarApi mShopCarApi;

    @BindView(R.id.rv_shop_car)
    RecyclerView rvCollect;
    @BindView(R.id.refresh_layout)
    EasyRefreshLayout refreshLayout;
    private CollectAdapter collectAdapter;
    /**
     * This same instance is handed to the adapter, so replacing the list object would leave the
     * adapter showing stale rows.
     */
    private List<CollectItemBean> cartGroupList = new ArrayList<>();
    @BindView(R.id.data_empty)
    View mEmptyData;

    public CollectActivity() {
        mShopCarApi = RetrofitUtil.createApi(OugoShopCarApi.class);
    }

    @Override
    protected void initData() {
        // The request is only enqueued here, so the adapter below is created before the response
        // callback, which uses collectAdapter, can run on the main thread.
        getCollectData();
        collectAdapter = new CollectAdapter(this, cartGroupList);
        rvCollect.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvCollect.setAdapter(collectAdapter);
        // Only pull-to-refresh is used, and onLoadMore below is left empty.
        refreshLayout.setEnableLoadMore(false);
        collectAdapter.setOnViewItemClickListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The bounds check ignores a tap whose position is no longer in the list after a
                // reload. The product id becomes a String by concatenation with "".
                if (cartGroupList.size() > position) {
                    showCancelRefundDialog(cartGroupList.get(position).getProductId()
                            + "");
                }
            }
        });
        refreshLayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
            }

            @Override
            public void onRefreshing() {
                // A refresh before the adapter exists just stops the spinner without loading.
                if (collectAdapter == null) {
                    refreshLayout.refreshComplete();
                    return;
                }
                getCollectData();
            }
        });
    }

    /**
     * Only the positive button acts, passing the product id on to getCollectDelete. The negative
     * button just dismisses the dialog.
     */
    private void showCancelRefundDialog(final String id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确认取消收藏?");
        builder.setPositiveButton(this.getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getCollectDelete(id);
            }
        });
        builder.setNegativeButton(this.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    private void getCollectDelete(String id) {
        showLoadingDialog();
        mShopCarApi.getCollectDelete(id).enqueue(new MyCallBack<BaseCallModel<OugoValidate>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<OugoValidate>> response) {
                // Removal counts as done only when the returned code equals "1", and then the list
                // is reloaded. A null or different code shows the failure toast.
                if (response.body().getData().getCode() != null && response.body().getData().getCode().equals("1")) {
                    showToast("取消成功");
                    getCollectData();
                } else {
                    showToast("取消失败");
                }
            }

            // A failed delete shows nothing here, and the loading dialog is still closed in
            // onFinish.
            @Override
            public void onFail(String msg) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }
        });
    }

    private void getCollectData() {
        showLoadingDialog();
        mShopCarApi.getCollectList().enqueue(new MyCallBack<BaseCallModel<CollectBean>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<CollectBean>> response) {
                // Clearing first makes each load replace the list instead of appending a duplicate
                // copy.
                if (cartGroupList.size() > 0) {
                    cartGroupList.clear();
                }
                CollectBean data = response.body().getData();
                // A null or empty list takes the else branch, which shows the empty view in place
                // of the RecyclerView.
                if (data.getList() != null && data.getList().size() > 0) {
                    cartGroupList.addAll(data.getList());
                    collectAdapter.notifyDataSetChanged();
                    mEmptyData.setVisibility(View.GONE);
                    rvCollect.setVisibility(View.VISIBLE);
                } else {
                    mEmptyData.setVisibility(View.VISIBLE);
                    rvCollect.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(String msg) {
                mEmptyData.setVisibility(View.VISIBLE);
                rvCollect.setVisibility(View.GONE);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // refreshComplete runs on every outcome, including the first load started from
                // initData, so a pull-to-refresh spinner never stays stuck.
                refreshLayout.refreshComplete();
                closeLoadingDialog();
            }
        });
    }


    @Override
    protected void initView() {
        tvTitle.setText("我的收藏");
    }

    @Override
    protected int getChileLayout() {
        return R.layout.activity_collect;
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
