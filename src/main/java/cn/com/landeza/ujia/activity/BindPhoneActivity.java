/*
 * Screen that binds a phone number in two steps: request an SMS code, then confirm with it.
 * TextWatchers keep the trimmed phone and code in fields. The send-code response decides the
 * confirm path. Code "1" hides the invite row, and confirm then calls mCheckbindPhone, which
 * stores the returned tokens. Code "2" shows the invite row, and confirm then calls bindPhone with
 * the invite code. After a code is sent, the handler counts down once a second and keeps the send
 * button disabled until the countdown ends. Both confirm paths open the main UI, save the phone,
 * post user info events and finish.
 */
package cn.com.landeza.ujia.activity;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.landeza.ujia.IntentManager;
import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.event.GetUserInfo;
import cn.com.landeza.ujia.bean.event.UserInfoUpdateEvent;
import cn.com.landeza.ujia.bean.ougo.OugoLogin;
import cn.com.landeza.ujia.bean.ougo.OugoValidate;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoUserInfo;
import cn.com.landeza.ujia.util.SPUtil;
import cn.com.landeza.ujia.util.StringUtil;
import cn.com.landeza.ujia.util.UrlUtil;
import cn.com.landeza.ujia.util.Utils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class BindPhoneActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_auth_code)
    EditText etAuthCode;
    @BindView(R.id.tv_get_auth_code)
    TextView tvGetAuthCode;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_auth_invite_code)
    TextView tvInteveCode;
    @BindView(R.id.rl_invte)
    RelativeLayout mRlView;
    /**
     * Separate from the base loading dialog. It is not cancelable, so the user cannot dismiss it
     * while a bind request runs, and each bind callback cancels it in onFinish.
     */
    private ProgressDialog progressDialog;
    /**
     * Null until the user types, because only the watcher below assigns it.
     */
    private String         phone;
    private String         authCode;
    /**
     * Set by the send-code response. It stays false until a code has been sent, so confirm uses
     * mCheckbindPhone by default.
     */
    boolean isIncteCode = false;

    private OugoUserInfo mUserApiOugo = (OugoUserInfo) UrlUtil.OUGOROUTER(OugoUserInfo.class);
    @Override
    protected int getChileLayout() {
        return R.layout.activity_bindphone;
    }

    @Override
    protected void initData() {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged
                    (CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged
                    (CharSequence s, int start, int before, int count) {
                // Trimmed on every change, so " 13800000000 " is stored without spaces; validation
                // reads this field rather than the EditText.
                phone = s.toString().trim();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etAuthCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged
                    (CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged
                    (CharSequence s, int start, int before, int count) {
                authCode = s.toString().trim();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initView() {
        tvTitle.setText("绑定手机");
        // The selected state and the clickable flag are switched together, both to show and to
        // enforce whether a code may be requested.
        tvGetAuthCode.setSelected(true);
        tvGetAuthCode.setClickable(true);
        initProgressDialog();
    }


    @OnClick({R.id.iv_back, R.id.tv_get_auth_code, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_auth_code:
                if (Utils.checkPhone(phone)) {
                    getAuthCode(phone);
                } else {
                    showToast(getString(R.string.please_input_right_phone));
                }
                break;
            case R.id.btn_confirm:
                if (!Utils.checkPhone(phone)) {
                    showToast(getString(R.string.please_input_right_phone));
                } else if (!Utils.checkAuthCode(authCode)) {
                    showToast(getString(R.string.please_input_right_auth_code));
                } else {
                    // An invite code is needed only when the server answered "2" to the send-code
                    // request. It must be non-empty and at least 5 characters long, so "1234" is
                    // rejected before any request is sent.
                    if (isIncteCode){
                        if (StringUtil.isEmpty(tvInteveCode.getText().toString()) || tvInteveCode.getText().toString().length() < 5){
                            showToast("请输入正确的邀请码");
                            return;
                        }
                        // Shown before the request; the matching cancel happens in the callback's
                        // onFinish.
                        progressDialog.show();
                        bindPhone();
                    }else{
                        progressDialog.show();
                        mCheckbindPhone(authCode);
                    }

                }
                break;
        }
    }

    public void initProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在处理中...请稍后");
        progressDialog.setCancelable(false);
    }

    private void mCheckbindPhone(String authCode) {
        mUserApiOugo.mCheckbindPhone(phone,authCode).enqueue(new MyCallBack<BaseCallModel<OugoLogin>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<OugoLogin>> response) {

                if (response.body().getData() != null) {
                    if (response.body().getData().getAccess_token() != null) {
                        // The access token is stored with the "bearer " prefix, while the refresh
                        // token is stored as returned. When data or the access token is null,
                        // nothing happens beyond closing the dialog.
                        SPUtil.put(BindPhoneActivity.this, "token", "bearer " + response.body().getData().getAccess_token());
                        SPUtil.put(BindPhoneActivity.this, "refreshToken", response.body().getData().getRefresh_token());
                        showToast("绑定成功");
                        IntentManager.toMainUIActivity(BindPhoneActivity.this);
                        SPUtil.put(BindPhoneActivity.this, "phone", phone);
                        // Two events are posted before finish so that subscribers can reload user
                        // data after the binding.
                        UserInfoUpdateEvent event = new UserInfoUpdateEvent();
                        EventBus.getDefault().post(event);
                        EventBus.getDefault().post(new GetUserInfo());
                        finish();
                    }

                }
            }
            @Override
            public void onFail(String message) {
                showToast("绑定失败" + message);

            }
            @Override
            public void onFinish() {
                super.onFinish();
                progressDialog.cancel();
            }
        });

    }

        /**
         * 将手机号、验证码和邀请码上传以绑定手机号
         *
         */
    private void bindPhone() {
        mUserApiOugo.bindPhone(phone,authCode,tvInteveCode.getText().toString()).enqueue(new MyCallBack<BaseCallModel<OugoValidate>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<OugoValidate>> response) {
                    // Only code "1" counts as success; any other code shows the generic failure
                    // toast and keeps the screen open.
                    if (response.body().getData().getCode().equals("1")) {
                        showToast("绑定成功");
                        IntentManager.toMainUIActivity(BindPhoneActivity.this);
                        SPUtil.put(BindPhoneActivity.this, "phone", phone);
                        UserInfoUpdateEvent event = new UserInfoUpdateEvent();
                        EventBus.getDefault().post(event);
                        EventBus.getDefault().post(new GetUserInfo());
                        finish();
                    } else {
                        showToast("手机绑定失败");
                    }

            }
            @Override
            public void onFail(String message) {
                showToast("手机绑定失败" + message);
            }
            @Override
            public void onFinish() {
                super.onFinish();
                progressDialog.cancel();
            }
        });





    }

    /**
     * 验证码倒计时秒数
     *
     */
    private int time = 60;

    private void getAuthCode(String phone) {
        showLoadingDialog();
        // The button is disabled before the request so that repeated taps cannot send several
        // codes; both failure branches re-enable it.
        tvGetAuthCode.setClickable(false);
        tvGetAuthCode.setSelected(false);
        mUserApiOugo.getSmsBindPhone(phone,"1").enqueue(new MyCallBack<BaseCallModel<OugoValidate>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<OugoValidate>> response) {
                // Codes "1" and "2" both mean the code was sent; they differ only in whether an
                // invite code must also be entered. The countdown's first tick comes one second
                // later.
                if (response.body().getData().getCode().equals("1") || response.body().getData().getCode().equals("2")) {
                    handler.sendEmptyMessageDelayed(0, 1000);
                    showToast("验证码发送成功");
                    if (response.body().getData().getCode().equals("1")){
                        mRlView.setVisibility(View.GONE);
                        isIncteCode = false;
                    }else{
                        mRlView.setVisibility(View.VISIBLE);
                        isIncteCode = true;
                    }
                } else {
                    // Any other code shows the server's moreInfo message and allows another
                    // request at once.
                    showToast(response.body().getMoreInfo());
                    tvGetAuthCode.setClickable(true);
                    tvGetAuthCode.setSelected(true);
                }

            }

            @Override
            public void onFail(String message) {
                showToast(message);
                tvGetAuthCode.setClickable(true);
                tvGetAuthCode.setSelected(true);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }
        });
    }

    /**
     * Drives the countdown. Each message writes the current time into the button label, decrements
     * it and schedules the next message after 1000 ms. Starting from 60, the labels run 60s, 59s
     * and so on. On the tick that writes 1s, time reaches 0, so the same call resets time to 60,
     * restores the label and re-enables the button.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // Once onDestroy has set isKilled, the chain stops here and no further view updates or
            // messages follow.
            if (isKilled)
                return false;
            tvGetAuthCode.setText("重新获取" + time-- + "s");
            if (time != 0) {
                handler.sendEmptyMessageDelayed(0, 1000);
            } else {
                time = 60;
                tvGetAuthCode.setText(getString(R.string.get_auth_code));
                tvGetAuthCode.setSelected(true);
                tvGetAuthCode.setClickable(true);
            }
            return false;
        }
    });
}
