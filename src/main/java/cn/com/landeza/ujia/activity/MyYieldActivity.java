/*
 * Shows the user's role, the progress toward the next role, and the user's fan list. initData
 * hands mYieldList to an adapter and starts two independent requests through mUserApi. The first
 * request feeds loadViewData, which picks which of three progress panels to show from the role
 * name and fills each one through initContent, initContentTwo or initContentThree. The second
 * request refills mYieldList, or switches to the empty view. Each request opens the loading dialog
 * and closes it in its own onFinish.
 */
package cn.com.landeza.ujia.activity;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.adapter.ougoadapter.MyYieldAdapter;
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

public class MyYieldActivity extends BaseActivity {

    @BindView(R.id.rv_order_home)
    RecyclerView rvOrder;
    @BindView(R.id.tx_nick)
    TextView mNick;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.iv_user_avatar)
    RoundedImageView mAvta;
    @BindView(R.id.tx_role)
    TextView mRole;
    @BindView(R.id.data_empty)
    View mData;
    @BindView(R.id.ll_root_one)
    LinearLayout mLinOne;
    @BindView(R.id.ll_root_two)
    LinearLayout mLinTwo;
    @BindView(R.id.ll_root_three)
    LinearLayout mLinThree;
    @BindView(R.id.rr_con_root)
    LinearLayout mLinRoot;

    @BindView(R.id.tx_levelone)
    TextView mTxLevelOne;
    @BindView(R.id.tx_level_two)
    TextView mTxLevelTwo;
    @BindView(R.id.tx_level_three)
    TextView mTxLevelThree;

    @BindView(R.id.tx_levelone_press)
    HorizontalProgressBar horizontalProgressBarOne;
    @BindView(R.id.tx_level_two_press)
    HorizontalProgressBar tx_level_two_pressTwo;
    @BindView(R.id.tcl_hot_three_press)
    HorizontalProgressBar horizontalProgressBarThree;


    @BindView(R.id.tx_levelone_num)
    TextView mTxNumOne;
    @BindView(R.id.tx_level_two_num)
    TextView mTxNumTwo;
    @BindView(R.id.tx_levelthree_num)
    TextView mTxNumThree;

    @BindView(R.id.tx_levelone_condition)
    TextView mTxConditionOne;
    @BindView(R.id.tx_leveltwo_condition)
    TextView mTxConditionTwo;
    @BindView(R.id.tx_levelthree_condition)
    TextView mTxConditionThree;


    /**
     * Built in initData around mYieldList. getMyFansInfo later refills that same list in place and
     * then notifies the adapter.
     */
    MyYieldAdapter mYieldAdapter;
    private List<FansBean> mYieldList = new ArrayList<>();
    private OugoUserInfo mUserApi;

    public MyYieldActivity() {
        // The API proxy is created at construction, so it is ready before initData starts either
        // request.
        mUserApi = UrlUtil.OUGOROUTER(OugoUserInfo.class);
    }


    @Override
    protected int getChileLayout() {
        return R.layout.activity_yield;
    }

    @Override
    protected void initData() {
        // The adapter takes the same list object that getMyFansInfo clears and refills. Assigning
        // a new list to mYieldList would therefore leave the adapter showing the old rows.
        mYieldAdapter = new MyYieldAdapter(this, mYieldList);
        rvOrder.setAdapter(mYieldAdapter);
        // The two requests are started back to back and may finish in either order. They update
        // separate views and share only the loading dialog.
        getMyInfo();
        getMyFansInfo();
    }


    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrder.setLayoutManager(manager);
        // The 5 ends up in a Rect offset, so it is raw pixels, not dp.
        rvOrder.addItemDecoration(new SpacesItemDecoration(5));

        mTitle.setText("我的粉丝");
    }

    /**
     * Spaces the rows evenly. Every row gets space below it, and only the first row also gets
     * space above. With 5, the list has 5 px at the top and 5 px after each row, never 10 px
     * between two rows.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = space;
            // getChildLayoutPosition gives the row's position in the laid-out list, so only the
            // row at position 0 receives the top gap.
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = space;
            } else {
                outRect.top = 0;
            }
        }
    }


    public void loadViewData(OugoYield entity) {
        mNick.setText("" + entity.getName());
        // Stays empty unless the switch matches. A null role is switched on as the empty string,
        // because a switch on a null String throws a NullPointerException.
        String nextRole = "";
        // Next role the user can be upgraded to
        switch (entity.getRoleName() == null ? "" : entity.getRoleName()) {
            case "粉丝":
                nextRole = "VIP";
                break;
            case "VIP":
                nextRole = "顾问";
                break;
            case "顾问":
                nextRole = "高级顾问";
                break;
            case "高级顾问":
                nextRole = "联合创始人";
                break;
        }
        // nextRole stays empty for 联合创始人 and for any role the switch does not list.
        mRole.setText("当前角色: " + entity.getRoleName() + "    升级角色:" + nextRole);
        ImageUtil.loadUrl(this, entity.getAvatar(), mAvta, false);
        // A null role or 联合创始人 hides the whole progress block. 粉丝 shows one panel, VIP shows two
        // and 顾问 shows three. For 高级顾问 or any unlisted role, no branch runs, so panel visibility
        // and contents stay as the layout set them. The VIP branch leaves mLinThree untouched.
        if (entity.getRoleName() == null || entity.getRoleName().equals("联合创始人")) {
            mLinRoot.setVisibility(View.GONE);
        } else if (entity.getRoleName().equals("粉丝")) {
            mLinOne.setVisibility(View.VISIBLE);
            mLinTwo.setVisibility(View.GONE);
            mLinThree.setVisibility(View.GONE);
            initContent(entity, "已购买人", "有购买记录人数  ");


        } else if (entity.getRoleName().equals("VIP")) {
            mLinOne.setVisibility(View.VISIBLE);
            mLinTwo.setVisibility(View.VISIBLE);
            initContent(entity, "直推VIP", "已直推VIP人数  ");
            initContentTwo(entity, "间推VIP", "已间推VIP人数  ");

        } else if (entity.getRoleName().equals("顾问")) {
            mLinOne.setVisibility(View.VISIBLE);
            mLinTwo.setVisibility(View.VISIBLE);
            mLinThree.setVisibility(View.VISIBLE);

            initContent(entity, "直推顾问", "已直推顾问人数  ");
            initContentTwo(entity, "间推顾问", "已间推顾问人数  ");
            initContentThree(entity, "VIP人数", "已有Vip人数  ");

        }
    }

    /**
     * Fills panel one from the direct-drive count and its target. With getDirectDrive 3 and
     * getDirectDriveConditions 10, the label ends with "3 人,还差 7 人升级", k is 3.0, j is 10.0 and the
     * bar animates to 30.0.
     */
    public void initContent(OugoYield planBean, String title, String text) {
        mTxLevelOne.setText(title);
        // textNum is assigned directly, before any check, so the bar carries the count even when
        // the progress call below is skipped.
        horizontalProgressBarOne.textNum = planBean.getDirectDrive();
        mTxNumOne.setText("" + planBean.getDirectDriveConditions());
        mTxConditionOne.setText(text + planBean.getDirectDrive() + " 人,还差 " + (planBean.getDirectDriveConditions() - planBean.getDirectDrive()) + " 人升级");
        // Both values pass through their string form into double, so the division below is
        // floating point. Integer division of 3 by 10 would give 0.
        double k = Double.parseDouble("" + planBean.getDirectDrive());
        double j = Double.parseDouble("" + planBean.getDirectDriveConditions());
        // A count above its target shows a toast and leaves the bar's progress unchanged. The
        // title, target and condition texts set above stay, and the remaining count in them is
        // negative.
        if (k > j) {
            showToast("升级信息错误");
            return;
        }
        // The percentage goes through a string into float because setProgressWithAnimation takes a
        // float.
        float jd = Float.parseFloat("" + (k / j) * 100);
        horizontalProgressBarOne.setProgressWithAnimation(jd);

    }

    /**
     * Repeats the steps of initContent for panel two, using the getSpacePush count and its target,
     * including the over-target check.
     */
    public void initContentTwo(OugoYield planBean, String title, String text) {
        mTxLevelTwo.setText(title);
        tx_level_two_pressTwo.textNum = planBean.getSpacePush();
        mTxNumTwo.setText("" + planBean.getSpacePushConditions());
        mTxConditionTwo.setText(text + planBean.getSpacePush() + " 人,还差 " + (planBean.getSpacePushConditions() - planBean.getSpacePush()) + " 人升级");
        double k = Double.parseDouble("" + planBean.getSpacePush());
        double j = Double.parseDouble("" + planBean.getSpacePushConditions());
        if (k > j) {
            showToast("升级信息错误");
            return;
        }
        float jd = Float.parseFloat("" + (k / j) * 100);
        tx_level_two_pressTwo.setProgressWithAnimation(jd);

    }

    /**
     * Repeats the same steps for panel three, using the getVip count and its target.
     */
    public void initContentThree(OugoYield planBean, String title, String text) {
        mTxLevelThree.setText(title);
        horizontalProgressBarThree.textNum = planBean.getVip();
        mTxNumThree.setText("" + planBean.getVipConditions());
        mTxConditionThree.setText(text + planBean.getVip() + " 人,还差 " + (planBean.getVipConditions() - planBean.getVip()) + " 人升级");
        double k = Double.parseDouble("" + planBean.getVip());
        double j = Double.parseDouble("" + planBean.getVipConditions());
        if (k > j) {
            showToast("升级信息错误");
            return;
        }
        float jd = Float.parseFloat("" + (k / j) * 100);
        horizontalProgressBarThree.setProgressWithAnimation(jd);

    }

    public void getMyInfo() {
        showLoadingDialog();
        // onFinish calls super first and then closes the dialog opened just above, whichever of
        // onSuccess or onFail ran.
        mUserApi.ougoGetMyYiled().enqueue(new MyCallBack<BaseCallModel<OugoYield>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<OugoYield>> response) {
                // A null data payload leaves the header and panels at their layout defaults, with
                // no message shown.
                if (response.body().getData() != null)
                    loadViewData(response.body().getData());

            }

            @Override
            public void onFail(String error) {
                showToast(error);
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
                // A non-null list replaces the contents of mYieldList in place. An empty list
                // still notifies the adapter, then swaps the list view for the empty view. Null
                // data, a null list and a failed request all show the empty view.
                if (response.body().getData() != null && response.body().getData().getList() != null) {
                    mYieldList.clear();
                    mYieldList.addAll(response.body().getData().getList());
                    mYieldAdapter.notifyDataSetChanged();
                    if (response.body().getData().getList().size() <= 0) {
                        mData.setVisibility(View.VISIBLE);
                        rvOrder.setVisibility(View.GONE);
                    }
                } else {
                    mData.setVisibility(View.VISIBLE);
                    rvOrder.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFail(String error) {
                showToast(error);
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
     * Both the back icon and ll_time_right are routed here. Only the back icon has a case, so a
     * tap on ll_time_right does nothing.
     */
    @OnClick({R.id.iv_back, R.id.ll_time_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
