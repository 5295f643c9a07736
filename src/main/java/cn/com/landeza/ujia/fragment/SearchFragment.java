/*
 * Shows the goods matching a search keyword in a two-column grid, fetching 20 at a time from the
 * category API and appending them to a list shared with the adapter. initView reads the keyword
 * from the arguments, starts the first request, wires load-more to repeat it, then builds the grid
 * and adapter. Each non-empty page advances page, and a page shorter than 20 switches load-more
 * off. After every request the empty view shows whenever no goods are held.
 */
package cn.com.landeza.ujia.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.adapter.SearchGoodsListAdapter;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.SearchGoodsBean;
import cn.com.landeza.ujia.bean.ougo.SearchGoodsRoot;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoCategoryApi;
import cn.com.landeza.ujia.ui.GridSpacingItemDecoration;
import cn.com.landeza.ujia.util.DimenUtil;
import cn.com.landeza.ujia.util.RetrofitUtil;

import com.ajguan.library.EasyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class SearchFragment extends BaseFragment {
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.esl)
    EasyRefreshLayout esl;
    @BindView(R.id.view_empty)
    View viewEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * Next page to request: starts at 1, unlike the order list's 0, and advances only after a
     * non-empty page.
     */
    private int page=1;
    /**
     * Page size, also the threshold below which a page is treated as the last.
     */
    private int size=20;
    SearchGoodsListAdapter goodsListPagerAdapter;
    private OugoCategoryApi mCategoryApi = RetrofitUtil.createApi(OugoCategoryApi.class);
    /**
     * Backing list shared by reference with the adapter and read by the span lookup below.
     */
    List<SearchGoodsBean> list = new ArrayList<>();
    String keyWords;
    static String KEY_WORDS="";

    public static Fragment newInstance(String str) {
        SearchFragment fragConstructor = new SearchFragment();
        //封装参数
        Bundle bundle = new Bundle();
        bundle.putString(KEY_WORDS, str);
        fragConstructor.setArguments(bundle);
        return fragConstructor;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        initView();
    }


    protected void initView() {
        // All setup sits in one try, so an exception at any step, such as getArguments() returning
        // null, is printed and every later step is skipped.
        try {

            keyWords = getArguments().getString(KEY_WORDS);
            // No request is made when there is no keyword.
            if(keyWords != null){
                getGoodsList(keyWords);
            }

            esl.setEnablePullToRefresh(false);
            esl.setEnableLoadMore(true);

            esl.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
                @Override
                public void onLoadMore() {
                    getGoodsList(keyWords);
                }

                @Override
                public void onRefreshing() {

                }

            });

            final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),2);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {

                    // The position just past the last goods item takes both columns and every
                    // other position takes one: with 5 goods, positions 0 to 4 take 1 span and
                    // position 5 takes 2.
                    if(position == list.size()){
                        return layoutManager.getSpanCount();
                    }
                    return 1;
                }
            });
            rvGoods.setLayoutManager(layoutManager);
            // Converts 10 dp to pixels for the spacing between the 2 grid columns.
            int spacingInPixel = DimenUtil.dipTopx(getActivity(), 10);
            GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(2, spacingInPixel, false);
            rvGoods.addItemDecoration(itemDecoration);

            goodsListPagerAdapter = new SearchGoodsListAdapter(getActivity(), list);
            rvGoods.setAdapter(goodsListPagerAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }
    private void getGoodsList(String keyWords){
        mCategoryApi.getSearchGoodsList(keyWords,page,size).enqueue(new MyCallBack<BaseCallModel<SearchGoodsRoot>>(this) {

            @Override
            public void onSuccess(Response<BaseCallModel<SearchGoodsRoot>> response) {


                List<SearchGoodsBean> list2 = response.body().getData().getList();
                // e.g. 12 goods with a size of 20 switches load-more off, and nothing in this
                // fragment switches it back on.
                if(list2.size()<size){
                    esl.setEnableLoadMore(false);
                }

                // An empty page stops here without advancing page or notifying the adapter; since
                // 0 is below size, load-more has already been switched off above.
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

                if (esl.isLoading()) {//判断是否正在加载
                    esl.loadMoreComplete();//如果正在加载，调用这个方法结束加载状态
                }
                // Evaluated after each request, so the empty view appears when the very first
                // search returns nothing.
                if (list.size() == 0) {
                    rvGoods.setVisibility(View.GONE);
                    tvEmpty.setText("还没有商品呢");
                    viewEmpty.setVisibility(View.VISIBLE);
                } else {
                    rvGoods.setVisibility(View.VISIBLE);
                    viewEmpty.setVisibility(View.GONE);
                }
            }
        });
    }



}
