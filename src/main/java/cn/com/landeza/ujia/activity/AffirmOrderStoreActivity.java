/*
 * Pays a store order, received as the "orderNum" extra, with Alipay, WeChat Pay or account
 * balance, and checks third-party payments with the server. Its confirm, pay-state and password
 * flow has the same shape as the offline order screen. It differs in three ways: it calls ouGOPay,
 * it sets the pay type to "0" at start, and it asks for confirmation before back leaves. After
 * Alipay reports 9000, or a PayStatusEvent with a true status arrives, getPayWebState queries the
 * order code, and only a server code of "1" counts as paid. What leaving does depends on the
 * "source" extra.
 */
package cn.com.landeza.ujia.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.landeza.ujia.IntentManager;
import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.PayInfoBean;
import cn.com.landeza.ujia.bean.event.ExitActivity;
import cn.com.landeza.ujia.bean.event.PayStatusEvent;
import cn.com.landeza.ujia.bean.ougo.OugoPayBean;
import cn.com.landeza.ujia.bean.ougo.OugoValidate;
import cn.com.landeza.ujia.bean.ougo.PayResult;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoShops;
import cn.com.landeza.ujia.ui.PayPasswordView;
import cn.com.landeza.ujia.util.MD5Util;
import cn.com.landeza.ujia.util.RetrofitUtil;
import cn.com.landeza.ujia.util.Utils;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class AffirmOrderStoreActivity extends BaseActivity implements PayPasswordView.PasswordFullListener {

    /**
     * Starts at 0 to match the pay type "0" that initData writes, so confirming without tapping a
     * row pays with Alipay.
     */
    int mCheckIndex = 0;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_zfpay)
    CheckBox mCkzfpay;
    @BindView(R.id.tv_wx)
    CheckBox mCkwx;
    @BindView(R.id.tv_ye)
    CheckBox mCkye;
    OugoShops mTestApi = RetrofitUtil.createApi(OugoShops.class);

    /**
     * Bean from the "orderNum" extra. mCheckBox and passwordFull write into it, it is the ouGOPay
     * request body, and its order code keys the server status check.
     */
    OugoPayBean ougoPayBean;
    /**
     * Value of the "source" extra. Only "storeaffirm" changes what confirming the exit dialog
     * does.
     */
    String pageSource;
    // 支付宝

    private static final int SDK_PAY_FLAG = 1;
    // 微信
    private IWXAPI api;
    CheckBox[] mCheckArry;
    BottomSheetDialog dialog;

    @Override
    protected int getChileLayout() {
        return R.layout.activity_affirm_store_order_pay;
    }


    @Override
    protected void initData() {
        // Built here because the bound CheckBox fields are still null when field initializers run.
        mCheckArry = new CheckBox[]{mCkzfpay, mCkwx, mCkye};
        // 微信
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        ougoPayBean = (OugoPayBean) getIntent().getSerializableExtra("orderNum");
        pageSource = getIntent().getStringExtra("source");

        // A missing bean is skipped here, but mCheckBox and getPayWebState later dereference it
        // without a check.
        if (ougoPayBean != null) {
            ougoPayBean.setPayType("" + 0);
        }


    }

    @Override
    protected void initView() {
        tvTitle.setText("选择支付方式");
    }


    public void doExitPage() {
        // Asks before leaving and is shared by the back icon and the hardware back key.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("退出");
        builder.setMessage("机不可失,确认退出?");
        builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A null source simply closes the screen. "storeaffirm" first opens the order list
                // at tab 1 and posts, on the default EventBus, an ExitActivity carrying the name
                // StoreAffirmOrderActivity. Any other source simply closes.
                if (pageSource == null)
                    finish();
                else if (pageSource.equals("storeaffirm")) {
                    IntentManager.toAllOrderChildActivity(AffirmOrderStoreActivity.this, 1);
                    ExitActivity exitActivity = new ExitActivity();
                    exitActivity.setActivityName("StoreAffirmOrderActivity");

                    EventBus.getDefault().post(exitActivity);
                    finish();
                } else {
                    finish();
                }
            }
        });

        // Cancel only dismisses the dialog, keeping the user on this screen.
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();


    }


    @OnClick({R.id.iv_back, R.id.ll_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                doExitPage();

                break;
            case R.id.ll_confirm:
                if (mCheckIndex == 2) {
                    getPayState();

                } else {
                    doPay(ougoPayBean);
                }
                break;
        }
    }


    @Override
    public boolean onKeyDown (int keyCode, KeyEvent event){
        // Back skips the superclass handling and shows the exit dialog instead, so the key alone
        // never closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            doExitPage();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    public void doPay(OugoPayBean ougoPayBean) {
        // The meaning of the reply depends on mCheckIndex when the callback runs. Balance succeeds
        // directly here, while Alipay and WeChat continue in their SDKs.
        mTestApi.ouGOPay(ougoPayBean).enqueue(new MyCallBack<BaseCallModel<PayInfoBean>>() {
            @Override
            public void onSuccess(Response<BaseCallModel<PayInfoBean>> response) {
                // A null data payload does nothing; onFinish still closes the loading dialog.
                if (response.body().getData() == null) {
                } else {
                    if (mCheckIndex == 0 && response.body().getData().getOrderId() != null) {
                        // For Alipay, the orderId value is passed unchanged as the order string
                        // for payV2.
                        pay(response.body().getData().getOrderId());
                    } else if (mCheckIndex == 1 && response.body().getData() != null) {
                        sendPayRequest(response.body().getData());

                    } else if (mCheckIndex == 2 && response.body().getData().getOrderId() != null) {
                        // The balance path treats this reply as final: it shows the success page,
                        // dismisses the password sheet and closes this screen without a server
                        // status query.
                        Toast.makeText(AffirmOrderStoreActivity.this,
                                "支付成功", Toast.LENGTH_SHORT).show();
                        IntentManager.toPaySuccessActivity(AffirmOrderStoreActivity.this);
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        AffirmOrderStoreActivity.this.finish();
                    } else {
                        // Reached when the chosen method lacks the field it needs, for example
                        // Alipay with a null orderId.
                        Toast.makeText(AffirmOrderStoreActivity.this,
                                "订单生成失败", Toast.LENGTH_SHORT).show();

                    }
                }

            }

            @Override
            public void onFail(String msg) {
                showToast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }
        });
    }

    public void getPayState() {
        showLoadingDialog();
        // A code of "0" opens SetPayPasswordActivity, and any other non-null code opens the
        // password sheet with this activity as listener. Null data or a null code does nothing
        // beyond closing the loading dialog.
        mTestApi.getUserPayState().enqueue(new MyCallBack<BaseCallModel<OugoValidate>>() {
            @Override
            public void onSuccess(Response<BaseCallModel<OugoValidate>> response) {
                if (response.body().getData() == null) {
                } else if (response.body().getData().getCode() == null) {
                } else {
                    if (response.body().getData().getCode().equals("0")) {

                        Intent intent = new Intent(AffirmOrderStoreActivity.this, SetPayPasswordActivity.class);
                        startActivity(intent);
                    } else {
                        PayPasswordView payPasswordView = new PayPasswordView(AffirmOrderStoreActivity.this);
                        payPasswordView.setTitle("余额支付");
                        payPasswordView.setPasswordFullListener(AffirmOrderStoreActivity.this);
                        // Stored in the field so a later balance success in doPay can dismiss it.
                        dialog = new BottomSheetDialog(AffirmOrderStoreActivity.this);
                        dialog.setContentView(payPasswordView);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.show();

                    }
                }
            }

            @Override
            public void onFail(String msg) {
                showToast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }
        });
    }

    //选中多选框
    public void mCheckBox(View view) {
        //支付方式  0支付宝 1微信 2余额
        RelativeLayout layout = (RelativeLayout) view;
        // Each row must hold its CheckBox as its third child. For example, a row whose third child
        // is tv_ye matches mCheckArry[2], so the index and pay type become 2 and "2".
        Object object = layout.getChildAt(2);
        if (object instanceof CheckBox) {
            for (int i = 0; i < mCheckArry.length; i++) {
                if (layout.getChildAt(2).getId() != mCheckArry[i].getId()) {
                    mCheckArry[i].setChecked(false);
                } else {
                    mCheckArry[i].setChecked(true);
                    mCheckIndex = i;
                }
            }
        }
        // Runs even when the tapped view has no CheckBox child, in which case it rewrites the
        // previous index.
        ougoPayBean.setPayType(("" + mCheckIndex).toString().trim());
    }

    /**
     * 微信支付
     */
    public void sendPayRequest(PayInfoBean payInfoBean) {


        // Copies the server-provided WeChat fields verbatim, with the timestamp turned into text
        // by concatenation. Any outcome that reaches this class arrives as a PayStatusEvent.
        PayReq req = new PayReq();
        req.appId = payInfoBean.getAppid();
        req.partnerId = payInfoBean.getPartnerid();
        req.prepayId = payInfoBean.getPrepayid();
        req.nonceStr = payInfoBean.getNoncestr();
        req.timeStamp = "" + payInfoBean.getTimestamp();
        req.packageValue = payInfoBean.getPackageX();
        req.sign = payInfoBean.getSign();
        api.sendReq(req);
    }

    /**
     * 支付宝支付业务
     *
     * @param order
     */
    public void pay(final String order) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and hands its result
        // map to mHandler.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(AffirmOrderStoreActivity.this);
                Map<String, String> result = alipay.payV2(order, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // A 9000 status is not shown as success on its own; getPayWebState must
                    // confirm it with the server first.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        getPayWebState();
                    } else {
                        Toast.makeText(AffirmOrderStoreActivity.this,
                                "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }

                default:
                    break;
            }
        }

        ;
    };


    /**
     * Only the MD5Util hash of the entered password is placed on the bean before the same ouGOPay
     * request is sent again.
     */
    public void passwordFull(String password) {
        if (password.equals("android")) {
            dialog.dismiss();
            return;
        }
        ougoPayBean.setPayPassWord(MD5Util.md5(password));
        doPay(ougoPayBean);
    }


    public void getPayWebState() {
        showLoadingDialog();
        // Looks the order up by getOrderCode. Only data.code "1" counts as paid: it shows
        // pay_success, opens the order list at tab 2 and closes this screen. Null data, a null
        // code or any other code shows a failure toast.
        mTestApi.getWebState(ougoPayBean.getOrderCode()).enqueue(new MyCallBack<BaseCallModel<OugoValidate>>() {
            @Override
            public void onSuccess(Response<BaseCallModel<OugoValidate>> response) {
                if (response.body().getData() != null && response.body().getData().getCode() != null && response.body().getData().getCode().equals("1")) {
                    Utils.showToast(AffirmOrderStoreActivity.this, getString(R.string.pay_success));
                    IntentManager.toAllOrderChildActivity(AffirmOrderStoreActivity.this, 2);
                    finish();
                } else
                    showToast("支付失败");
            }

            @Override
            public void onFail(String msg) {

                showToast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }
        });
    }

    /**
     * As an EventBus subscriber it runs on the main thread. A true status goes through the same
     * server check as an Alipay success, so a reported success is still verified before anything
     * else is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payStatus(PayStatusEvent payStatusEvent) {
        if (payStatusEvent.isStatus()) {
            getPayWebState();
        } else {
            showToast("支付失败");
        }
    }

}
