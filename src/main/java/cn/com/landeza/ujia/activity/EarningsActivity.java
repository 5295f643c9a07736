/*
 * Shows the earnings screen and turns taps into navigation. The back arrow closes the activity,
 * and img_tw_sy and img_xf_sy both open PromotionListActivity with no extras.
 */
package cn.com.landeza.ujia.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.landeza.ujia.R;

public class EarningsActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getChileLayout() {
        // The binding class requires tv_title, iv_back, img_tw_sy and img_xf_sy in this layout.
        return R.layout.activity_ear_us;
    }

    @Override
    protected void initView() {
        tvTitle.setText("我的收益");
    }

    @Override
    protected void initData() {

    }


    /**
     * The switch below has no default, so an id added here without its own case gives a click that
     * does nothing.
     */
    @OnClick({R.id.iv_back, R.id.img_tw_sy, R.id.img_xf_sy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.img_xf_sy:
                //推广收益
                Intent intent = new Intent(this, PromotionListActivity.class);
                startActivity(intent);
                break;
            case R.id.img_tw_sy:
                //推广收益
                Intent intent1 = new Intent(this, PromotionListActivity.class);
                startActivity(intent1);
                break;
        }
    }
}
