/*
 * Handles sign-up by phone number. Text watchers copy the trimmed phone, code and password into
 * fields, and onClick dispatches the buttons. Both "get code" and "register" first ask the server
 * through checkIsRegisted whether the phone is already taken, and callType chooses what happens
 * next. getAuthCode sends an SMS and starts a countdown driven by handler. createUser submits the
 * account with an MD5 of the password. The get-code label is disabled while an SMS request or
 * countdown runs, and it is re-enabled on every failure path and when the countdown ends. A
 * LoginSuccessEvent closes the screen.
 */
package cn.com.landeza.ujia.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import cn.com.landeza.ujia.IntentManager;
import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.event.LoginSuccessEvent;
import cn.com.landeza.ujia.bean.ougo.OugoValidate;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoUserInfo;
import cn.com.landeza.ujia.util.ImageUtil;
import cn.com.landeza.ujia.util.MD5Util;
import cn.com.landeza.ujia.util.RetrofitUtil;
import cn.com.landeza.ujia.util.StringUtil;
import cn.com.landeza.ujia.util.Utils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class RegisterActivity extends BaseActivity {
    /**
     * These callType values decide what a free phone number leads to: AUTH_CODE requests an SMS,
     * REGISTER creates the account.
     */
    private static final int AUTH_CODE = 0;
    private static final int REGISTER = 1;

    @BindColor(R.color.green)
    int green;  //颜色定义
    @BindColor(R.color.dark_gray)
    int gray;
    @BindColor(android.R.color.transparent)
    int transparent;

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_auth_code)
    EditText etAuthCode;
    @BindView(R.id.tv_get_auth_code)
    TextView tvGetAuthCode;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.iv_password_switch)
    ImageView ivPasswordSwitch;//密码是否隐藏显示开关
    @BindView(R.id.tv_service_agreement)
    TextView tvService;         //用户协议
    @BindView(R.id.iv_service_status)
    ImageView ivServiceStatus;  //用户协议勾选状态

    @BindView(R.id.tv_title)
    TextView tvTitle;       //标题文字

    /**
     * Starts false, so the password field begins hidden. Each tap on iv_password_switch flips it.
     */
    private boolean isShowPwd;      //是否正在显示密码

    /**
     * phone, auth_code and password are only written by the text watchers, so each stays null
     * until the user first edits its field.
     */
    private String phone;       //手机号
    private String auth_code;   //验证码
    private String password;    //密码
    @BindView(R.id.et_auth_invite_code)
    TextView mInviteCode;       //邀请码

    /**
     * Defaults to agreed. initView mirrors this in ivServiceStatus, and btn_register refuses to
     * proceed while it is false.
     */
    private boolean agreeService = true; //同意用户协议;

    OugoUserInfo ougoUserApi = RetrofitUtil.createApi(OugoUserInfo.class);

    /**
     * Each message advances the countdown by one tick: it shows the current value, decrements
     * time, and reposts itself after 1000 ms until time hits 0. Example: the first tick, one
     * second after a successful SMS, shows "60s" and leaves 59. The 60th tick shows "1s", leaves
     * 0, and resets time to 60 and restores the label, about 60 seconds in all.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {

            // Once isKilled is true the handler neither updates views nor reposts, which ends the
            // chain.
            if (isKilled) return false;

            // The post-decrement means the label shows the value before it is reduced.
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
    /**
     * Shared by the handler ticks. Reset to 60 at the end of each countdown so the next one starts
     * full.
     */
    private int time = 60;


    @Override
    protected void initConfig() {
        statusBarColor = R.color.white;
    }

    @Override
    protected int getChileLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        initServiceAgreement();
        tvTitle.setText("用户注册");

        // Makes the checkbox image match the default agreeService value.
        ivServiceStatus.setSelected(agreeService);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Trimming on every change keeps phone in step with the box. A box holding only
                // spaces yields an empty string, not null.
                phone = charSequence.toString().trim();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etAuthCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                auth_code = charSequence.toString().trim();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                password = charSequence.toString().trim();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // A selected and clickable label is the "ready" state. getAuthCode clears both while a
        // request or countdown is running.
        tvGetAuthCode.setSelected(true);
        tvGetAuthCode.setClickable(true);
    }

    /**
     * 检查手机号、验证码、密码和邀请码，通过后检测是否已注册并创建用户
     */
    private boolean checkAuthCodeAndPassword() {
        if (!Utils.checkPhone(phone)) {
            showToast("请输入正确的手机号码");
            return false;
        }

        if (!Utils.checkAuthCode(auth_code)) {
            showToast(getString(R.string.please_input_right_auth_code));
            return false;
        }

        if (!Utils.checkPassword(password)) {
            showToast(getString(R.string.please_input_right_password));
            return false;
        }

        // The invite code is read straight from the view untrimmed and must have at least 5
        // characters: "abcd" is rejected, "abcde" passes.
        if (StringUtil.isEmpty(mInviteCode.getText().toString()) || mInviteCode.getText().toString().length() < 5) {
            showToast("请输入正确的邀请码");
            return false;
        }

        // Registration continues asynchronously. true only means every local check passed and the
        // server lookup was started, not that the account exists.
        checkIsRegisted(REGISTER);

        return true;
    }

    /**
     * Paints the agreement link text green without an underline. initServiceAgreement applies it
     * over the same range as the clickable span.
     */
    private UnderlineSpan mNoUnderlineSpan = new UnderlineSpan() {
        @Override
        public void updateDrawState(TextPaint tp) {
            tp.setColor(green);    //设置文字颜色
            tp.setUnderlineText(false);      //去除下划线

        }
    };
    /*
     *初始化服务协议
     */
    private void initServiceAgreement() {
        String text = tvService.getText().toString();
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        // Characters 2 to 9 of the agreement label (end index 10 is exclusive) open the agreement
        // dialog. The label text must be at least 10 characters long, or setSpan throws.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                showServiceContent();
            }
        }, 2, 10, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(mNoUnderlineSpan, 2, 10, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Without LinkMovementMethod the ClickableSpan would not receive taps. The transparent
        // highlight hides the tap flash.
        tvService.setMovementMethod(LinkMovementMethod.getInstance());
        tvService.setHighlightColor(transparent);
        tvService.setText(spannableString);
    }

    private void showServiceContent() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.service_agreement));
        builder.setMessage(getString(R.string.service_agreement_content));

        builder.show();

    }
    @OnClick({R.id.iv_back, R.id.tv_get_auth_code, R.id.iv_password_switch, R.id.btn_register, R.id.tv_to_login, R.id.iv_service_status})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_to_login:
                IntentManager.toLoginActivity(this);
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_auth_code:
                // The phone is checked locally first, so the server lookup only runs for a number
                // that passes Utils.checkPhone.
                if (Utils.checkPhone(phone)) {
                    checkIsRegisted(AUTH_CODE);
                } else {
                    showToast(getString(R.string.please_input_right_phone));
                }
                break;

            case R.id.iv_service_status:
                agreeService = !agreeService;
                ivServiceStatus.setSelected(agreeService);
                break;

            case R.id.iv_password_switch:
                isShowPwd = !isShowPwd;
                if (isShowPwd) {
                    ImageUtil.loadRes(this, R.drawable.eye_open, ivPasswordSwitch, false);
                    etNewPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    // Puts the cursor after the trimmed password, falling back to 0 before the
                    // first edit. With text "abc " the cursor lands at 3, before the trailing
                    // space.
                    etNewPassword.setSelection(password == null ? 0 : password.length());
                } else {
                    ImageUtil.loadRes(this, R.drawable.eye_close, ivPasswordSwitch, false);
                    etNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    etNewPassword.setSelection(password == null ? 0 : password.length());
                }
                break;

            case R.id.btn_register:

                // Unticking the agreement blocks all registration checks, including the local
                // field validation.
                if (agreeService) {
                    checkAuthCodeAndPassword();
                } else {
                    showToast(getString(R.string.please_read_service_agreement_content_and_agree));
                }

                break;
            default:
                break;
        }

    }

    /**
     * 检测是否已注册,callType参数说明：
     * 0 表示点击获取验证码（表示已注册时提示已注册，未注册时启动倒计时并发送验证码）
     * 1 表示点击注册按钮（表示已注册时提示已注册，未注册时创建用户）
     */
    private void checkIsRegisted(final int callType) {
        // Whatever the result, the dialog is closed in onFinish.
        showLoadingDialog();
        ougoUserApi.checkPhoneIsRegistered(phone).enqueue(new MyCallBack<BaseCallModel<OugoValidate>>(RegisterActivity.this) {
            @Override
            public void onSuccess(Response<BaseCallModel<OugoValidate>> response) {
                // Server code "0" means the number is free. Every other code is treated as already
                // registered.
                if (response.body().getData().getCode().equals("0")) {//未注册
                    switch (callType) {
                        case AUTH_CODE:
                            getAuthCode();
                            break;

                        case REGISTER:
                            createUser();
                            break;
                    }
                } else {
                    showToast(getString(R.string.phone_already_register));
                    // Restores the get-code label even though it was never disabled on this path.
                    tvGetAuthCode.setClickable(true);
                    tvGetAuthCode.setSelected(true);
                }
            }

            @Override
            public void onFail(String error) {
                showToast(error);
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

    /*
     * 创建用户
     */
    private void createUser() {
        showLoadingDialog();
        // The password is sent as the MD5 of the trimmed text. The invite code is sent as typed.
        ougoUserApi.creatUser(phone, MD5Util.md5(password), auth_code, mInviteCode.getText().toString())
                .enqueue(new MyCallBack<BaseCallModel<OugoValidate>>(RegisterActivity.this) {
                    @Override
                    public void onSuccess(Response<BaseCallModel<OugoValidate>> response) {
                        // "1" means the account was created. LoginActivity is started, but this
                        // screen stays open underneath.
                        if (response.body().getData().getCode().equals("1")) {
                            showToast("注册成功,请登录");
                            Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
                            startActivity(intent);
                        } else {
                            showToast("注册失败");
                        }
                    }

                    @Override
                    public void onFail(String error) {
                        showToast(error);
                    }

                    @Override
                    public void onFinish() {
                        closeLoadingDialog();
                    }
                });
    }

    /*
    * 请求验证码
    * */
    private void getAuthCode() {
        // Disabling the label before the request stops repeated taps from sending several SMS
        // requests. Every failure branch below turns it back on.
        tvGetAuthCode.setClickable(false);
        tvGetAuthCode.setSelected(false);

        showLoadingDialog();
        ougoUserApi.getSmsCode(phone).enqueue(new MyCallBack<BaseCallModel<OugoValidate>>(RegisterActivity.this) {
            @Override
            public void onSuccess(Response<BaseCallModel<OugoValidate>> response) {
                if (response.body().getData().getCode().equals("1")) {//获取成功
                    // The countdown starts only after the server confirms the send, and the first
                    // tick follows one second later.
                    handler.sendEmptyMessageDelayed(0, 1000);
                    showToast("验证码发送成功");

                } else {
                    // Shows the server's explanation when it answers but refuses to send the code.
                    showToast(response.body().getMoreInfo());
                    tvGetAuthCode.setClickable(true);
                    tvGetAuthCode.setSelected(true);
                }
            }

            @Override
            public void onFail(String error) {
                showToast(error);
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
     * 监听的是登录成功的事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxLoginSuccess(LoginSuccessEvent event) {
        // Closes the sign-up screen when a login succeeds, on the main thread.
        finish();
    }

}
