/*
 * Shows one promotion tab's goods as a vertical list, fetched from the category API in pages of
 * 100. Loading starts in setUserVisibleHint: each time the fragment turns visible, initData reads
 * the activity id and index status from the arguments, resets to page 0 and fetches. Load-more
 * then advances the page and fetches again. Responses fill the shared list that LimitListAdapter
 * displays, and onFinish switches between that list and an empty-state view.
 */
package cn.com.landeza.ujia.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.adapter.LimitListAdapter;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.GoodsBean;
import cn.com.landeza.ujia.bean.ougo.LimitGoodsRoot;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoCategoryApi;
import cn.com.landeza.ujia.ui.RecyclerViewDivider;
import cn.com.landeza.ujia.util.DimenUtil;
import cn.com.landeza.ujia.util.RetrofitUtil;

import com.ajguan.library.EasyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * 促销列表-商品列表
 */
public class LimitGoodsListFragment extends BaseFragment {
    /**
     * Bundle keys written by newInstance and read back in initData.
     */
    private static final String CATEGORY_ID = "category_id";
    private static final String POSITION = "0";
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.esl)
    EasyRefreshLayout esl;
    @BindView(R.id.view_empty)
    View viewEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    private LimitListAdapter goodsListAdapter;
    private OugoCategoryApi mCategoryApi = RetrofitUtil.createApi(OugoCategoryApi.class);
    /**
     * Page index sent to getLimitGoods. Page 0 replaces the list contents, and higher pages
     * append.
     */
    private int page;
    private int size = 100;
    /**
     * Backing list handed to the adapter and changed in place by each response.
     */
    private List<GoodsBean> list = new ArrayList<>();
    /**
     * Filled from the arguments in initData and reused by every load-more request.
     */
    private String activityId;
    /**
     * Read from the arguments in initData and copied into the adapter's outStatus after each
     * successful load.
     */
    String mIndexStatus;

    public static Fragment newInstance(String category, String indexStatus) {
        LimitGoodsListFragment limitGoodsListFragment = new LimitGoodsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CATEGORY_ID, category);
        bundle.putString(POSITION, indexStatus);
        limitGoodsListFragment.setArguments(bundle);
        return limitGoodsListFragment;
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
        // Only sets up views; fetching waits until setUserVisibleHint reports the fragment
        // visible.
        initView();
    }

    private void initView() {
        // Pull-to-refresh is off and load-more is on, so paging forward is the only gesture-driven
        // reload.
        esl.setEnablePullToRefresh(false);
        esl.setEnableLoadMore(true);
        esl.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                // The page advances before the fetch. Example: after the page-0 load, the first
                // load-more requests page 1 and its items are appended.
                page++;
                getGoodsList(activityId);
            }

            @Override
            public void onRefreshing() {
                page = 0;
                list.clear();
                getGoodsList(activityId);
            }
        });
        goodsListAdapter = new LimitListAdapter(getContext(), list, mIndexStatus);
        rvGoods.addItemDecoration(new RecyclerViewDivider(
                getActivity(), LinearLayoutManager.HORIZONTAL, DimenUtil.dipTopx(getActivity(), 1), getActivity().getResources().getColor(R.color.light_gray)
        ));
        rvGoods.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvGoods.setAdapter(goodsListAdapter);
    }

    private void initData() {
        activityId = getArguments().getString(CATEGORY_ID, "");
        mIndexStatus = getArguments().getString(POSITION, "");
        page = 0;
        getGoodsList(activityId);
    }

    /**
     * Each time this receives true, data is reloaded from page 0, so returning to the tab
     * refetches the first page.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            initData();
        }
    }

    private void getGoodsList(String category) {
        showLoadingDialog();
        mCategoryApi.getLimitGoods(category, page, size).enqueue(new MyCallBack<BaseCallModel<LimitGoodsRoot>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<LimitGoodsRoot>> response) {
                // The first page replaces the list; each later page is appended to it.
                if (page == 0) {
                    list.clear();
                }
                // getData().getList() must be non-null; its items go after whatever survived the
                // clear above.
                List<GoodsBean> data = response.body().getData().getList();
                list.addAll(data);
                goodsListAdapter.outStatus = mIndexStatus;
                goodsListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String message) {
                showToast(message);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Stops the load-more indicator if one is showing, so the next load-more can
                // start.
                if (esl.isLoading()) {
                    esl.loadMoreComplete();
                }
                // The empty state depends on the accumulated list, not the last page, so a
                // load-more that returns nothing keeps earlier items on screen.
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
    protected void destroy() {
        EventBus.getDefault().unregister(this);
    }
}
