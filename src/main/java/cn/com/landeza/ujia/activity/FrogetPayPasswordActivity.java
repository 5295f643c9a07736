/*
 * Resets the payment password through SMS verification. The user fills in the phone and code
 * fields, then enters the password twice through a bottom-sheet PayPasswordView. passwordFull
 * writes each entry into tvPassword or txPasswordAff according to setType. Requesting a code
 * disables tv_get_auth_code while a handler re-posts itself each second to count down on that
 * button. Submitting checks every field and the match before calling the reset API.
 */
package cn.com.landeza.ujia.activity;

import android.os.Message;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.ougo.OugoState;
import cn.com.landeza.ujia.bean.ougo.OugoValidate;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoUserInfo;
import cn.com.landeza.ujia.ui.PayPasswordView;
import cn.com.landeza.ujia.util.StringUtil;
import cn.com.landeza.ujia.util.UrlUtil;

import retrofit2.Response;

public class FrogetPayPasswordActivity extends BaseActivity implements PayPasswordView.PasswordFullListener {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tx_password)
    TextView tvPassword;
    @BindView(R.id.tx_aff_password)
    TextView txPasswordAff;
    @BindView(R.id.et_auth_code)
    EditText mEtCode;
    @BindView(R.id.tv_get_auth_code)
    TextView tvGetAuthCode;
    @BindView(R.id.tx_old_password)
    TextView txPhone;

    /**
     * Holds the sheet currently shown so passwordFull can dismiss it; each openPasswordView
     * replaces it with a new one.
     */
    BottomSheetDialog bottomSheetDialog;
    /**
     * 0 means the next completed entry fills tvPassword; 1 means it fills txPasswordAff.
     */
    int setType = 0;


    private OugoUserInfo mUserApiOugo = (OugoUserInfo) UrlUtil.OUGOROUTER(OugoUserInfo.class);

    /**
     * Seconds left on the resend countdown, set back to 60 when it reaches zero.
     */
    private int time = 60;
    private android.os.Handler handler =new android.os.Handler(new android.os.Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Returning early ends the loop, because nothing is re-posted and the view is not
            // touched.
            if(isKilled)return false;
            // Post-decrement shows the value before counting down, so the label reads 60s, 59s and
            // so on. On the call that shows 1s, time becomes 0 and the else branch restores the
            // label at once, so 1s never stays visible.
            tvGetAuthCode.setText("重新获取"+ time-- +"s");
            if(time != 0){
                // Each message schedules the next, so one send runs the whole countdown. Sending a
                // second one while it runs would start a parallel chain that decrements the same
                // counter.
                handler.sendEmptyMessageDelayed(0,1000);
            }else{
                time = 60;
                tvGetAuthCode.setText(getString(R.string.get_auth_code));
                // Selected and clickable are restored together, mirroring how getAuthCode switches
                // both off.
                tvGetAuthCode.setSelected(true);
                tvGetAuthCode.setClickable(true);
            }
            return false;
        }
    });

    @Override
    protected int getChileLayout() {
        return R.layout.activity_forgetpaypassword;
    }

    @Override
    protected void initView() {
        tvTitle.setText("忘记支付安全密码");
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_back, R.id.tx_aff_password, R.id.tx_password, R.id.tv_get_auth_code,R.id.tx_forgetpaypass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tx_forgetpaypass:
                // The checks run in order and stop at the first failure, so one tap shows at most
                // one toast.
                if(StringUtil.isEmpty(txPhone.getText().toString())){
                    showToast("请输入手机号码");
                    return;
                }
                if(StringUtil.isEmpty(mEtCode.getText().toString())){
                    showToast("请输入验证码");
                    return;
                }
                if(StringUtil.isEmpty(tvPassword.getText().toString())){
                    showToast("请输入支付密码");
                    return;
                }
                if ( StringUtil.isEmpty(txPasswordAff.getText().toString())){
                    showToast("请再次输入支付密码");
                    return;
                }
                if(!tvPassword.getText().toString().equals(txPasswordAff.getText().toString())){
                    showToast("两次密码不一致");
                    return;
                }

                // The confirm value is sent; the check above makes it equal to tvPassword.
                changePassword(txPhone.getText().toString(),txPasswordAff.getText().toString(),mEtCode.getText().toString());
                break;
            case R.id.tv_get_auth_code:
                if(StringUtil.isEmpty(txPhone.getText().toString())){
                    showToast("请输入手机号码");
                    return;
                }
                getAuthCode(txPhone.getText().toString());
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tx_password:
                // Either field opens a sheet and records which field the next completed entry
                // fills.
                this.openPasswordView("请输入支付密码");
                setType = 0;
                break;
            case R.id.tx_aff_password:
                this.openPasswordView("请再次输入支付密码");
                setType = 1;
                break;
        }
    }

    public void changePassword(String phone,String password,String code){
        showLoadingDialog();
        // Success is judged by the data code. Only "1" shows the toast and closes the screen; any
        // other code leaves the form as it is with no message. onFinish closes the loading dialog
        // in every case.
        mUserApiOugo.ougoReSetPayPassword(phone, password, code)
                .enqueue(new MyCallBack<BaseCallModel<OugoState>>(this) {
                    @Override
                    public void onSuccess(Response<BaseCallModel<OugoState>> response) {
                        if("1".equals(response.body().getData().getCode())){
                            showToast("密码重置成功");
                            finish();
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

    private void getAuthCode(String phone){
        // The button is disabled before the request, so repeated taps cannot send several code
        // requests while one is pending.
        tvGetAuthCode.setClickable(false);
        tvGetAuthCode.setSelected(false);
        showLoadingDialog();
        mUserApiOugo.getSmsCode(phone,"1")
                .enqueue(new MyCallBack<BaseCallModel<OugoValidate>>(this) {
                    @Override
                    public void onSuccess(Response<BaseCallModel<OugoValidate>> response) {
                        if(response.body().getData().getCode() != null){
                            handler.sendEmptyMessageDelayed(0, 1000);
                        }else{
                            showToast("验证码发送成功");
                            tvGetAuthCode.setClickable(true);
                            tvGetAuthCode.setSelected(true);
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        showToast(message);
                        // On failure the button is enabled again at once, so the user can retry
                        // without waiting for a countdown.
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
     * Each call builds a fresh view and sheet. Tapping outside does not close the sheet, so it
     * stays open until passwordFull dismisses it or the user cancels it.
     */
    public void openPasswordView(String title) {
        PayPasswordView payPasswordView = new PayPasswordView(this);//创建对象
        payPasswordView.setTitle(title);

        payPasswordView.setPasswordFullListener(this);//添加结果监听
        bottomSheetDialog = new BottomSheetDialog(this);//创建底部对话框
        bottomSheetDialog.setContentView(payPasswordView);//对话框中添加输入密码布局
        bottomSheetDialog.setCanceledOnTouchOutside(false);//点击外部不消失对话框
        bottomSheetDialog.show();
    }

    @Override
    public void passwordFull(String password) {
        if(password.equals("android")){
            bottomSheetDialog.dismiss();
            return;
        }
        // A first entry opens the confirm sheet at once and sets setType to 1, so tapping
        // tx_password runs through both entries in one flow. An entry made while setType is 1
        // fills only the confirm field.
        if (setType == 0) {
            tvPassword.setText(password);
            bottomSheetDialog.dismiss();
            openPasswordView("请再次输入支付密码");
            setType = 1;
        } else {
            txPasswordAff.setText(password);
            bottomSheetDialog.dismiss();
        }
    }
}
