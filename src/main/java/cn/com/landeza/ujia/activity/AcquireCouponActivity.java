/*
 * Coupon center screen: initView sets the title and places AcquireCouponFragment into the
 * fl_coupon_content container, and the back icon finishes the activity.
 */
package cn.com.landeza.ujia.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.fragment.AcquireCouponFragment;

public class AcquireCouponActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void initView() {
        tvTitle.setText("优惠券中心");
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_coupon_content, AcquireCouponFragment.newInstance());
        // commit only schedules the transaction, so the fragment is attached after initView
        // returns, not during this call.
        fragmentTransaction.commit();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getChileLayout() {
        return R.layout.activity_get_coupon;
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked(View v) {
        switch (v.getId()) {
            // The back icon is the only view bound to this handler.
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
