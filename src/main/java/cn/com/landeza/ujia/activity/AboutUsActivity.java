/*
 * Shows an about-us screen: initView sets the header text, getChileLayout supplies
 * activity_about_us, and tapping the back icon finishes the activity.
 */
package cn.com.landeza.ujia.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.landeza.ujia.R;

public class AboutUsActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_about_us)
    TextView tvAboutUs;


    @Override
    protected void initView() {
        tvTitle.setText("关于我们");
    }

    @Override
    protected void initData() {


    }

    @Override
    protected int getChileLayout() {
        return R.layout.activity_about_us;
    }

    @OnClick({ R.id.iv_back})
    public void onViewClicked() {
        finish();
    }
}
