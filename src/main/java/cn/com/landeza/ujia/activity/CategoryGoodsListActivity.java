/*
 * Shows the category screen by placing a CategoryFragment in fl_category_content, choosing the
 * factory from an optional category_name intent extra. initView reads categoryName, so it sees the
 * extra only if initData has run before it.
 */
package cn.com.landeza.ujia.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.fragment.CategoryFragment;

public class CategoryGoodsListActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private String categoryName ;

    @Override
    protected void initData() {
        categoryName = getIntent().getStringExtra("category_name");
    }

    @Override
    protected void initView() {
        tvTitle.setText("分类");
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // TextUtils.isEmpty is true for both null and "", so a missing extra picks the
        // one-argument factory. Any other value is passed on, for example "abc" gives
        // newInstance(true, "abc").
        Fragment fragment = TextUtils.isEmpty(categoryName) ? CategoryFragment.newInstance(true) : CategoryFragment.newInstance(true,categoryName);
        transaction.replace(R.id.fl_category_content, fragment);
        transaction.commit();
        // Not in a pager, so nothing else calls setUserVisibleHint, which starts the first load.
        fragment.setUserVisibleHint(true);
    }

    @Override
    protected int getChileLayout() {
        return R.layout.activity_category_goods_list;
    }

    /**
     * Only iv_back is bound here, so the switch has a single case that closes the screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
