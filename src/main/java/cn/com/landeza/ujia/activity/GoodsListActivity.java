/*
 * Shows goods for one category in a three-page pager switched by tab labels: page 0 is
 * comprehensive, page 1 price and page 2 category. The category name from the intent goes to
 * GoodsListPagerAdapter. The price tab also toggles the sort direction and broadcasts it as a
 * GoodsFragmentDirectionEvent on the default EventBus.
 */
package cn.com.landeza.ujia.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import cn.com.landeza.ujia.IntentManager;
import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.adapter.GoodsListPagerAdapter;
import cn.com.landeza.ujia.bean.event.GoodsFragmentDirectionEvent;
import cn.com.landeza.ujia.ui.NoScrollViewPager;
import cn.com.landeza.ujia.util.ImageUtil;

import org.greenrobot.eventbus.EventBus;

public class GoodsListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;               //标题
    @BindView(R.id.iv_right)
    ImageView mImaRight;
    @BindView(R.id.tv_comprehensive)
    TextView tvComprehensive;  //综合

    /**
     * Colors for the selected tab (green) and the others (gray); each tab switch paints its own
     * label green and the rest gray.
     */
    @BindColor(R.color.green)
    int green;  //绿色
    @BindColor(R.color.login_gray)
    int gray;
    @BindView(R.id.tv_price)
    TextView tvPrice;   // 价格
    @BindView(R.id.iv_direction)
    ImageView ivDirection;  // 方向箭头>>>>
    @BindView(R.id.tv_category)
    TextView tvCategory;    // 分类
    @BindView(R.id.vp)
    NoScrollViewPager vp;

    /**
     * Sort direction of the price page; it starts true and flips only on repeated price taps.
     */
    private boolean isDesc = true;
    // 分类名称
    String categoryName;

    @Override
    protected void initData() {
        categoryName = getIntent().getStringExtra("category");
    }

    @Override
    protected void initView() {
        tvTitle.setText("全部分类");
        mImaRight.setImageResource(R.drawable.ougo_search_right);
        mImaRight.setVisibility(View.VISIBLE);
        GoodsListPagerAdapter adapter = new GoodsListPagerAdapter(this, getSupportFragmentManager(), categoryName);
        vp.setAdapter(adapter);
    }


    @Override
    protected int getChileLayout() {
        return R.layout.activity_goods_list;
    }


    @OnClick({R.id.iv_back, R.id.tv_comprehensive, R.id.ll_price,
            R.id.tv_category, R.id.iv_right, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_comprehensive:
                // Tapping the tab that is already shown changes nothing.
                if (vp.getCurrentItem() != 0) {
                    // The false argument makes the pager jump to the page without a smooth scroll.
                    vp.setCurrentItem(0, false);
                    tvComprehensive.setTextColor(green);
                    tvPrice.setTextColor(gray);
                    ivDirection.setVisibility(View.GONE);
                    tvCategory.setTextColor(gray);
                }
                break;
            case R.id.iv_right:
                IntentManager.toSearchGoodsActivity(this);
                break;
            case R.id.ll_price:
                // The first tap only switches to the price page; each later tap while on it flips
                // isDesc and posts the event. Example: from page 0 a tap shows direction_up with
                // isDesc true, and a second tap sets it false, posts the event and shows
                // direction_down.
                if (vp.getCurrentItem() != 1) {
                    vp.setCurrentItem(1, false);
                    tvComprehensive.setTextColor(gray);
                    tvPrice.setTextColor(green);
                    ivDirection.setVisibility(View.VISIBLE);
                    tvCategory.setTextColor(gray);
                } else {
                    isDesc = !isDesc;
                    GoodsFragmentDirectionEvent event = new GoodsFragmentDirectionEvent(isDesc);
                    EventBus.getDefault().post(event);
                }
                // The arrow is reloaded on every price tap, so it always matches isDesc.
                if (isDesc)
                    ImageUtil.loadRes(this, R.drawable.direction_up, ivDirection, false);
                else
                    ImageUtil.loadRes(this, R.drawable.direction_down, ivDirection, false);

                break;
            case R.id.tv_category:
                if (vp.getCurrentItem() != 2) {
                    vp.setCurrentItem(2, false);
                    tvComprehensive.setTextColor(gray);
                    tvPrice.setTextColor(gray);
                    ivDirection.setVisibility(View.GONE);
                    tvCategory.setTextColor(green);
                }
                break;
            default:
                break;
        }
    }
}
