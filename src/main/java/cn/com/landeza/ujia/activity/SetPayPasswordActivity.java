/*
 * Collects a payment password twice through a bottom-sheet keypad, checks that the two entries
 * match, then sends a hash of it to the user API. Tapping either password field opens a
 * PayPasswordView inside a BottomSheetDialog. When the keypad is full it calls passwordFull, which
 * uses setType to decide which field to fill. The submit button checks that both fields are
 * non-empty and equal before setPayPassword, which shows a loading dialog for the length of the
 * request.
 */
package cn.com.landeza.ujia.activity;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.ougo.OugoState;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoUserInfo;
import cn.com.landeza.ujia.ui.PayPasswordView;
import cn.com.landeza.ujia.util.MD5Util;
import cn.com.landeza.ujia.util.StringUtil;
import cn.com.landeza.ujia.util.UrlUtil;

import retrofit2.Response;

public class SetPayPasswordActivity extends BaseActivity implements PayPasswordView.PasswordFullListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tx_password)
    TextView tvPassword;
    @BindView(R.id.tx_aff_password)
    TextView txPasswordAff;

    BottomSheetDialog bottomSheetDialog;
    /**
     * Chooses where the next completed keypad entry goes: 0 means tvPassword, 1 means
     * txPasswordAff. Both the click handler and passwordFull update it.
     */
    int setType = 0;
    /**
     * One API proxy is created per activity instance and reused for every submit.
     */
    private OugoUserInfo mUserApi = (OugoUserInfo) UrlUtil.OUGOROUTER(OugoUserInfo.class);

    @Override
    protected int getChileLayout() {
        return R.layout.activity_setpassword;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tvTitle.setText("设置支付安全密码");
    }

    @OnClick({R.id.iv_back,R.id.tx_password,R.id.tx_aff_password,R.id.tx_setpassword })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tx_password:
                openPasswordView("请输入支付密码");
                setType = 0;
                break;
            case R.id.tx_aff_password:
                openPasswordView("请再次输入支付密码");
                setType = 1;
                break;
            case R.id.tx_setpassword:
                // These fields are filled only by passwordFull, so they hold exactly what the
                // keypad returned.
                String password = tvPassword.getText().toString();
                String passwordAff = txPasswordAff.getText().toString();
                if(StringUtil.isEmpty(password)){
                    showToast("请输入支付密码");
                    return;
                }
                if(StringUtil.isEmpty(passwordAff)){
                    showToast("请输入确认支付密码");
                    return;
                }

                // The comparison is exact, so entries differing in any character stop here and no
                // request is sent.
                if(!password.equals(passwordAff)){
                    showToast("两次密码输入不一致");
                    return;
                }

                // Both values are equal at this point, so passing either one gives the same
                // result.
                setPayPassword(passwordAff);

                break;

        }
    }
    public void setPayPassword(String password) {
        showLoadingDialog();

        // Only the MD5Util hash of the entry is passed to the API, never the typed text.
        mUserApi.setPayPassword(MD5Util.md5(password)).enqueue(new MyCallBack<BaseCallModel<OugoState>>((BaseActivity) this) {
            @Override
            public void onSuccess(Response<BaseCallModel<OugoState>> response) {
                // Success is only a nested state code equal to the string "1". Any other code
                // shows the failure toast and keeps the screen open so the user can retry.
                if (response.body().getData().getCode().equals("1")) {
                    showToast("设置成功");
                    finish();
                }else {
                    showToast("设置失败");

                }
            }

            @Override
            public void onFail(String message) {
                showToast(message);
            }

            @Override
            public void onFinish() {
                // Closes the loading dialog opened at the start of setPayPassword.
                super.onFinish();
                closeLoadingDialog();
            }
        });

    }


    /**
     * Each call builds a fresh view and dialog and overwrites bottomSheetDialog, so later dismiss
     * calls act on the most recently opened sheet.
     */
    public void openPasswordView(String title) {
        final PayPasswordView payPasswordView = new PayPasswordView(this);
        payPasswordView.setTitle(title);
        payPasswordView.setPasswordFullListener(this);
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(payPasswordView);
        //设置手动不可取消
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.show();
    }

    @Override
    public void passwordFull(String password) {
        // An entry equal to the literal "android" closes the sheet without filling either field or
        // changing setType.
        if (password.equals("android")) {
            bottomSheetDialog.dismiss();
            return;
        }
        // After the first entry the confirmation sheet opens at once and setType switches to 1.
        // One tap on the first field therefore leads through both entries.
        if(setType==0){
            tvPassword.setText(password);
            bottomSheetDialog.dismiss();
            openPasswordView("请再次输入支付密码");
            setType =1;
        }else{
            txPasswordAff.setText(password);
            bottomSheetDialog.dismiss();

        }
    }

}
