/*
 * Shows a two-column grid of search results for one order type and search key, loaded ten items
 * per page from OugoCategoryApi.searchGoods. Nothing loads until the fragment first becomes
 * visible; setUserVisibleHint then reads the arguments and requests page 0. Later pages come from
 * the refresh layout's load-more callback. Each successful response appends to the shared list,
 * advances page, and turns load-more off when fewer than ten items arrive. onFinish switches
 * between the grid and an empty-state view, and a GoodsFragmentDirectionEvent resets paging and
 * reloads in the new direction.
 */
package cn.com.landeza.ujia.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.adapter.GoodsListAdapter;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.GoodsBean;
import cn.com.landeza.ujia.bean.GoodsBeanResp;
import cn.com.landeza.ujia.bean.event.GoodsFragmentDirectionEvent;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoCategoryApi;
import cn.com.landeza.ujia.ui.GridSpacingItemDecoration;
import cn.com.landeza.ujia.util.DimenUtil;
import cn.com.landeza.ujia.util.RetrofitUtil;

import com.ajguan.library.EasyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class SearchGoodsListFragment extends BaseFragment {
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.esl)
    EasyRefreshLayout esl;
    @BindView(R.id.view_empty)
    View viewEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * Bundle keys written by newInstance and read back in initData.
     */
    private static final String ORDER_TYPE = "order_type";
    private static String SEARCH_KEY = "search_key";
    private GoodsListAdapter goodsListAdapter;
    private String orderType;
    private String searchKey;
    /**
     * Zero-based page index, starting at 0. It is incremented only after a non-empty page arrives,
     * so a failed or empty response leaves the same page to be requested next.
     */
    private int page;
    private OugoCategoryApi mCategoryApi = RetrofitUtil.createApi(OugoCategoryApi.class);
    /**
     * Sort direction sent to the API. It stays "desc" until a direction event sets "asc".
     */
    private String direction = "desc";
    private boolean pageable = true;
    /**
     * Makes initData run only on the first time the fragment becomes visible.
     */
    private boolean isFirst = true;
    /**
     * This same list instance is passed to GoodsListAdapter, and every change to it here is
     * followed by notifyDataSetChanged.
     */
    private List<GoodsBean> list = new ArrayList<>();

    public static Fragment newInstance(String orderType, String searchKey) {
        Fragment fragment = new SearchGoodsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ORDER_TYPE, orderType);
        bundle.putString(SEARCH_KEY, searchKey);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Pairs with the unregister in destroy.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        // Only load-more is enabled; pull-to-refresh is off, so onRefreshing is left empty.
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
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        rvGoods.setLayoutManager(layoutManager);
        goodsListAdapter = new GoodsListAdapter(getContext(), list);
        // 10dp is converted to pixels for the gap. The span count 2 passed to the decoration
        // matches the layout manager's two columns.
        int spacing = DimenUtil.dipTopx(getContext(), 10);
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(2, spacing, false);
        rvGoods.addItemDecoration(itemDecoration);

        rvGoods.setAdapter(goodsListAdapter);
    }

    /**
     * The arguments are read here rather than in onViewCreated. Until this runs, orderType is
     * null, so refreshGoodsList ignores direction events for a page that has never been shown.
     */
    private void initData() {
        orderType = getArguments().getString(ORDER_TYPE);
        searchKey = getArguments().getString(SEARCH_KEY);
        getGoodsList();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isFirst) {
            isFirst = false;
            initData();
        }
    }

    private void getGoodsList() {
        // The page size 10 matches the threshold checked in onSuccess, so change both together.
        mCategoryApi.searchGoods(searchKey, orderType, direction, page, 10).enqueue(new MyCallBack<BaseCallModel<GoodsBeanResp>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<GoodsBeanResp>> response) {
                List<GoodsBean> goodsBeanList = response.body().getData().getList();
                // Example: a page of 7 items turns load-more off, appends 7 items and moves page
                // from 0 to 1. A full page of 10 keeps load-more on; if the next page is empty, it
                // is switched off there.
                if (goodsBeanList.size() < 10) {
                    esl.setEnableLoadMore(false);
                }
                // Returns before appending and before page++, ending the load-more indicator
                // directly.
                if (goodsBeanList.size() == 0) {
                    esl.loadMoreComplete();
                    return;
                }
                list.addAll(goodsBeanList);
                goodsListAdapter.notifyDataSetChanged();
                page++;
            }

            @Override
            public void onFail(String message) {
                showToast(message);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Ends the indicator only when the layout reports a load in progress; the first
                // load and event-driven reloads call getGoodsList directly.
                if (esl.isLoading()) {
                    esl.loadMoreComplete();
                }
                // Decided from the accumulated list, not the last response, so a failed later page
                // still shows the items already loaded.
                if (list.size() == 0) {
                    rvGoods.setVisibility(View.GONE);
                    tvEmpty.setText("没有符合当前搜索条件的商品呢");
                    viewEmpty.setVisibility(View.VISIBLE);
                } else {
                    rvGoods.setVisibility(View.VISIBLE);
                    viewEmpty.setVisibility(View.GONE);

                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshGoodsList(GoodsFragmentDirectionEvent event) {
        // An empty or null orderType means the event is ignored: direction and list are left
        // unchanged.
        if (TextUtils.isEmpty(orderType)) {
            return;
        }
        if (event.isDesc()) {
            direction = "desc";
        } else {
            direction = "asc";
        }

        // Resets to page 0 and clears the list. Load-more is re-enabled because an earlier short
        // page may have switched it off. The first page is then fetched in the new direction.
        page = 0;
        list.clear();
        goodsListAdapter.notifyDataSetChanged();
        esl.setEnableLoadMore(true);
        getGoodsList();
    }

    @Override
    protected void destroy() {
        // Pairs with the register call in onViewCreated, so destroyed fragments stop receiving
        // direction events.
        EventBus.getDefault().unregister(this);
    }
}
