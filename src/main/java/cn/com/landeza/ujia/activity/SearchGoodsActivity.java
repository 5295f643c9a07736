/*
 * Lets the user search goods by keyword. Stored history appears as tags, and a typed or tapped
 * keyword starts a paged search whose results fill a two-column grid. Every new search goes
 * through searchGoods, which resets the shared list, page and mSearchSeq before getGoodsList
 * fetches the first page. Load-more events reuse mKeyWords to fetch the next page into the same
 * list, and mSearchSeq tags each request so only answers for the current search change the list.
 * History lives in preferences under "search_record" as one comma-joined string, newest first,
 * written by saveRecord on Enter or the search button and read back by showRecord.
 */
package cn.com.landeza.ujia.activity;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.adapter.SearchGoodsListAdapter;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.SearchGoodsBean;
import cn.com.landeza.ujia.bean.Tag;
import cn.com.landeza.ujia.bean.ougo.SearchGoodsRoot;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoCategoryApi;
import cn.com.landeza.ujia.ui.GridSpacingItemDecoration;
import cn.com.landeza.ujia.util.DimenUtil;
import cn.com.landeza.ujia.util.RetrofitUtil;
import cn.com.landeza.ujia.util.SPUtil;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.ajguan.library.EasyRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Response;

/**
 * 搜索商品界面
 */

public class SearchGoodsActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tcl_record)
    TagContainerLayout tclRecord;
    @BindView(R.id.ll_search_record)
    AutoLinearLayout llSearchRecord;
    @BindView(R.id.tcl_hot_record)
    TagContainerLayout tclHotRecord;
    @BindView(R.id.ll_search_hot)
    AutoLinearLayout llSearchHot;
    @BindView(R.id.rootview_top)
    AutoRelativeLayout topSearchView;
    @BindView(R.id.iv_back)
    ImageView mImageViewBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_logo)
    ImageView mImageLogo;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.esl)
    EasyRefreshLayout esl;
    /**
     * One API proxy is created per activity instance when its fields are set up, and every page
     * request goes through it.
     */
    private OugoCategoryApi mCategoryApi = RetrofitUtil.createApi(OugoCategoryApi.class);
    /**
     * Next page to request: searchGoods resets it to 1, and it rises only after a page that
     * returned goods.
     */
    private int page = 1;
    /**
     * Page size sent to the server and also the test for the last page: a page shorter than this
     * turns load-more off.
     */
    private int size = 20;
    /**
     * Search generation counter: searchGoods increments it and getGoodsList captures it, so a
     * response that arrives after a newer search started can be told apart.
     */
    private int mSearchSeq = 0;
    /**
     * Stays null until the first search, so load-more does nothing before then.
     */
    String mKeyWords;//搜索关键字

    /**
     * Built over the same list instance as this activity, so appending to list and notifying is
     * enough to redraw.
     */
    SearchGoodsListAdapter goodsListPagerAdapter;
    @BindView(R.id.view_empty)
    View viewEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @Override
    protected int getChileLayout() {
        return R.layout.activity_search_goods;
    }

    @Override
    protected void initData() {

    }

    /**
     * Tag clicks run a search without calling saveRecord, while the Enter key and the search
     * button both search and save.
     */
    @Override
    protected void initView() {
        //标签点击事件
        tclRecord.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
                // The cursor goes to the end of the filled-in text; mKeyWords is set after
                // searchGoods because the first request uses the text passed in and only later
                // load-more reads mKeyWords.
                etSearch.setText(text);
                etSearch.setSelection(text.length());
                searchGoods(text);
                mKeyWords = text;
            }

            @Override
            public void onTagLongClick(int position, String text) {

            }

            @Override
            public void onTagCrossClick(int position) {

            }
        });
        showRecord();
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter is handled, so one press starts one search
                // rather than two.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String key = etSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(key)) {
                        showToast(getString(R.string.please_input_search_key));
                        // Returning false leaves the Enter event unconsumed when the box is empty.
                        return false;
                    }
                    mKeyWords = key;
                    list.clear();
                    searchGoods(key);
                    // Adds the keyword to history only if it is not already stored.
                    saveRecord(key);
                    return true;
                }
                return false;
            }
        });
        initViewDate();
    }

    protected void initViewDate() {
        tvTitle.setText("商品搜索");
        try {
            // Pull-to-refresh is off; only load-more at the bottom fetches more, and only once a
            // keyword exists.
            esl.setEnablePullToRefresh(false);
            esl.setEnableLoadMore(true);
            esl.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
                @Override
                public void onLoadMore() {
                    if (mKeyWords != null) {
                        getGoodsList(mKeyWords);
                    }
                }

                @Override
                public void onRefreshing() {

                }
            });
            //Gridview布局管理器
            final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
            //如果Type是footer也占用一行
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The position just past the last item spans both columns. For example, with
                    // 20 goods, positions 0 to 19 take one column each and position 20 takes the
                    // whole row.
                    if (position == list.size()) {
                        return layoutManager.getSpanCount();
                    }
                    return 1;
                }
            });
            rvGoods.setLayoutManager(layoutManager);
            // 10 dp is converted to pixels for the screen density; the decoration is given the
            // same column count of 2 as the layout manager.
            int spacingInPixels = DimenUtil.dipTopx(this, 10);
            GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(2, spacingInPixels, false);
            rvGoods.addItemDecoration(itemDecoration);
            goodsListPagerAdapter = new SearchGoodsListAdapter(this, list);
            rvGoods.setAdapter(goodsListPagerAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Goods shown in the grid, read by the adapter and the span lookup; cleared on each new search
     * and appended to by each page.
     */
    List<SearchGoodsBean> list = new ArrayList<>();

    /**
     * 显示历史记录
     */
    private void showRecord() {
        // A missing or empty record hides the history section. Otherwise the string is split on
        // commas into one tag per keyword, so "hat,shoes" gives two tags.
        String record = SPUtil.getString(this, "search_record");
        if (TextUtils.isEmpty(record)) {
            llSearchRecord.setVisibility(View.GONE);
        } else {
            llSearchRecord.setVisibility(View.VISIBLE);
            List<String> records = Arrays.asList(record.split(","));
            List<Tag> tags = new ArrayList<>();
            for (String str : records) {
                tags.add(new Tag(str));
            }
            tclRecord.setTags(tags);
        }
        // The result grid is hidden in both cases, so the history section is what the user sees.
        rvGoods.setVisibility(View.GONE);
    }

    /**
     * 存储历史记录
     */
    private void saveRecord(String record) {
        // New keywords are put in front. With "shoes,bag" stored, saving "hat" gives
        // "hat,shoes,bag", and saving "bag" leaves the string unchanged.
        String str = SPUtil.getString(this, "search_record");
        if (TextUtils.isEmpty(str)) {
            SPUtil.put(this, "search_record", record);
        } else {
            String[] strs = str.split(",");
            for (String s : strs) {
                // An exact, case-sensitive match leaves the stored string untouched, so a repeated
                // keyword keeps its old position.
                if (s.equals(record)) {
                    return;
                }
            }
            SPUtil.put(this, "search_record", record + "," + str);
        }
    }

    private void getGoodsList(String key) {
        // seq freezes the search generation at the moment this request is sent.
        final int seq = mSearchSeq;
        mCategoryApi.getSearchGoodsList(key, page, size).enqueue(new MyCallBack<BaseCallModel<SearchGoodsRoot>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<SearchGoodsRoot>> response) {
                // A response that belongs to an earlier search is ignored.
                if (seq != mSearchSeq) {
                    return;
                }
                // A short page ends paging: with size 20, a page of 7 goods switches load-more
                // off.
                List<SearchGoodsBean> search_list = response.body().getData().getList();
                if (search_list.size() < size) {
                    esl.setEnableLoadMore(false);
                }
                // An empty page stops the spinner and returns before page++, so the same page
                // number would be asked for again.
                if (search_list.size() == 0) {
                    esl.loadMoreComplete();
                    showToast("暂无搜索的商品哦!");
                    return;
                }
                // Goods are appended, not replaced, so the grid grows page by page; page advances
                // only after a non-empty page.
                list.addAll(search_list);
                goodsListPagerAdapter.notifyDataSetChanged();
                page++;

            }

            @Override
            public void onFail(String msg) {
                showToast(msg);
            }

            @Override
            public void onFinish() {
                // Settles the load-more spinner and picks the grid or the empty view from the
                // list's current size.
                super.onFinish();
                if (esl.isLoading()) {
                    esl.loadMoreComplete();
                }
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

    /**
     * 搜索商品
     */
    private void searchGoods(String record) {
        //新的搜索从第一页开始
        list.clear();
        // The grid is redrawn right after clearing so old goods vanish at once; then mSearchSeq is
        // raised so an answer still pending for the previous keyword is ignored.
        goodsListPagerAdapter.notifyDataSetChanged();
        mSearchSeq++;
        // page and load-more are reset before the first request, since a previous short page may
        // have turned load-more off.
        page = 1;
        esl.setEnableLoadMore(true);
        getGoodsList(record);
        //隐藏keyRecord布局
        llSearchRecord.setVisibility(View.GONE);
        //显示搜索列表
        rvGoods.setVisibility(View.VISIBLE);
        //恢复搜索框为白色背景
        topSearchView.setBackgroundColor(getResources().getColor(R.color.white));
    }

    /**
     * Tapping the search box shows history again and hides the grid. The clear icon empties only
     * the text and leaves results in place. The search button follows the same path as the Enter
     * key.
     */
    @OnClick({R.id.iv_clear, R.id.tv_search, R.id.iv_delete_recode, R.id.et_search, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_search:
                showRecord();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clear:
                etSearch.setText("");
                break;
            case R.id.tv_search:
                String key = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(key)) {
                    showToast(getString(R.string.please_input_search_key));
                    return;
                }
                mKeyWords = key;
                list.clear();
                searchGoods(key);
                saveRecord(key);
                break;
            case R.id.iv_delete_recode:
                showDeleteDialog();
                break;

        }
    }

    /**
     * Asks before deleting: confirming removes the stored history, while cancel only closes the
     * dialog.
     */
    private void showDeleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.confirm_clear_search_history));
        builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SPUtil.delete(SearchGoodsActivity.this, "search_record");
                // The tags stay set in tclRecord but hidden; the next showRecord finds no record
                // and keeps the section gone.
                llSearchRecord.setVisibility(View.GONE);
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }
}
