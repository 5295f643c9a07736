/*
 * Lists the products of one activity, whose id comes from the "activity_id" argument, in a
 * two-column grid. Further pages of 20 load as the user scrolls to the end. onViewCreated sets up
 * the grid and refresh layout, then initData reads the argument and requests the first page. Each
 * non-empty page is appended to list, which the adapter shares, and advances page. Pull-to-refresh
 * is off, so load-more is the only way to fetch again, and it turns off once a page returns fewer
 * than 20 items.
 */
package cn.com.landeza.ujia.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.adapter.GrouponListAdapter;
import cn.com.landeza.ujia.bean.ActivityProduct;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.http.HomeApi;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.ui.GridSpacingItemDecoration;
import cn.com.landeza.ujia.util.DimenUtil;
import cn.com.landeza.ujia.util.RetrofitUtil;

import com.ajguan.library.EasyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * 专题所含商品
 */
public class SpecialGoodsListFragment extends BaseFragment {

    private final static String ACTIVITY_ID = "activity_id";
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.esl)
    EasyRefreshLayout esl;
    @BindView(R.id.view_empty)
    View viewEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private String activityId;
    private GrouponListAdapter goodsListAdapter;
    private HomeApi mHomeApi = RetrofitUtil.createApi(HomeApi.class);
    /**
     * Zero-based index of the next page to request; it advances only after a non-empty page
     * arrives.
     */
    private int page;
    private int size = 20;
    private boolean pageable = true;
    private List<ActivityProduct> list = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        initView();
        initData();
    }

    private void initView() {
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

        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A position equal to list.size(), that is a row after the last product, spans
                // both columns; each product takes one column.
                if (position == list.size()) {
                    return layoutManager.getSpanCount();
                } else {
                    return 1;
                }
            }
        });
        rvGoods.setLayoutManager(layoutManager);
        goodsListAdapter = new GrouponListAdapter(getContext(), list);
        // 10 dp is converted to pixels for the spacing of the two-column grid.
        int margin = DimenUtil.dipTopx(getContext(), 10);
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(2, margin, false);
        rvGoods.addItemDecoration(decoration);
        rvGoods.setAdapter(goodsListAdapter);
    }

    private void initData() {
        // The arguments must hold activity_id before the view is created, because the first
        // request is sent right away.
        activityId = getArguments().getString(ACTIVITY_ID);
        getGoodsList();
    }


    private void getGoodsList() {
        mHomeApi.getActivityGoodsList("listTweet", activityId, null, size, page).enqueue(new MyCallBack<BaseCallModel<List<ActivityProduct>>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<List<ActivityProduct>>> response) {
                List<ActivityProduct> listData = response.body().getData();
                // A short page means there is nothing more to load. With 45 products, pages 0 and
                // 1 return 20 each and page 2 returns 5, which turns load-more off. With exactly
                // 40, page 2 returns 0 and turns it off instead.
                if (listData.size() < size) {
                    esl.setEnableLoadMore(false);
                }
                if (listData.size() == 0) {
                    // There is nothing to append, so the spinner is stopped and page stays where
                    // it is.
                    esl.loadMoreComplete();
                } else {
                    list.addAll(listData);
                    goodsListAdapter.notifyDataSetChanged();
                    page++;
                }
            }

            @Override
            public void onFail(String message) {
                showToast(message);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Stops the load-more spinner whether the page request succeeded or failed.
                if (esl.isLoading()) {
                    esl.loadMoreComplete();
                }
                // The empty message shows only while no product has been loaded yet; a failed
                // later page keeps the grid visible.
                if (list.size() == 0) {
                    rvGoods.setVisibility(View.GONE);
                    tvEmpty.setText("还没有上架商品呢");
                    viewEmpty.setVisibility(View.VISIBLE);
                } else {
                    rvGoods.setVisibility(View.VISIBLE);
                    viewEmpty.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    protected void destroy() {
        EventBus.getDefault().unregister(this);
    }
}
