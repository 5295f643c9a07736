/*
 * Offers a signed-out user two buttons: login opens the login screen, and either button then
 * closes this page.
 */
package cn.com.landeza.ujia.activity;

import android.view.View;

import butterknife.OnClick;

import cn.com.landeza.ujia.IntentManager;
import cn.com.landeza.ujia.R;

/**
 * 未登录提示页：登录或取消
 */
public class OugoSystemActivity extends BaseActivity {

    @Override
    protected int getChileLayout() {
        return R.layout.activity_ougo_system;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
    }

    @OnClick({R.id.btn_login, R.id.btn_canc})
    public void onViewClick(View view) {
        // finish runs for both buttons, so cancel only closes the page, and after login is opened
        // this page is no longer on the back stack.
        if (view.getId() == R.id.btn_login) {
            IntentManager.toLoginResActivity(this);
        }
        finish();
    }
}
