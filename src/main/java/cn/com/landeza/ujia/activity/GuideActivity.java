/*
 * Shows a four-page swipeable guide, then leaves for the main screen. initView inflates the four
 * page layouts once, attaches exit handlers to the whole fourth page and to the tx_cancel view on
 * the first page, and gives the list to the inner adapter. The adapter only attaches and detaches
 * those same views. Both exit paths save the version from Utils.getVersion under "version_code",
 * open the main UI through IntentManager and finish this activity.
 */
package cn.com.landeza.ujia.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.com.landeza.ujia.IntentManager;
import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.util.SPUtil;
import cn.com.landeza.ujia.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity{


    @BindView(R.id.in_viewpager)
    ViewPager mViewpage;

    List<View> mViewList;


    @Override
    protected void initView() {
        mViewList = new ArrayList<>();
        LayoutInflater inflater = getLayoutInflater();
        inflater = LayoutInflater.from(this);
        // Pages are inflated without a parent, so they stay detached until the adapter adds them
        // to the pager.
        View view0 = inflater.inflate(R.layout.fragment_guide_1, null);
        View view1 = inflater.inflate(R.layout.fragment_guide_2, null);
        View view2 = inflater.inflate(R.layout.fragment_guide_3, null);
        View view3 = inflater.inflate(R.layout.fragment_guide_4, null);


        // The listener sits on the page root, so a tap anywhere on the last page ends the guide.
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtil.put(GuideActivity.this, "version_code", Utils.getVersion(GuideActivity.this));
                IntentManager.toMainUIActivity(GuideActivity.this);
                finish();
            }
        });
        // The first page's cancel control skips the remaining pages with the same three steps as
        // the last page.
        view0.findViewById(R.id.tx_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtil.put(GuideActivity.this, "version_code", Utils.getVersion(GuideActivity.this));
                IntentManager.toMainUIActivity(GuideActivity.this);
                finish();
            }
        });

        mViewList.add(view0);
        mViewList.add(view1);
        mViewList.add(view2);
        mViewList.add(view3);
        mViewpage.setAdapter(new ViewPagerAdatper(mViewList));
    }



    @Override
    protected void initData() {

    }

    @Override
    protected int getChileLayout() {
        return R.layout.fragment_guide_page;
    }
    public class ViewPagerAdatper extends PagerAdapter {
        private List<View> mViewList;
        /**
         * Keeps the caller's list itself. Each position's view is the item key, so
         * isViewFromObject is a plain identity check, and a page removed in destroyItem is
         * re-added unchanged when the user swipes back.
         */
        public ViewPagerAdatper(List<View> list) {
            this.mViewList = list;
        }

        @Override
        public int getCount() {
            return mViewList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mViewList.get(position));
            return mViewList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mViewList.get(position));
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

    }
}
