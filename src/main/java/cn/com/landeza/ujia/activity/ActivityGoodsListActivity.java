/*
 * Lists the goods for the activityId extra in a two-column grid with load-more paging.
 * getGoodsList requests page number page of size items, appends the results to list and advances
 * page. list is shared with the adapter by reference, and each load-more event calls getGoodsList
 * again for the next page. Its onFinish then ends the load-more spinner, switches between the grid
 * and the empty view, and closes the loading dialog. Pull-to-refresh is turned off, so the list
 * only ever grows.
 */
package cn.com.landeza.ujia.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.landeza.ujia.IntentManager;
import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.adapter.ActivityGoodsListAdapter;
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

import retrofit2.Response;

public class ActivityGoodsListActivity extends BaseActivity {

    @BindView(R.id.esl)
    EasyRefreshLayout esl;
    String activityId;


    ActivityGoodsListAdapter goodsListPagerAdapter;

    @BindView(R.id.iv_right)
    ImageView mImaRight;

    /**
     * Starts at 0, so the first request asks for page 0; it advances only after a non-empty page.
     */
    private int page;
    //每页显示数量
    private int size = 20;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.view_empty)
    View viewEmpty;

    private OugoCategoryApi mCategoryApi = RetrofitUtil.createApi(OugoCategoryApi.class);


    /**
     * Shared with the adapter, so addAll followed by notifyDataSetChanged is enough to show new
     * goods.
     */
    List<GoodsBean> list = new ArrayList<>();

    @Override
    protected void initData() {
        activityId = getIntent().getStringExtra("activityId");
        // Without an activityId no request is made.
        if (activityId != null) {
            getGoodsList(activityId);
        }
    }

    @Override
    protected void initView() {
        mImaRight.setImageResource(R.drawable.ougo_search_right);
        mImaRight.setVisibility(View.GONE);
        String title=getIntent().getStringExtra("title");
        tvTitle.setText(title==null?"商品列表":title);
        esl.setEnablePullToRefresh(false);
        esl.setEnableLoadMore(true);
        esl.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onRefreshing() {


            }

            @Override
            public void onLoadMore() {

                getGoodsList(activityId);

            }
        });
        //用GridView显示数据
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // The position one past the last goods item takes the full row of 2 columns, and
                // each goods item takes 1; with 20 goods, positions 0 to 19 are single cells and
                // position 20 spans both.
                return i == list.size() ? layoutManager.getSpanCount() : 1;
            }
        });
        rvGoods.setLayoutManager(layoutManager);
        // 10 dp is converted to pixels for the gap between grid cells.
        int space = DimenUtil.dipTopx(this, 10);
        GridSpacingItemDecoration goodsListSpacingItem = new GridSpacingItemDecoration(2, space, false);
        rvGoods.addItemDecoration(goodsListSpacingItem);

        goodsListPagerAdapter = new ActivityGoodsListAdapter(this, list);
        rvGoods.setAdapter(goodsListPagerAdapter);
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

    private void getGoodsList(String activityId) {
        showLoadingDialog();

        mCategoryApi.getActivityGoodsList(activityId,page, size).enqueue(new MyCallBack<BaseCallModel<GoodsRoot>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<GoodsRoot>> response) {

                List<GoodsBean> data = response.body().getData().getList();
                //判断是否还有数据
                if (data.size() < size) {
                    esl.setEnableLoadMore(false);
                }
                // An empty page leaves page unchanged and only ends the load-more state.
                if (data.size() == 0) {
                    esl.loadMoreComplete();
                } else {
                    list.addAll(data);
                    goodsListPagerAdapter.notifyDataSetChanged();
                    // Incremented only after appending, so the next load-more asks for the
                    // following page.
                    page++;
                }

            }

            @Override
            public void onFail(String msg) {
                showToast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Ends load-more only when one is in progress, because the first request comes
                // from initData rather than from the load-more event.
                if (esl.isLoading()) {
                    esl.loadMoreComplete();
                }
                //检查空数据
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
}
