/*
 * Changes the payment password. Tapping the old, new or confirm field opens a bottom-sheet
 * PayPasswordView, and the finished entry is shown in that field. On commit the three values are
 * checked, and the MD5 digests of the new and old passwords are sent to ougoModifyPayPassword.
 * setType records which field the next passwordFull callback fills: each tap sets it, and
 * passwordFull advances it from -1 to 0 and from 0 to 1 after storing. bottomSheetDialog holds the
 * most recently opened sheet, which is the one passwordFull dismisses.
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

public class ModifyPayPasswordActivity extends BaseActivity implements PayPasswordView.PasswordFullListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tx_password_old)
    TextView mExoldPass;
    @BindView( R.id.tx_password)
    TextView tvPassword;
    @BindView(R.id.tx_aff_password)
    TextView txPasswordAff;
    /**
     * Replaced on every openPasswordView call, so only the latest sheet can be dismissed through
     * this field.
     */
    BottomSheetDialog bottomSheetDialog;
    int setType = 0;//0新密码 1确认密码 -1原密码

    private OugoUserInfo mUserApi = (OugoUserInfo) UrlUtil.OUGOROUTER(OugoUserInfo.class);


    @Override
    protected int getChileLayout() {
        return R.layout.activity_changepaypassword;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        tvTitle.setText("修改支付安全密码");
    }

    @OnClick({R.id.iv_back, R.id.tx_commit_change, R.id.tx_password, R.id.tx_aff_password, R.id.tx_password_old})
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
            case R.id.tx_password_old:
                openPasswordView("请输入原支付密码");
                setType = -1;
                break;
            case R.id.tx_commit_change:
                String oldPass = mExoldPass.getText().toString();
                String newPass = tvPassword.getText().toString();
                String affirmPass = txPasswordAff.getText().toString();
                // Checks run in the order old, new, confirm, match, and the first failure shows
                // its toast and returns; for example, filled fields with new "123456" and confirm
                // "654321" reach only the mismatch toast.
                if (StringUtil.isEmpty(oldPass)) {
                    showToast("请输入原支付密码");
                    return;
                } else if (StringUtil.isEmpty(newPass)) {
                    showToast("请输入新密码");
                    return;
                } else if (StringUtil.isEmpty(affirmPass)) {
                    showToast("请输入确认密码");
                    return;
                } else if (!newPass.equals(affirmPass)) {
                    showToast("确认密码与新密码不一致");
                    return;
                }
                // Arguments go new first and old second, matching changePassword's parameter
                // order.
                changePassword(newPass, oldPass);
                break;
        }
    }

    public void openPasswordView(String show) {
        PayPasswordView payPasswordView = new PayPasswordView(this);
        payPasswordView.setTitle(show);
        payPasswordView.setPasswordFullListener(this);

        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(payPasswordView);
        // Touching outside the sheet does not close it; passwordFull dismisses it once an entry is
        // complete.
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.show();
    }

    @Override
    public void passwordFull(String ps) {
        // An entry equal to the literal "android" only closes the sheet, leaving setType and all
        // three fields unchanged.
        if(ps.equals("android")){
            bottomSheetDialog.dismiss();
            return;
        }
        // After the old password is stored the sheet closes; a new sheet opens only if the field
        // reads back empty, and setType moves to 0 either way.
        if (setType == -1) {
            mExoldPass.setText(ps);
            bottomSheetDialog.dismiss();
            if (StringUtil.isEmpty(mExoldPass.getText().toString())) {
                openPasswordView("请输入新的支付密码");
            }
            setType = 0;
        } else if (setType == 0) {
            tvPassword.setText(ps);
            bottomSheetDialog.dismiss();
            if (StringUtil.isEmpty(tvPassword.getText().toString())) {
                openPasswordView("请再次输入支付密码");
            }
            setType = 1;
        } else if (setType == 1) {
            txPasswordAff.setText(ps);
            bottomSheetDialog.dismiss();
        }
    }

    public void changePassword(String newPassword, String oldPassword) {

        showLoadingDialog();
        // Both passwords are hashed with MD5Util.md5 before the call, so the request receives
        // digests rather than the typed digits; the third argument is passed as the string "1".
        mUserApi.ougoModifyPayPassword(MD5Util.md5(newPassword), MD5Util.md5(oldPassword), "1").enqueue(new MyCallBack<BaseCallModel<OugoState>>(ModifyPayPasswordActivity.this) {
            @Override
            public void onSuccess(Response<BaseCallModel<OugoState>> response) {
                // Only data code "1" counts as success and closes the screen; any other code shows
                // a generic failure toast rather than a server message.
                if ("1".equals(response.body().getData().getCode())) {
                    showToast("支付密码修改成功");
                    finish();
                } else {
                    showToast("支付密码修改失败");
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


}
