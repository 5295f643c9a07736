/*
 * Shows a screen titled "商城收益" from the activity_integra layout; its back button finishes it, and
 * initData loads nothing.
 */
package cn.com.landeza.ujia.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.landeza.ujia.R;

public class StoreIntegraActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getChileLayout() {
        return R.layout.activity_integra;
    }

    @Override
    protected void initView() {
        tvTitle.setText("商城收益");
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
