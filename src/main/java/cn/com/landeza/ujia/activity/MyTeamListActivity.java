/*
 * Shows a list of TeamInfo items in a vertical RecyclerView, with an empty view in its place when
 * there is nothing to display. initView sets the title, layout manager and 30-pixel spacing, and
 * initData attaches the adapter over mJoinList and makes one findMyTeamList request. The success
 * callback appends the results and flips visibility between the list and the empty view. A failure
 * shows the error and the empty view, and no loading dialog is used here.
 */
package cn.com.landeza.ujia.activity;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.adapter.ougoadapter.MyTeamdapter;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.ougo.TeamInfo;
import cn.com.landeza.ujia.bean.ougo.TeamList;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoStoreApi;
import cn.com.landeza.ujia.util.UrlUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class MyTeamListActivity extends BaseActivity {

    @BindView(R.id.rv_order_home)
    RecyclerView rvList;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.data_empty)
    View mData;

    /**
     * Built in initData over mJoinList and notified after the list changes.
     */
    MyTeamdapter mJoinAdapter;
    private List<TeamInfo> mJoinList = new ArrayList<>();

    /**
     * API object for OugoStoreApi from UrlUtil.OUGOROUTER; only findMyTeamList is called on it
     * here.
     */
    private OugoStoreApi mUserApi = (OugoStoreApi) UrlUtil.OUGOROUTER(OugoStoreApi.class);


    @Override
    protected void initData() {
        mJoinAdapter = new MyTeamdapter(this, mJoinList);
        rvList.setAdapter(mJoinAdapter);
        getJoinList();
    }

    @Override
    protected void initView() {
        tvTitle.setText("团队成员");
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(manager);
        // 30 pixels below every row, and 30 above the first row only.
        rvList.addItemDecoration(new SpacesItemDecoration(30));
    }

    public void getJoinList() {
        mUserApi.findMyTeamList().enqueue(new MyCallBack<BaseCallModel<TeamList>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<TeamList>> response) {
                // A null payload and an empty list both take the else branch. A non-empty list is
                // appended to mJoinList without clearing it first, and the list is made visible
                // again in case an earlier result hid it.
                if (response.body().getData() != null && response.body().getData().getList().size() > 0) {
                    mJoinList.addAll(response.body().getData().getList());
                    mJoinAdapter.notifyDataSetChanged();
                    mData.setVisibility(View.GONE);
                    rvList.setVisibility(View.VISIBLE);
                } else {
                    mData.setVisibility(View.VISIBLE);
                    rvList.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFail(String err) {
                // Failure shows the error and leaves mJoinList as it was while hiding the list.
                showToast(err);
                mData.setVisibility(View.VISIBLE);
                rvList.setVisibility(View.GONE);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Notifies the adapter once more after the request ends, on top of the notify in
                // onSuccess.
                mJoinAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Only the back view is bound; a click on it closes the screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected int getChileLayout() {
        return R.layout.activity_team_list;
    }

    /**
     * Same spacing rule as the other list screens: a bottom gap on every item and a top gap only
     * at layout position 0. Here space is 30, so the first row gets 30 above and every row 30
     * below.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            outRect.bottom = space;

            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = space;
            }else {
                outRect.top = 0;
            }
        }
    }
}
