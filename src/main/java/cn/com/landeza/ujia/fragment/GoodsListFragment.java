/*
 * Shows goods for one category in a two-column grid, loaded page by page from the category API.
 * The first load happens the first time the fragment becomes visible, through setUserVisibleHint.
 * Later loads come from pull-to-refresh, load-more, and two EventBus events: one changes the sort
 * direction, the other switches between this category and a child category. All paths share list,
 * page, direction and isChildCateGroy, and every reset clears list, sets page to 0 and re-enables
 * load-more before fetching. The subscriber is registered in onViewCreated and unregistered in
 * destroy.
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
import cn.com.landeza.ujia.bean.event.GoodsFragmentDirectionEvent;
import cn.com.landeza.ujia.bean.event.OuGoCategoryEvent;
import cn.com.landeza.ujia.bean.ougo.GoodsRoot;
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

public class GoodsListFragment extends BaseFragment {
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.esl)
    EasyRefreshLayout esl;
    @BindView(R.id.view_empty)
    View viewEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    private GoodsListAdapter goodsListAdapter;
    private static final String ORDER_TYPE = "order_type";
    private static final String CATEGORY_ID = "category_id";
    private static final String KEY_WORDS = "key_words";
    private String orderType;
    private String categoryId;
    private String categoryChildId;
    /**
     * Next page to request; it starts at 0 and only advances after a response that returned at
     * least one item.
     */
    private int page;
    private OugoCategoryApi mCategoryApi = RetrofitUtil.createApi(OugoCategoryApi.class);
    /**
     * Sort direction sent with each request; refreshGoodsList with a GoodsFragmentDirectionEvent
     * switches it between "desc" and "asc".
     */
    private String direction = "desc";
    /**
     * Page size. A response shorter than this is taken as the last page. With 45 goods, pages 0
     * and 1 return 20 each and page 2 returns 5, which disables load-more and leaves page at 3.
     */
    private int size = 20;
    /**
     * When true, fetches use categoryChildId instead of categoryId; only the OuGoCategoryEvent
     * handler changes it.
     */
    public boolean isChildCateGroy = false;
    private List<GoodsBean> list = new ArrayList<>();

    public static Fragment newInstance(String orderType, String categoryId) {
        GoodsListFragment goodsListFragment = new GoodsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ORDER_TYPE, orderType);
        bundle.putString(CATEGORY_ID, categoryId);
        goodsListFragment.setArguments(bundle);
        return goodsListFragment;
    }

    /**
     * Also stores the keywords under KEY_WORDS, although initData reads only the order type and
     * category id.
     */
    public static Fragment newInstance(String orderType, String categoryId, String keyWords) {
        GoodsListFragment goodsListFragment = new GoodsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ORDER_TYPE, orderType);
        bundle.putString(CATEGORY_ID, categoryId);
        bundle.putString(KEY_WORDS, keyWords);
        goodsListFragment.setArguments(bundle);
        return goodsListFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Ensures initData runs only on the first time the fragment becomes visible.
     */
    private boolean isFirst = true;
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Registers for the sort and category events handled by the two refreshGoodsList methods.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        esl.setEnablePullToRefresh(true);
        esl.setEnableLoadMore(true);
        esl.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                if (isChildCateGroy) {
                    getGoodsList(categoryChildId);
                } else {
                    getGoodsList(categoryId);
                }
            }

            @Override
            public void onRefreshing() {
                // Refresh drops all loaded goods and restarts paging at page 0.
                if (list.size() > 0) {
                    list.clear();
                }
                page = 0;
                esl.setEnableLoadMore(true);
                if (isChildCateGroy) {
                    getGoodsList(categoryChildId);
                } else {
                    getGoodsList(categoryId);
                }
            }
        });
        // Two columns: the span lookup below returns the full span count for the position just
        // past the goods list, and 1 for every other position.
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The position after the last item spans the full row
                if (position == list.size()) {
                    return layoutManager.getSpanCount();
                }
                return 1;
            }
        });
        rvGoods.setLayoutManager(layoutManager);
        goodsListAdapter = new GoodsListAdapter(getContext(), list);
        // 10 dp is converted to pixels so the grid gap scales with screen density.
        int spacingInPixels = DimenUtil.dipTopx(getContext(), 10);//设置间距的像素值
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(2, spacingInPixels, false);
        rvGoods.addItemDecoration(itemDecoration);
        rvGoods.setAdapter(goodsListAdapter);
    }

    private void initData() {
        // orderType is assigned only here, so until the first visible load it stays null and the
        // sort-direction event is ignored.
        orderType = getArguments().getString(ORDER_TYPE);
        categoryId = getArguments().getString(CATEGORY_ID);
        if (isChildCateGroy) {
            getGoodsList(categoryChildId);
        } else {
            getGoodsList(categoryId);
        }
    }

    boolean isVisibleToUser;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Becoming visible is what triggers the first fetch, not view creation.
        if (isVisibleToUser) {
            if (isFirst) {
                isFirst = false;
                initData();
            }
        }
    }

    private void getGoodsList(String categid) {
        // The loading dialog stays up until onFinish closes it.
        showLoadingDialog();
        mCategoryApi.getGoodsList(categid, orderType, direction, page, size).enqueue(new MyCallBack<BaseCallModel<GoodsRoot>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<GoodsRoot>> response) {
                List<GoodsBean> goodsItems = response.body().getData().getList();
                // Load-more is turned off as soon as a page comes back shorter than size; a reset
                // re-enables it.
                if (goodsItems.size() < size) {
                    esl.setEnableLoadMore(false);
                }
                // An empty page ends the load-more spinner and returns without advancing page or
                // touching the adapter.
                if (goodsItems.size() == 0) {
                    esl.loadMoreComplete();
                    return;
                }
                // Appends to the existing goods; reset paths clear list before fetching so that
                // results do not mix.
                list.addAll(goodsItems);
                goodsListAdapter.notifyDataSetChanged();
                page++;
            }

            @Override
            public void onFail(String error) {
                showToast(error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Completes whichever gesture started this fetch, whether load-more or
                // pull-to-refresh.
                if (esl.isLoading()) {
                    esl.loadMoreComplete();
                }
                if (esl.isRefreshing()) {
                    esl.refreshComplete();
                }
                // The empty view depends on the total goods loaded so far, not only on this
                // response.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshGoodsList(GoodsFragmentDirectionEvent event) {
        // Returns early until initData has set orderType, so a fragment that was never shown does
        // not fetch.
        if (TextUtils.isEmpty(orderType)) {
            return;
        }
        if (event.isDesc()) {
            direction = "desc";
        } else {
            direction = "asc";
        }
        page = 0;
        list.clear();
        esl.setEnableLoadMore(true);
        if (isChildCateGroy) {
            getGoodsList(categoryChildId);
        } else {
            getGoodsList(categoryId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshGoodsList(OuGoCategoryEvent event) {
        // Only the visible fragment reacts, so other pages do not reload for a selection made
        // elsewhere.
        if (!isVisibleToUser) {
            return;
        }
        // An event whose position equals this fragment's categoryId switches to that event's child
        // category. Any other event falls back to the parent categoryId. Both branches restart
        // from page 0.
        if (event.getPosition().equals(categoryId)) {
            categoryChildId = event.getCateGoryId();
            page = 0;
            list.clear();
            esl.setEnableLoadMore(true);
            isChildCateGroy = true;
            getGoodsList(categoryChildId);
        } else {
            list.clear();
            page = 0;
            esl.setEnableLoadMore(true);
            isChildCateGroy = false;
            getGoodsList(categoryId);
        }
    }

    @Override
    protected void destroy() {
        EventBus.getDefault().unregister(this);
    }
}
