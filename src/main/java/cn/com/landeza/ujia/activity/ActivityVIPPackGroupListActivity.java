/*
 * Shows a paged list of VIP pack goods fetched with getActivityVIPGoodsList, and loads the next
 * page each time the user scrolls to the end. initView sets up the refresh layout and
 * RecyclerView, and initData requests the first page; every later page comes from the load-more
 * event. Each successful page is appended to the shared list and advances the page counter, and a
 * page shorter than size turns load-more off. onFinish stops the load-more indicator and switches
 * between the list and the empty view, based on how many items have built up.
 */
package cn.com.landeza.ujia.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.landeza.ujia.IntentManager;
import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.adapter.VipPackListAdapter;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.GoodsBean;
import cn.com.landeza.ujia.bean.ougo.GoodsRoot;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoCategoryApi;
import cn.com.landeza.ujia.ui.RecyclerViewDivider;
import cn.com.landeza.ujia.util.DimenUtil;
import cn.com.landeza.ujia.util.RetrofitUtil;

import com.ajguan.library.EasyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ActivityVIPPackGroupListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView mImaRight;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.view_empty)
    View viewEmpty;
    @BindView(R.id.esl)
    EasyRefreshLayout esl;
    /**
     * Zero-based page index sent with each request; it starts at 0 and is incremented only after a
     * non-empty page is appended.
     */
    private int page;
    /**
     * Page size sent to the server, and also the threshold for spotting the last page.
     */
    private int size = 20;
    private OugoCategoryApi mCategoryApi = RetrofitUtil.createApi(OugoCategoryApi.class);
    VipPackListAdapter goodsListPagerAdapter;
    /**
     * All goods loaded so far, across pages.
     */
    List<GoodsBean> list = new ArrayList<>();

    @Override
    protected void initData() {
        getGoodsList();
    }

    @Override
    protected void initView() {
        mImaRight.setImageResource(R.drawable.ougo_search_right);
        mImaRight.setVisibility(View.GONE);
        // Falls back to a fixed default title when the launching intent carries no title extra.
        String title = getIntent().getStringExtra("title");
        tvTitle.setText(title==null?"商品列表":title);

        // Only load-more is enabled, so onRefreshing stays empty and the list is never reloaded
        // from page 0.
        esl.setEnablePullToRefresh(false);
        esl.setEnableLoadMore(true);
        esl.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                getGoodsList();
            }

            @Override
            public void onRefreshing() {


            }
        });
        rvGoods.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL, DimenUtil.dipTopx(this, 10), getResources().getColor(R.color.light_gray)));
        rvGoods.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is built with the same list object that getGoodsList appends to, and
        // notifyDataSetChanged then redraws it.
        goodsListPagerAdapter = new VipPackListAdapter(this, list);
        rvGoods.setAdapter(goodsListPagerAdapter);
    }

    /**
     * Fetches the current page behind a loading dialog; called once from initData and again for
     * each load-more event.
     */
    private void getGoodsList() {
        showLoadingDialog();
        Call<BaseCallModel<GoodsRoot>> call = mCategoryApi.getActivityVIPGoodsList(page, size);
        call.enqueue(new MyCallBack<BaseCallModel<GoodsRoot>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<GoodsRoot>> response) {
                List<GoodsBean> dataList = response.body().getData().getList();
                // Example with size 20: a page of 20 items keeps load-more on and moves page from
                // 0 to 1; a page of 7 is still appended but turns load-more off; an empty page
                // turns it off and returns without changing page.
                if (dataList.size() < size)
                    esl.setEnableLoadMore(false);
                if (dataList.size() == 0) {
                    esl.loadMoreComplete();
                    return;
                }
                list.addAll(dataList);
                goodsListPagerAdapter.notifyDataSetChanged();
                // Advanced last, so a failed request leaves page unchanged for the next load-more.
                page++;
            }

            @Override
            public void onFail(String msg) {
                showToast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Ends the load-more animation if it is still running, whatever the outcome of the
                // request.
                if (esl.isLoading()) esl.loadMoreComplete();
                // The empty state depends on the accumulated list rather than on this page, so an
                // empty final page keeps earlier items visible.
                if (list.size() == 0) {
                    rvGoods.setVisibility(View.GONE);
                    tvEmpty.setText("还没有商品呢");
                    viewEmpty.setVisibility(View.VISIBLE);
                } else {
                    rvGoods.setVisibility(View.VISIBLE);
                    viewEmpty.setVisibility(View.GONE);
                }
                closeLoadingDialog();

            }
        });
    }

    @Override
    protected int getChileLayout() {
        return R.layout.activity_goods_list_activity;
    }


    @OnClick({R.id.iv_back, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                IntentManager.toSearchGoodsActivity(this);
                break;
        }
    }

}
