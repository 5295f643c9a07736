/*
 * Shows a header with the user's name, role, avatar, an upgrade condition and a progress bar,
 * above a vertical list of FansBean items. initView sets the layout manager, spacing and title,
 * and initData attaches an adapter over mYieldList and starts two separate requests through
 * mUserApi. The profile response is passed to loadViewData. The fans response refills mYieldList
 * and switches to the empty view when there is nothing to show. Each request opens the loading
 * dialog, and its own onFinish closes it.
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
import cn.com.landeza.ujia.adapter.ougoadapter.MyRecomeAdapter;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.ougo.FansBean;
import cn.com.landeza.ujia.bean.ougo.FansList;
import cn.com.landeza.ujia.bean.ougo.OugoYield;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoUserInfo;
import cn.com.landeza.ujia.ui.HorizontalProgressBar;
import cn.com.landeza.ujia.util.ImageUtil;
import cn.com.landeza.ujia.util.UrlUtil;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class MyRecomActivity extends BaseActivity {

    @BindView(R.id.rv_order_home)
    RecyclerView rvOrder;

    @BindView(R.id.tcl_hot_record)
    HorizontalProgressBar horizontalProgressBar;
    @BindView(R.id.tx_nick)
    TextView mNick;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.iv_user_avatar)
    RoundedImageView mAvta;
    @BindView(R.id.tx_role)
    TextView mRole;

    @BindView(R.id.tx_condition)
    TextView mCondition;
    @BindView(R.id.tx_count)
    TextView mCount;

    @BindView(R.id.data_empty)
    View mData;

    /**
     * Built in initData over mYieldList; the fans callback changes that list and then calls
     * notifyDataSetChanged on this adapter.
     */
    MyRecomeAdapter mYieldAdapter;
    /**
     * Refilled in place by the fans callback rather than reassigned, so the same list object
     * handed to the adapter is the one that changes.
     */
    private List<FansBean> mYieldList = new ArrayList<>();

    /**
     * API object for OugoUserInfo, obtained from UrlUtil.OUGOROUTER and cast; both requests on
     * this screen go through it.
     */
    private OugoUserInfo mUserApi = (OugoUserInfo) UrlUtil.OUGOROUTER(OugoUserInfo.class);

    @Override
    protected void initData() {
        mYieldAdapter = new MyRecomeAdapter(this, mYieldList);
        rvOrder.setAdapter(mYieldAdapter);
        getMyInfo();
        getMyFansInfo();
    }

    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvOrder.setLayoutManager(manager);
        // The 5 is a pixel offset: 5 below every item, and 5 above the first item only.
        rvOrder.addItemDecoration(new SpacesItemDecoration(5));
        mTitle.setText("我的推荐");
    }

    /**
     * Fills the header only when the role name is non-null and differs from one fixed role string;
     * otherwise the header views are left unchanged. The two counts become doubles by
     * concatenating with an empty string and parsing, and their ratio becomes a percentage: 3 of
     * 10 gives 3.0 / 10.0 * 100 = 30.0, animated to 30 on the bar.
     */
    public void loadViewData(OugoYield yield) {
        if (yield.getRoleName() != null && (!yield.getRoleName().equals("联合创始人"))) {
            mNick.setText(yield.getName());
            mRole.setText(yield.getRoleName());
            mCondition.setText(yield.getConditions());
            mCount.setText(yield.getDirectDriveConditions() + "");
            ImageUtil.loadUrl(this, yield.getAvatar(), mAvta, false);
            // textNum is set before the range check, so it is updated even when the method returns
            // early below.
            horizontalProgressBar.textNum = yield.getDirectDrive();
            double mDeriver = Double.parseDouble(yield.getDirectDrive() + "");
            double mRequer = Double.parseDouble(yield.getDirectDriveConditions() + "");
            // A count above the requirement, such as 12 of 10, would give more than 100 percent;
            // the method shows a toast and returns without moving the bar.
            if (mDeriver > mRequer) {
                showToast("升级信息错误");
                return;
            }
            // The double percentage goes through its string form into a float for the bar; 30.0
            // becomes 30.0f.
            float mPer = Float.parseFloat(((mDeriver / mRequer) * 100) + "");
            horizontalProgressBar.setProgressWithAnimation(mPer);
        }
    }

    /**
     * Requests the profile data and hands a non-null payload to loadViewData; a null payload
     * leaves the header as it was.
     */
    public void getMyInfo() {
        showLoadingDialog();
        mUserApi.ougoGetMyYiled().enqueue(new MyCallBack<BaseCallModel<OugoYield>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<OugoYield>> response) {
                if (response.body().getData() != null) {
                    loadViewData(response.body().getData());
                }
            }

            @Override
            public void onFail(String err) {
                // On failure only a toast is shown, and the header keeps whatever it displayed
                // before.
                showToast(err);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }
        });
    }

    public void getMyFansInfo() {
        showLoadingDialog();
        mUserApi.getMyFans().enqueue(new MyCallBack<BaseCallModel<FansList>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<FansList>> response) {
                // A non-null payload replaces the list contents and notifies the adapter; if the
                // new list is empty, the empty view is shown and the list hidden.
                if (response.body().getData() != null) {
                    mYieldList.clear();
                    mYieldList.addAll(response.body().getData().getList());
                    mYieldAdapter.notifyDataSetChanged();
                    if (response.body().getData().getList().size() <= 0) {
                        mData.setVisibility(View.VISIBLE);
                        rvOrder.setVisibility(View.GONE);
                    }
                } else {
                    // A null payload is handled like an empty list.
                    mData.setVisibility(View.VISIBLE);
                    rvOrder.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(String err) {
                showToast(err);
                // A failed request also swaps the list for the empty view.
                mData.setVisibility(View.VISIBLE);
                rvOrder.setVisibility(View.GONE);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }
        });
    }

    /**
     * Bound to two view ids, but only the back view has a case, which closes the screen; a click
     * on ll_time_right reaches no branch.
     */
    @OnClick({R.id.iv_back, R.id.ll_time_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected int getChileLayout() {
        return R.layout.activity_recome;
    }

    /**
     * Gives every item a bottom gap of space, and only the item at layout position 0 a top gap, so
     * neighbours are separated by one gap, not two. With space 5, the first item gets 5 above and
     * 5 below, and later items 0 above and 5 below.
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
