/*
 * Lists the goods of one activity in a two-column grid, fetching 20 per page from the regular
 * activity-goods endpoint as the user scrolls. initData reads the activity id from the intent and
 * requests page 0 when the id is present. Later pages come from the refresh layout's load-more
 * event. Both go through getGoodsList, whose callback appends to list, advances page and toggles
 * between the grid and the empty view. The screen has only a back button.
 */
package cn.com.landeza.ujia.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.adapter.ActivityVIPGoodsListAdapter;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.GoodsBean;
import cn.com.landeza.ujia.bean.ougo.GoodsRoot;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoCategoryApi;
import cn.com.landeza.ujia.ui.GridSpacingItemDecoration;
import cn.com.landeza.ujia.util.DimenUtil;
import cn.com.landeza.ujia.util.RetrofitUtil;

import com.ajguan.library.EasyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ActivityVIPGoodsListActivity extends BaseActivity {

    String activityId;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    ActivityVIPGoodsListAdapter goodsListPagerAdapter;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.esl)
    EasyRefreshLayout esl;
    @BindView(R.id.view_empty)
    View viewEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * Index of the next page; Java starts it at 0, and it rises only after a page that returned
     * items.
     */
    private int page;
    /**
     * Requested page size, also used to detect the last page.
     */
    private int size = 20;

    private OugoCategoryApi mCategoryApi = RetrofitUtil.createApi(OugoCategoryApi.class);

    /**
     * Grows across pages and is never cleared. The adapter is built over it, and the span lookup
     * compares positions with its size.
     */
    List<GoodsBean> list = new ArrayList<>();

    @Override
    protected void initData() {
        activityId = getIntent().getStringExtra("activityId");
        if (activityId != null) {
            getGoodsList(activityId);
        }
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        tvTitle.setText(title == null ? "商品列表" : title);
        // Only load-more is enabled, so onRefreshing has nothing to do.
        esl.setEnablePullToRefresh(false);
        esl.setEnableLoadMore(true);
        esl.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                getGoodsList(activityId);
            }

            @Override
            public void onRefreshing() {

            }

        });
        final GridLayoutManager layoutManager = new GridLayoutManager(this,2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                // The slot at position list.size(), just after the goods, spans both columns; for
                // 8 items that is position 8.
                if (position == list.size()) {
                    return layoutManager.getSpanCount();

                }
                return 1;
            }
        });
        rvGoods.setLayoutManager(layoutManager);
        int px = DimenUtil.dipTopx(this, 10);
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(2, px,false);
        rvGoods.addItemDecoration(itemDecoration);
        goodsListPagerAdapter = new ActivityVIPGoodsListAdapter(this, list);
        rvGoods.setAdapter(goodsListPagerAdapter);
    }

    private void getGoodsList(String activityId) {
        showLoadingDialog();
        Call<BaseCallModel<GoodsRoot>> call;
        // Unlike the integral list, this screen has no sale flag and always uses this endpoint.
        call = mCategoryApi.getActivityGoodsList(activityId, page, size);
        call.enqueue(new MyCallBack<BaseCallModel<GoodsRoot>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<GoodsRoot>> response) {
                List<GoodsBean> list2 = response.body().getData().getList();
                // Fewer than size items marks the last page. A reply of 20 keeps load-more on; a
                // reply of 19 turns it off.
                if (list2.size() < size)
                    esl.setEnableLoadMore(false);
                // With no items, the spinner is ended here and page stays where it was.
                if (list2.size() == 0) {
                    esl.loadMoreComplete();
                    return;
                }
                list.addAll(list2);
                goodsListPagerAdapter.notifyDataSetChanged();
                page++;
            }

            @Override
            public void onFail(String message) {
                showToast(message);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (esl.isLoading()) {
                    esl.loadMoreComplete();
                }
                // Decided from all goods gathered so far, not from the latest reply.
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

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
