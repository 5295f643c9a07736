/*
 * Lists the user's bank cards in a vertical RecyclerView and falls back to an empty-state view
 * when the list is null, empty or the request fails. getBankList runs from initData and again when
 * BindBankCardActivity returns result code 0. It also runs after a successful default change when
 * no "pageType" extra was given. The adapter reports row taps through onOperateClick, which calls
 * setBankDefault. With a pageType extra, success instead posts BankSelect(true) on the default
 * EventBus and closes the screen.
 */
package cn.com.landeza.ujia.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.adapter.ougoadapter.MyBankCardAdapter;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.event.BankSelect;
import cn.com.landeza.ujia.bean.ougo.BankInfo;
import cn.com.landeza.ujia.bean.ougo.OugoBankList;
import cn.com.landeza.ujia.bean.ougo.OugoValidate;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoUserInfo;
import cn.com.landeza.ujia.inter.OnAfterOperateClickListener;
import cn.com.landeza.ujia.util.UrlUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * 我的银行卡
 */
public class MyBankCardListActivity extends BaseActivity implements OnAfterOperateClickListener {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_order_home)
    RecyclerView rvBnckRc;
    @BindView(R.id.iv_right)
    ImageView mImageRight;
    @BindView(R.id.data_empty)
    View mData;

    /**
     * Replaced by the server's list on each non-empty load; an empty or failed load leaves the
     * previous contents here.
     */
    private List<BankInfo> bankList = new ArrayList<>();
    MyBankCardAdapter bankListAdapter;
    private OugoUserInfo mUserApi = (OugoUserInfo) UrlUtil.OUGOROUTER(OugoUserInfo.class);
    String pageType;

    @Override
    protected void initData() {
        tvTitle.setText("我的银行卡");
        getBankList();
        // pageType is read right after the request is queued; only the later setBankDefault
        // callback uses it, where null selects the toast-and-reload branch.
        pageType = getIntent().getStringExtra("pageType");
    }

    @Override
    protected int getChileLayout() {
        return R.layout.activity_mybankcard;
    }

    @Override
    protected void initView() {
        // The right icon is tinted black and shown, and its click opens BindBankCardActivity to
        // add a card.
        mImageRight.setColorFilter(Color.BLACK);
        mImageRight.setVisibility(View.VISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvBnckRc.setLayoutManager(manager);
        // 30 pixels between cards; SpacesItemDecoration shows how the first card differs.
        rvBnckRc.addItemDecoration(new SpacesItemDecoration(30));
    }

    @OnClick({R.id.iv_back, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                startActivityForResult(new Intent(this, BindBankCardActivity.class), 0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked; any return with result code 0 reloads the list.
        if (resultCode == 0) {
            getBankList();
        }
    }

    @Override
    public void onOperateClick(int position, String bankId) {
        // Positions beyond the list size are ignored, and the default request goes out only when
        // the card at that position has the id the adapter reported.
        if (bankList.size() < position) {
            return;
        }
        if (bankList.get(position).getId().equals(bankId)) {
            setBankDefault(bankId);
        }

    }

    public void setBankDefault(String bankId) {
        showLoadingDialog();
        mUserApi.setBankDefault(bankId).enqueue(new MyCallBack<BaseCallModel<OugoValidate>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<OugoValidate>> response) {
                // Only code "1" acts; other codes show nothing and just close the loading dialog
                // through onFinish.
                if (response.body().getData().getCode().equals("1")) {
                    if (pageType == null) {
                        showToast("设置默认银行卡成功");
                        getBankList();
                    } else {
                        EventBus.getDefault().post(new BankSelect(true));
                        finish();
                    }
                }
            }

            @Override
            public void onFail(String message) {
                showToast(message);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }
        });
    }

    public void getBankList() {
        showLoadingDialog();
        mUserApi.ougoBankList().enqueue(new MyCallBack<BaseCallModel<OugoBankList>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<OugoBankList>> response) {

                // A null or empty list shows the empty-state view and returns without touching
                // bankList or the adapter.
                if (response.body().getData().getBankInfoList() == null || response.body().getData().getBankInfoList().size() <= 0) {
                    mData.setVisibility(View.VISIBLE);
                    rvBnckRc.setVisibility(View.GONE);
                    return;
                }
                bankList = response.body().getData().getBankInfoList();
                // A new adapter is built on each load, so the tap listener has to be set again on
                // it.
                bankListAdapter = new MyBankCardAdapter(MyBankCardListActivity.this,bankList);
                rvBnckRc.setAdapter(bankListAdapter);
                bankListAdapter.setOnCancelClickListener(MyBankCardListActivity.this);
                mData.setVisibility(View.GONE);
                rvBnckRc.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFail(String message) {
                showToast(message);
                mData.setVisibility(View.VISIBLE);
                rvBnckRc.setVisibility(View.GONE);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }
        });
    }


    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {


        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        /**
         * With space 30 the first card gets 30 above and 30 below, and later cards get 0 above and
         * 30 below, so cards sit 30 apart rather than 60.
         */
        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = space;
            // 每项都有底部间距，只有第一项另加顶部间距
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = space;
            } else
                outRect.top = 0;
        }
    }


}
