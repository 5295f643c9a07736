/*
 * Lets the user change the login password. The button handler checks that all three fields are
 * filled and that the new password matches its confirmation. changePassword then sends MD5 hashes
 * of the new and old passwords to the server. The screen closes only when the server answers with
 * code "1".
 */
package cn.com.landeza.ujia.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.ougo.OugoState;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoUserInfo;
import cn.com.landeza.ujia.util.MD5Util;
import cn.com.landeza.ujia.util.UrlUtil;

import retrofit2.Response;

public class ModifyLoginPasswordActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tx_password_old)
    EditText mExoldPass;
    @BindView(R.id.tx_password)
    EditText mExnewPassword;
    @BindView(R.id.tx_aff_password)
    EditText mExPasswordAff;

    @Override
    protected int getChileLayout() {
        return R.layout.activity_modify_setpassword;
    }

    private OugoUserInfo mUserApi = UrlUtil.OUGOROUTER(OugoUserInfo.class);

    @Override
    protected void initView() {
        tvTitle.setText("修改登陆密码");
    }

    /**
     * Nothing is loaded up front, so the form works from user input alone.
     */
    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_back, R.id.btn_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.btn_change:
                // Checks run in field order and stop at the first failure, so at most one toast
                // shows. Text is not trimmed, so a password made only of spaces passes.
                String oldPass = mExoldPass.getText().toString();

                String newpas = mExnewPassword.getText().toString();
                String affirmPas = mExPasswordAff.getText().toString();
                if (oldPass.isEmpty()) {
                    showToast("请输入原密码");
                    return;
                }
                if (newpas.isEmpty()) {
                    showToast("请输入新密码");
                    return;
                }
                if (affirmPas.isEmpty()) {
                    showToast("请输入确认密码");
                    return;
                }
                if (!newpas.equals(affirmPas)) {
                    showToast("确认密码与新密码不一致");
                    return;
                }

                changePassword(newpas, oldPass);
                break;
                default:
                    break;
        }
    }
    public void changePassword(String newPass,String oldpass){
        showLoadingDialog();
        // Argument order is new hash first and old hash second, the reverse of the order in which
        // the fields are read.
        mUserApi.ougoModifyPassword(MD5Util.md5(newPass),MD5Util.md5(oldpass),"0")
                .enqueue(new MyCallBack<BaseCallModel<OugoState>>(this) {
                    @Override
                    public void onFail(String errMsg) {
                        showToast(errMsg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeLoadingDialog();
                    }

                    @Override
                    public void onSuccess(Response<BaseCallModel<OugoState>> response) {
                        // Any other code, including null, shows the failure toast and keeps the
                        // form open for a retry.
                        if("1".equals(response.body().getData().getCode())){
                            showToast("密码修改成功");
                            finish();
                        } else {
                            showToast("密码修改失败");
                        }
                    }
                });
    }
}
