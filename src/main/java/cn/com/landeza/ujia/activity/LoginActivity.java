/*
 * Runs the login screen with three ways in: phone plus password, phone plus SMS code, and WeChat
 * authorization. Text watchers on the phone, password and code fields turn the login button green
 * and clickable once each entry is long enough. onClick routes taps by view id, and loginType
 * picks between the password and code panels. Password login first checks registration in
 * checkIsRegisted and then calls getTokenInfo, code login calls mCodeTokenInfo, and WeChat login
 * arrives as a WXLoginEvent and passes through login and then checkBindPhone. Each successful path
 * stores the bearer token and refresh token with SPUtil before moving on.
 */
package cn.com.landeza.ujia.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import cn.com.landeza.ujia.IntentManager;
import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.event.GetUserInfo;
import cn.com.landeza.ujia.bean.event.LoginSuccessEvent;
import cn.com.landeza.ujia.bean.event.UserInfoUpdateEvent;
import cn.com.landeza.ujia.bean.event.WXLoginEvent;
import cn.com.landeza.ujia.bean.ougo.OugoLogin;
import cn.com.landeza.ujia.bean.ougo.OugoValidate;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoUserInfo;
import cn.com.landeza.ujia.util.MD5Util;
import cn.com.landeza.ujia.util.RetrofitUtil;
import cn.com.landeza.ujia.util.SPUtil;
import cn.com.landeza.ujia.util.StringUtil;
import cn.com.landeza.ujia.util.Utils;

import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.rl_login_pass)
    RelativeLayout mRlPass;
    @BindView(R.id.rl_login_type)
    RelativeLayout mRlType;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.et_login_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindColor(R.color.green)
    int green;
    @BindColor(android.R.color.transparent)
    int transparent;
    @BindView(R.id.rl_wx_login)
    View rlWxLogin;
    @BindView(R.id.tv_service_agreement)
    TextView tvService;
    @BindColor(R.color.dark_gray)
    int gray;
    @BindView(R.id.iv_service_status)
    ImageView ivServiceStatus;
    @BindView(R.id.iv_back)
    ImageView mImageBck;
    @BindView(R.id.tx_getcode)
    TextView mCode;
    @BindView(R.id.tv_forget_mess)
    TextView mLoginType;
    /**
     * Retrofit service behind every network call here: getCode, checkIsRegisted, getTokenInfo,
     * mCodeTokenInfo, wxLogin and checkBindPhone all build their calls from it.
     */
    private OugoUserInfo mUserApi = RetrofitUtil.createApi(OugoUserInfo.class);

    private IWXAPI wxapi;
    private String phone;
    private String pwd;
    /**
     * Agreement checkbox state, ticked by default. btn_login refuses to go on while it is false,
     * and iv_service_status toggles it.
     */
    private boolean agreeService = true;
    /**
     * false means password mode, with rl_login_pass shown; true means SMS code mode, with
     * rl_login_type shown. tv_forget_mess flips it, and the phone watcher, btn_login and
     * tx_getcode all branch on it.
     */
    boolean loginType = false;
    /**
     * Seconds left on the resend-code countdown. handler decrements it on each tick and resets it
     * to 60 when it reaches 0.
     */
    private int time = 60;
    /**
     * Device identifier sent with code requests. It stays null when the lookup throws or returns
     * null, and callers then fall back to phone.
     */
    String imei;

    @Override
    protected void initData() {
        // initView reads wxapi to decide whether to hide WeChat login, so it has to exist before
        // initView runs.
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // getDeviceId can throw, for example a SecurityException without the phone-state
        // permission. The exception is swallowed, so imei simply stays null.
        try {
            TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            imei = tm.getDeviceId();
        } catch (Exception e) {

        }
    }

    @Override
    protected void initConfig() {

    }

    @Override
    protected void initView() {
        initServiceAgreement();
        mTitle.setText("登录");
        ivServiceStatus.setSelected(agreeService);
        // Hides the WeChat entry when the app is not installed or its version does not support the
        // API.
        if (!wxapi.isWXAppInstalled() || !wxapi.isWXAppSupportAPI()) {
            rlWxLogin.setVisibility(View.GONE);
        }
        // Prefills the phone stored under "phone", which getTokenInfo and mCodeTokenInfo write on
        // success, and puts the cursor at its end.
        phone = SPUtil.getString(this, "phone");
        if (!TextUtils.isEmpty(phone)) {
            etPhone.setText(phone);
            etPhone.setSelection(phone.length());
        }
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps phone in sync with the field, trimmed, because onClick and the API calls
                // read this field rather than the EditText.
                phone = s.toString().trim();
                // The button is enabled when the phone has at least 11 characters and the active
                // mode's input is long enough: at least 5 code characters in code mode, or at
                // least 6 password characters in password mode. For example, 11 digits with a
                // 4-character code leaves it gray.
                if (s.length() >= 11 && (loginType ? etCode.getText().length() >= 5 : etPwd.getText().length() >= 6)) {
                    btnLogin.setClickable(true);
                    btnLogin.setBackground(getResources().getDrawable(R.drawable.shape_btn_green));
                } else {
                    btnLogin.setClickable(false);
                    btnLogin.setBackground(getResources().getDrawable(R.drawable.shape_btn_gray));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // pwd mirrors the trimmed field and feeds Utils.checkPassword and the MD5 hash in
                // getTokenInfo.
                pwd = s.toString().trim();
                // Needs at least 6 password characters and 11 phone characters to enable the
                // button.
                if (s.length() >= 6 && etPhone.getText().length() >= 11) {
                    btnLogin.setClickable(true);
                    btnLogin.setBackground(getResources().getDrawable(R.drawable.shape_btn_green));
                } else {
                    btnLogin.setClickable(false);
                    btnLogin.setBackground(getResources().getDrawable(R.drawable.shape_btn_gray));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Needs at least 5 code characters and 11 phone characters. The code is not cached
                // in a field; onClick reads it from etCode directly.
                if (s.length() >= 5 && etPhone.getText().length() >= 11) {
                    btnLogin.setClickable(true);
                    btnLogin.setBackground(getResources().getDrawable(R.drawable.shape_btn_green));
                } else {
                    btnLogin.setClickable(false);
                    btnLogin.setBackground(getResources().getDrawable(R.drawable.shape_btn_gray));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 初始化服务协议
     */
    private void initServiceAgreement() {
        // The span range 2 to 9 (end exclusive) covers the seven characters at indexes 2 through 8
        // of the layout text, which must be at least 9 characters long. Those characters become
        // the tappable agreement link.
        String serviceStr = tvService.getText().toString();
        SpannableStringBuilder builder = new SpannableStringBuilder(serviceStr);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                showServiceContent();
            }
        }, 2, 9, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //去除下下划线
        builder.setSpan(mNoUnderlineSpan, 2, 9, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // LinkMovementMethod is what lets the ClickableSpan receive taps, and the transparent
        // highlight hides the color drawn while the link is pressed.
        tvService.setMovementMethod(LinkMovementMethod.getInstance());
        tvService.setHighlightColor(transparent);
        tvService.setText(builder);
    }

    /**
     * Uses UnderlineSpan only to restyle the link: green text with the underline forced off.
     */
    private UnderlineSpan mNoUnderlineSpan = new UnderlineSpan() {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(green);
            ds.setUnderlineText(false);
        }
    };

    /**
     * Shows a plain dialog whose title and body come from string resources, with no buttons added.
     */
    private void showServiceContent() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.private_agreement));
        builder.setMessage(getString(R.string.ougo_private));
        builder.show();
    }

    @Override
    protected int getChileLayout() {
        return R.layout.activity_login;
    }

    @OnClick({R.id.btn_login, R.id.tx_getcode, R.id.tv_forget_mess, R.id.iv_back, R.id.iv_service_status, R.id.tv_register, R.id.tv_forget_pwd, R.id.iv_wx_login})
    public void onClick(View view) {
        switch (view.getId()) {
            //登陆按钮
            case R.id.btn_login:
                // The agreement is checked before any input validation, so an unticked box blocks
                // both password and code login.
                if (!agreeService) {
                    showToast(getString(R.string.please_read_service_agreement_content_and_agree));
                    return;
                }
                // In code mode the code must have at least 5 characters. In password mode,
                // registration is verified before any token is requested.
                if (Utils.checkPhone(phone)) {
                    if (loginType) {
                        String code = etCode.getText().toString();
                        if (StringUtil.isEmpty(code) || code.length() < 5) {
                            showToast(" 请输入验证码");
                            return;
                        }
                        // The second argument is imei when known and falls back to the phone, the
                        // same identifier getCode sent with the code request.
                        mCodeTokenInfo("Basic YOUR_CLIENT_CREDENTIALS", imei == null ? phone : imei, phone, code);
                    } else {
                        if (Utils.checkPassword(pwd)) {
                            checkIsRegisted();
                        } else {
                            showToast(getString(R.string.please_input_right_password));
                        }
                    }
                } else {
                    showToast(getString(R.string.please_input_right_phone));
                }
                break;
            //短信登陆
            case R.id.tv_forget_mess:
                // Swaps which panel is visible and relabels the toggle to name the other mode.
                if (!loginType) {
                    mRlType.setVisibility(View.VISIBLE);
                    mRlPass.setVisibility(View.GONE);
                    loginType = true;
                    mLoginType.setText("密码登录");
                } else {
                    mRlType.setVisibility(View.GONE);
                    mRlPass.setVisibility(View.VISIBLE);
                    loginType = false;
                    mLoginType.setText("短信登录");
                }
                break;
            case R.id.tx_getcode:
                // A code is requested only in code mode with at least 10 phone characters. getCode
                // makes mCode unclickable while the countdown runs, which blocks repeat requests
                // until it ends.
                if (loginType) {
                    if (StringUtil.isEmpty(phone) || phone.length() < 10) {
                        showToast(" 请输入手机号码");
                        return;
                    }
                    getCode();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_service_status:
                // Flips the agreement flag and mirrors it in the checkbox image's selected state.
                agreeService = !agreeService;
                ivServiceStatus.setSelected(agreeService);
                break;
            case R.id.tv_register:
                IntentManager.toRegisterActivity(this);
                break;
            case R.id.iv_wx_login:
                // Asks the WeChat app for user-info authorization. wxLogin continues the flow when
                // a WXLoginEvent carrying an auth code is posted.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "xxxx";
                wxapi.sendReq(req);
                break;
            case R.id.tv_forget_pwd:
                IntentManager.toPasswordActivity(this, "forget_password");
                break;
        }
    }

    /**
     * Resend-code countdown driven by delayed messages that the handler posts to itself. getCode
     * sends the first one after 1s. Starting from 60, the label runs from 60s down to 1s. On the
     * tick that shows 1s, time reaches 0, so it is reset to 60, the label is restored and mCode is
     * re-enabled, giving 60 ticks in all.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Once the activity is killed, the tick neither reschedules nor touches any views, so
            // the chain stops.
            if (isKilled) {
                return false;
            }
            // The post-decrement means the label shows the value before it drops by one.
            mCode.setText("重新获取" + time-- + "s");
            if (time != 0) {
                handler.sendEmptyMessageDelayed(0, 1000);
            } else {
                time = 60;
                mCode.setText(getString(R.string.get_auth_code));
                mCode.setSelected(true);
                mCode.setClickable(true);
            }
            return false;
        }
    });

    private void getCode() {
        showLoadingDialog();
        // Uses the same identifier fallback as mCodeTokenInfo: imei when available, otherwise the
        // phone.
        mUserApi.getCode(imei == null ? phone : imei, phone).enqueue(new MyCallBack<BaseCallModel<OugoValidate>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<OugoValidate>> response) {
                // Result code "1" means the code was sent, and only then is mCode disabled and the
                // countdown started. Any other code is reported as an unregistered phone.
                if (response.body().getData().getCode().equals("1")) {
                    mCode.setSelected(false);
                    mCode.setClickable(false);
                    handler.sendEmptyMessageDelayed(0, 1000);
                    showToast("验证码发送成功");
                } else {
                    showToast(getString(R.string.please_register_first));
                }
            }

            @Override
            public void onFail(String reason) {
                showToast("获取失败" + reason);
            }

            @Override
            public void onFinish() {
                closeLoadingDialog();
            }
        });
    }

    /**
     * Password token request, called after checkIsRegisted reports the phone as registered. The
     * password is sent as its MD5 hash, with grant type "password".
     */
    public void getTokenInfo() {
        showLoadingDialog();
        mUserApi.getToken("Basic YOUR_CLIENT_CREDENTIALS", phone, MD5Util.md5(pwd), "password").enqueue(new MyCallBack<BaseCallModel<OugoLogin>>() {
            @Override
            public void onSuccess(Response<BaseCallModel<OugoLogin>> response) {
                // Nothing happens when data or the access token is null, leaving the user on this
                // screen. Otherwise it saves the bearer-prefixed token, phone, hashed password and
                // refresh token, then opens the main UI and posts UserInfoUpdateEvent followed by
                // GetUserInfo.
                if (response.body().getData() != null) {
                    if (response.body().getData().getAccess_token() != null) {
                        SPUtil.put(LoginActivity.this, "token", "bearer " + response.body().getData().getAccess_token());
                        SPUtil.put(LoginActivity.this, "phone", phone);
                        SPUtil.put(LoginActivity.this, "password", MD5Util.md5(pwd));
                        response.body().getData().getRefresh_token();
                        SPUtil.put(LoginActivity.this, "refreshToken", response.body().getData().getRefresh_token());
                        IntentManager.toMainUIActivity(LoginActivity.this);
                        UserInfoUpdateEvent updateEvent = new UserInfoUpdateEvent();
                        EventBus.getDefault().post(updateEvent);
                        EventBus.getDefault().post(new GetUserInfo());
                    }
                }
            }

            @Override
            public void onFail(String reason) {
                // Every failure shows the same fixed message, and reason is not displayed.
                showToast("账号或者密码不正确");
            }

            @Override
            public void onFinish() {
                // Runs the base onFinish first, then closes the dialog opened at the start of this
                // method.
                super.onFinish();
                closeLoadingDialog();
            }
        });
    }

    /**
     * Token request for code login. codeTel carries the identifier that getCode used, and
     * loginUser carries the phone number.
     */
    public void mCodeTokenInfo(String codeId, String codeTel, String loginUser, String codeValue) {
        showLoadingDialog();
        mUserApi.codeGetToken(codeId, codeTel, loginUser, codeValue).enqueue(new MyCallBack<BaseCallModel<OugoLogin>>() {
            @Override
            public void onSuccess(Response<BaseCallModel<OugoLogin>> response) {
                if (response.body().getData() != null) {
                    if (response.body().getData().getAccess_token() != null) {
                        SPUtil.put(LoginActivity.this, "token", "bearer " + response.body().getData().getAccess_token());
                        SPUtil.put(LoginActivity.this, "phone", loginUser);
                        // Code login has no password, so the stored password is set to an empty
                        // string, overwriting any hash left by an earlier password login.
                        SPUtil.put(LoginActivity.this, "password", "");
                        response.body().getData().getRefresh_token();
                        SPUtil.put(LoginActivity.this, "refreshToken", response.body().getData().getRefresh_token());
                        IntentManager.toMainUIActivity(LoginActivity.this);
                        UserInfoUpdateEvent updateEvent = new UserInfoUpdateEvent();
                        EventBus.getDefault().post(updateEvent);
                        EventBus.getDefault().post(new GetUserInfo());
                    }
                }
            }

            @Override
            public void onFail(String reason) {
                showToast("账号或者密码不正确");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }
        });
    }

    /**
     * 检查手机号是否已经注册
     */
    private void checkIsRegisted() {
        showLoadingDialog();
        mUserApi.checkPhoneIsRegistered(phone).enqueue(new MyCallBack<BaseCallModel<OugoValidate>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<OugoValidate>> response) {
                // Code "1" means registered and chains straight into getTokenInfo, which opens its
                // own loading dialog. Any other code asks the user to register first.
                if (response.body().getData().getCode().equals("1")) {
                    getTokenInfo();
                } else {
                    showToast(getString(R.string.please_register_first));
                }
            }

            @Override
            public void onFail(String reason) {
                // The failure reason from MyCallBack is shown as it is.
                showToast(reason);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxLoginSuccess(LoginSuccessEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxLogin(WXLoginEvent event) {
        String code = event.getCode();
        // An empty code means no auth code came back, so no login request is sent.
        if (TextUtils.isEmpty(code)) {
            showToast(getString(R.string.wx_login_fail));
            return;
        }
        // Builds the WeChat token call here and hands it to login, which enqueues it and manages
        // the loading dialog.
        Call<BaseCallModel<OugoLogin>> call = mUserApi.login_wx("Basic YOUR_CLIENT_CREDENTIALS", code);
        login(call);
    }


    /**
     * Unlike the phone paths, this one stores only the token and refresh token and leaves phone
     * and password untouched. checkBindPhone, which takes no arguments, runs only after the token
     * is saved and decides where to go next.
     */
    private void login(Call<BaseCallModel<OugoLogin>> call) {
        showLoadingDialog();
        call.enqueue(new MyCallBack<BaseCallModel<OugoLogin>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<OugoLogin>> response) {
                if (response.body().getData() != null) {
                    if (response.body().getData().getAccess_token() != null) {
                        SPUtil.put(LoginActivity.this, "token", "bearer " + response.body().getData().getAccess_token());
                        response.body().getData().getRefresh_token();
                        SPUtil.put(LoginActivity.this, "refreshToken", response.body().getData().getRefresh_token());
                        checkBindPhone();
                    }
                }
            }

            @Override
            public void onFail(String reason) {
                showToast("微信登录失败" + reason);
            }

            @Override
            public void onFinish() {
                closeLoadingDialog();
            }
        });
    }

    private void checkBindPhone() {
        // Code "1" goes to the main UI and posts the same two user-info events as the phone
        // logins. Any other code opens BindPhoneActivity, and null data does nothing.
        Call<BaseCallModel<OugoValidate>> call = mUserApi.checkBindPhone();
        showLoadingDialog();
        call.enqueue(new MyCallBack<BaseCallModel<OugoValidate>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<OugoValidate>> response) {
                if (response.body().getData() != null) {
                    if (response.body().getData().getCode().equals("1")) {
                        IntentManager.toMainUIActivity(LoginActivity.this);
                        UserInfoUpdateEvent updateEvent = new UserInfoUpdateEvent();
                        EventBus.getDefault().post(updateEvent);
                        EventBus.getDefault().post(new GetUserInfo());
                    } else {
                        Intent intent = new Intent(LoginActivity.this, BindPhoneActivity.class);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onFail(String reason) {
                showToast("" + reason);
            }

            @Override
            public void onFinish() {
                closeLoadingDialog();
            }
        });
    }
}
