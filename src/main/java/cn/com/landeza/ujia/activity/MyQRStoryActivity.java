/*
 * Shows the current user's promotion QR code together with the activity and store numbers passed
 * in by the caller. initView writes the title and the two numbers taken from intent extras.
 * initData requests the code image URL from the user API, and on success the URL is loaded into
 * mImgQr. The loading dialog shown before the request is closed in onFinish.
 */
package cn.com.landeza.ujia.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.ougo.MyQrCode;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoUserInfo;
import cn.com.landeza.ujia.util.ImageUtil;
import cn.com.landeza.ujia.util.RetrofitUtil;

import retrofit2.Response;

/**
 * 门店推广活动的推广二维码
 */
public class MyQRStoryActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_qr)
    ImageView mImgQr;
    @BindView(R.id.tx_store)
    TextView mTxStore;

    private OugoUserInfo mUserApi = RetrofitUtil.createApi(OugoUserInfo.class);

    @Override
    protected int getChileLayout() {
        return R.layout.activity_my_qr_story;
    }

    @Override
    protected void initData() {
        getQRcode();
    }

    @Override
    protected void initView() {
        tvTitle.setText("推广二维码");
        // The extras shopId and storeId are read as strings; a missing one is concatenated as the
        // text null.
        mTxStore.setText("活动编号：" + getIntent().getStringExtra("shopId") + "\n门店编号：" + getIntent().getStringExtra("storeId"));
    }

    private void getQRcode() {
        showLoadingDialog();
        mUserApi.ougoGetUserQRcode().enqueue(new MyCallBack<BaseCallModel<MyQrCode>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<MyQrCode>> response) {
                // Null data leaves the image empty; no empty view or retry is offered.
                if (response.body().getData() != null) {
                    ImageUtil.loadUrl(MyQRStoryActivity.this, response.body().getData().getUrl(), mImgQr, false);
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

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
