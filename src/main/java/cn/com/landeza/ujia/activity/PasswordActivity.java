/*
 * Lets a user set or reset the account password with an SMS code. The intent extra
 * password_operate_type picks the title and, for set_password, pre-fills and locks the phone field
 * from saved preferences. Text watchers mirror the four inputs into trimmed string fields that the
 * click handler reads. Tapping get-code or confirm first asks the server whether the phone is
 * registered, and only a code of "1" continues, either to sending the SMS, which starts a Handler
 * countdown on the button, or to submitting the MD5-hashed new password. A successful submit sets
 * RES_PASSWORD as the result code and closes the screen.
 */
package cn.com.landeza.ujia.activity;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.ougo.OugoState;
import cn.com.landeza.ujia.bean.ougo.OugoValidate;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoUserInfo;
import cn.com.landeza.ujia.util.ImageUtil;
import cn.com.landeza.ujia.util.MD5Util;
import cn.com.landeza.ujia.util.SPUtil;
import cn.com.landeza.ujia.util.UrlUtil;
import cn.com.landeza.ujia.util.Utils;

import retrofit2.Response;

public class PasswordActivity extends BaseActivity {

    /**
     * Result code given to setResult after the password change succeeds, so the launching screen
     * can tell this outcome apart.
     */
    public final static int RES_PASSWORD=0x02;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_auth_code)
    EditText etAuthCode;
    @BindView(R.id.tv_get_auth_code)
    TextView tvGetAuthCode;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.iv_password_switch)
    ImageView ivPasswordSwitch;
    @BindView(R.id.et_new_password_agen)
    EditText etNewPasswordAgen;
    @BindView(R.id.iv_password_switch_agen)
    ImageView ivPasswordSwitchAgen;

    /**
     * Mirrors of the inputs, kept current by the TextWatchers in initData. phone and authCode
     * start null. password and passwordAgen start empty, so their length() and equals calls work
     * before any typing.
     */
    private String phone;
    private String authCode;
    private String password = "";
    private String passwordAgen = "";
    private boolean isShowPwd;
    private boolean isShowPwdAgemn;
    /**
     * Operation read from the intent, set_password or forget_password. It is used by initView and
     * by modifyPassword.
     */
    private String type;
    /**
     * AUTH_CODE serves both as the Handler message code and as a mode passed to checkIsRegisted.
     * handleMessage does not look at msg.what.
     */
    private static final int AUTH_CODE = 0x00;
    private static final int MODIFY_PASSWORD = 0x01;
    /**
     * Non-cancelable dialog shown on confirm. It is created in initView.
     */
    private ProgressDialog progressDialog;
    private OugoUserInfo mUserApiOugo = (OugoUserInfo) UrlUtil.OUGOROUTER(OugoUserInfo.class);

    /**
     * 重新发送验证码的倒计时
     */
    private int time = 60;

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // When isKilled is set, the chain stops: no text update is made and no next tick is
            // queued.
            if (isKilled) {
                return false;
            }
            // Each message is one tick: the label shows the current time, time is decremented, and
            // another tick is queued one second later until time reaches 0. Trace: time 60 shows
            // 60s. The tick that shows 1s drops time to 0, which at once resets time to 60 and
            // restores the label and its selected, clickable state, so the visible countdown runs
            // from 60s to 2s.
            tvGetAuthCode.setText("重新获取" + time-- + "s");
            if (time != 0) {
                handler.sendEmptyMessageDelayed(AUTH_CODE, 1000);
            } else {
                time = 60;
                tvGetAuthCode.setText(getString(R.string.get_auth_code));
                tvGetAuthCode.setSelected(true);
                tvGetAuthCode.setClickable(true);
            }
            return false;
        }
    });


    @Override
    protected int getChileLayout() {
        return R.layout.activity_password;
    }

    @Override
    protected void initData() {
        // type is null if the extra is missing. initView switches on it, and a string switch on
        // null throws NullPointerException.
        type = getIntent().getStringExtra("password_operate_type");
        if ("set_password".equals(type)) {
            // phone is assigned directly because setText runs before the watcher below is
            // attached, so the watcher never sees this text.
            phone = SPUtil.getString(this, "phone");
            if (!TextUtils.isEmpty(phone)) {
                etPhone.setText(phone);
                etPhone.setSelection(phone.length());
                // A null key listener stops typing into the field, so the prefilled number cannot
                // be changed. The selection puts the cursor after it.
                etPhone.setKeyListener(null);
            }
        }
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps phone equal to the trimmed field text on every edit. The other three
                // watchers do the same for their own fields.
                phone = s.toString().trim();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etAuthCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                authCode = s.toString().trim();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                password = s.toString().trim();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etNewPasswordAgen.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                passwordAgen = s.toString().trim();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void initView() {
        // Any other type leaves the title unchanged.
        switch (type) {
            case "set_password"://设置密码
                tvTitle.setText("设置密码");
                break;
            case "forget_password"://忘记密码
                tvTitle.setText("忘记密码");
                break;
        }
        // Selected and clickable together mark the get-code label as usable. getAuthCode clears
        // both while a request or countdown is active.
        tvGetAuthCode.setSelected(true);
        tvGetAuthCode.setClickable(true);
        initProgressDialog();
    }

    @OnClick({R.id.tv_get_auth_code,R.id.iv_password_switch, R.id.iv_password_switch_agen, R.id.btn_confirm, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_auth_code://获取验证码
                // No dialog is shown on this path. checkIsRegisted goes straight on to getAuthCode
                // when the phone is registered.
                if (Utils.checkPhone(phone)) {
                    checkIsRegisted(AUTH_CODE);
                } else {
                    showToast(getString(R.string.please_input_right_phone));
                }
                break;
            case R.id.iv_password_switch:
                isShowPwd = !isShowPwd;
                if (isShowPwd){
                    ImageUtil.loadRes(this,R.drawable.eye_open,ivPasswordSwitch,false);
                    // Changing the input type resets the cursor, so it is moved back to the end.
                    // password holds the trimmed text, whose length never exceeds the field's, so
                    // the index stays in range.
                    etNewPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    etNewPassword.setSelection(password.length());

                }else {
                    ImageUtil.loadRes(this,R.drawable.eye_close,ivPasswordSwitch,false);
                    etNewPassword.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    etNewPassword.setSelection(password.length());
                }
                break;
            case R.id.iv_password_switch_agen:
                isShowPwdAgemn = !isShowPwdAgemn;
                if (isShowPwdAgemn){
                    ImageUtil.loadRes(this,R.drawable.eye_open,ivPasswordSwitchAgen,false);
                    etNewPasswordAgen.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    etNewPasswordAgen.setSelection(passwordAgen.length());

                }else {
                    ImageUtil.loadRes(this,R.drawable.eye_close,ivPasswordSwitchAgen,false);
                    etNewPasswordAgen.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    etNewPasswordAgen.setSelection(passwordAgen.length());
                }
                break;

            case R.id.btn_confirm://确定
                // Checks run in the order phone, code, password rule, match. The first failure
                // shows its message and returns, so nothing is sent.
                if (!Utils.checkPhone(phone)) {
                    showToast(getString(R.string.please_input_right_phone));
                    return;
                }
                if (!Utils.checkAuthCode(authCode)) {
                    showToast(getString(R.string.please_input_right_auth_code));
                    return;
                }
                if (!Utils.checkPassword(password)) {
                    showToast(getString(R.string.please_input_right_password));
                    return;
                }
                if (!password.equals(passwordAgen)) {
                    showToast("两次密码不一致");
                    return;
                }
                // The user cannot dismiss the dialog, which blocks repeated submits. It stays up
                // until a failure branch or modifyPassword's onFinish cancels it.
                progressDialog.show();
                checkIsRegisted(MODIFY_PASSWORD);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    public void initProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在处理中...请稍后");
        progressDialog.setCancelable(false);
    }


    /**
     * 验证手机号码是否已经注册
     */
    private void checkIsRegisted(final int type) {
        // The int parameter type shadows the String field, so the switch below chooses between
        // AUTH_CODE and MODIFY_PASSWORD. Only a data code of "1" counts as registered. Anything
        // else cancels the dialog and asks the user to register first.
        mUserApiOugo.checkPhoneIsRegistered(phone).enqueue(new MyCallBack<BaseCallModel<OugoValidate>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<OugoValidate>> response) {
                if (response.body().getData().getCode().equals("1")) {
                    switch (type) {
                        case AUTH_CODE:
                            getAuthCode(phone);
                            break;
                        case MODIFY_PASSWORD:
                            modifyPassword();
                            break;
                    }
                } else {
                    progressDialog.cancel();
                    showToast(getString(R.string.please_register_first));
                }
            }

            @Override
            public void onFail(String e) {
                progressDialog.cancel();
                showToast(e);
            }
        });

    }

    /**
     * 修改/设置密码
     */
    private void modifyPassword() {
        // Sends the phone, the MD5 hash of the new password and the SMS code. The plain password
        // itself is not part of this call.
        mUserApiOugo.forgetPassWord(phone,MD5Util.md5(password),authCode).enqueue(new MyCallBack<BaseCallModel<OugoState>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<OugoState>> response) {
                // A code other than "1" shows the server's moreInfo and keeps the screen open for
                // another try.
                if (!response.body().getData().getCode().equals("1")) {
                    showToast(response.body().getMoreInfo());
                    return;
                }
                // Here type is the String field. forget_password also tells the user to log in
                // again; set_password just closes.
                switch (type) {
                    case "set_password":
                        break;
                    case "forget_password":
                        if(response.body().getData().getCode().equals("1")) {
                            showToast("修改密码成功，请重新登录");
                        }
                        break;
                }
                setResult(RES_PASSWORD);
                finish();
            }


            @Override
            public void onFail(String msg) {
                showToast(msg);
            }

            // The dialog shown on confirm is cancelled here, since neither onSuccess nor onFail of
            // this call cancels it.
            @Override
            public void onFinish() {
                super.onFinish();
                progressDialog.cancel();
            }
        });
    }

    private void getAuthCode(String phoneNumber){
        // The label is disabled before the request so a second tap cannot send another SMS. Each
        // failure branch below re-enables it, and on success the countdown re-enables it when it
        // ends.
        tvGetAuthCode.setClickable(false);
        tvGetAuthCode.setSelected(false);
        mUserApiOugo.getSmsCode(phoneNumber,"3").enqueue(new MyCallBack<BaseCallModel<OugoValidate>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<OugoValidate>> response) {
                if (response.body().getData().getCode().equals("1")) {
                    // The first tick arrives one second after success and shows 60s.
                    handler.sendEmptyMessageDelayed(AUTH_CODE, 1000);
                    showToast("验证码发送成功");
                }else{
                    showToast(response.body().getMoreInfo());
                    tvGetAuthCode.setClickable(true);
                    tvGetAuthCode.setSelected(true);
                }
            }
            @Override
            public void onFail(String msg) {
                showToast(msg);
                tvGetAuthCode.setClickable(true);
                tvGetAuthCode.setSelected(true);
            }

        });
    }
}
