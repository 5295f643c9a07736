/*
 * Confirms a payment and offers three ways out: back, view orders, or return home. initView sets
 * the title and makes the activity the click listener for all three buttons.
 */
package cn.com.landeza.ujia.activity;

import android.view.View;
import android.widget.TextView;

import cn.com.landeza.ujia.IntentManager;
import cn.com.landeza.ujia.R;

/**
 * 支付成功
 */
public class PaySuccessActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected int getChileLayout() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("支付成功");
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_look_order).setOnClickListener(this);
        findViewById(R.id.btn_back_home).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_look_order:
                //支付后的订单在待配送
                IntentManager.toAllOrderChildActivity(this, 2);
                break;
            case R.id.btn_back_home:
                IntentManager.toMainUIActivity(this);
                break;
        }
        // finish runs after every button, so back just closes, while the other two open their
        // screen first and then close this one.
        finish();
    }
}
