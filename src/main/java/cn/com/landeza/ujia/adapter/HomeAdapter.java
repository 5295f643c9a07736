/*
 * Renders the home screen as one RecyclerView whose entries are HomeFunction items, each drawn as
 * its own kind of row. getItemViewType passes each item's function type straight through.
 * onCreateViewHolder builds a bare ViewPager for type 1, and for every other type an inflated row
 * with a header and an inner list whose layout depends on the type. onBindViewHolder picks the
 * content by the item's class: banners get a BannerAdapter, category rows get a
 * HomeCategoryAdapter whose clicks open that category's goods, and activity rows get a
 * type-specific goods adapter plus a more link.
 */
package cn.com.landeza.ujia.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.landeza.ujia.IntentManager;
import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.activity.ActivityGoodsListActivity;
import cn.com.landeza.ujia.activity.ActivityIntegraGoodsListActivity;
import cn.com.landeza.ujia.activity.CategoryGoodsListActivity;
import cn.com.landeza.ujia.bean.ougo.OugoActivityBean;
import cn.com.landeza.ujia.bean.ougo.OugoActivityList;
import cn.com.landeza.ujia.bean.ougo.OugoActivityRoot;
import cn.com.landeza.ujia.bean.ougo.OugoBannerBean;
import cn.com.landeza.ujia.bean.ougo.OugoBannerRoot;
import cn.com.landeza.ujia.bean.ougo.OugoCategoryBean;
import cn.com.landeza.ujia.bean.ougo.OugoCategoryRoot;
import cn.com.landeza.ujia.inter.HomeFunction;
import cn.com.landeza.ujia.inter.OnViewItemClickListener;
import cn.com.landeza.ujia.util.DimenUtil;
import cn.com.landeza.ujia.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页列表：轮播图(1)、分类(5)、活动(7/8/9/10)，每种类型一种行
 */
public class HomeAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * The constructor stores the caller's list itself, so after changing it the caller must notify
     * this adapter.
     */
    private ArrayList<HomeFunction> functionList;

    public HomeAdapter(Context context, ArrayList<HomeFunction> functionList) {
        this.context = context;
        this.functionList = functionList;
    }

    @Override
    public int getItemViewType(int position) {
        // The returned type becomes viewType in onCreateViewHolder: 1 makes a banner pager and any
        // other value makes a row.
        return functionList.get(position).getFunctionType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // Created in code with a fixed height of 160 dp. The anonymous holder only wraps it,
            // and onBindViewHolder casts itemView back to ViewPager.
            ViewPager pager = new ViewPager(context);
            pager.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtil.dipTopx(context, 160)));
            return new RecyclerView.ViewHolder(pager) {
            };
        }
        RowHolder holder = new RowHolder(LayoutInflater.from(context).inflate(R.layout.item_home_row, parent, false));
        // The inner list takes no part in nested scrolling with the outer list.
        holder.rvRow.setNestedScrollingEnabled(false);
        switch (viewType) {
            case 7:
            case 8://新品、专题：横向滑动
                holder.rvRow.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                break;
            case 9://积分商品：两列
                holder.rvRow.setLayoutManager(new GridLayoutManager(context, 2));
                break;
            default:
                holder.rvRow.setLayoutManager(new LinearLayoutManager(context));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeFunction function = functionList.get(position);
        // Binding is chosen by class, not by type, so a banner item must report type 1 and every
        // other item a type other than 1; otherwise the casts to ViewPager or RowHolder fail.
        if (function instanceof OugoBannerRoot) {
            ((ViewPager) holder.itemView).setAdapter(new BannerAdapter(((OugoBannerRoot) function).getBannerImgList()));
            return;
        }
        RowHolder rowHolder = (RowHolder) holder;
        if (function instanceof OugoCategoryRoot) {
            rowHolder.llHeader.setVisibility(View.GONE);
            // categoryList is final so the click listener reads the same list the adapter shows,
            // and the clicked position indexes it directly.
            final List<OugoCategoryBean> categoryList = ((OugoCategoryRoot) function).getCategoryList();
            HomeCategoryAdapter categoryAdapter = new HomeCategoryAdapter(context, categoryList);
            // 点击分类打开该分类的商品
            categoryAdapter.setOnItemClickListener(new OnViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(context, CategoryGoodsListActivity.class);
                    intent.putExtra("category_name", categoryList.get(position).getCategoryName());
                    context.startActivity(intent);
                }
            });
            rowHolder.rvRow.setAdapter(categoryAdapter);
            return;
        }
        // Any item that is neither a banner nor a category is cast to OugoActivityRoot. Its type
        // then picks both the goods adapter and the target of the more link.
        final OugoActivityList activity = ((OugoActivityRoot) function).getActivityInfoList();
        final int type = function.getFunctionType();
        List<OugoActivityBean> goodsList = activity.getActivityProductList();
        rowHolder.txTitle.setText(activity.getActivityName());
        // 更多：打开该活动的商品列表，积分商品行打开积分商品列表
        rowHolder.txMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, type == 9 ? ActivityIntegraGoodsListActivity.class : ActivityGoodsListActivity.class);
                intent.putExtra("activityId", activity.getId());
                intent.putExtra("title", activity.getActivityName());
                context.startActivity(intent);
            }
        });
        // The adapter chosen here must match the layout manager picked for the same type in
        // onCreateViewHolder; types other than 7, 8 and 9 fall to HotGoodsListAdapter in a
        // vertical list.
        switch (type) {
            case 7:
                rowHolder.rvRow.setAdapter(new HomeNewAdapter(context, goodsList));
                break;
            case 8:
                rowHolder.rvRow.setAdapter(new HomeSpecialAdapter(context, goodsList));
                break;
            case 9:
                rowHolder.rvRow.setAdapter(new OneSpecialAdapter(context, goodsList));
                break;
            default:
                rowHolder.rvRow.setAdapter(new HotGoodsListAdapter(context, goodsList));
        }
    }

    @Override
    public int getItemCount() {
        return functionList == null ? 0 : functionList.size();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        View llHeader;
        TextView txTitle;
        TextView txMore;
        RecyclerView rvRow;

        RowHolder(View view) {
            super(view);
            llHeader = view.findViewById(R.id.ll_row_header);
            txTitle = (TextView) view.findViewById(R.id.tx_row_title);
            txMore = (TextView) view.findViewById(R.id.tx_row_more);
            rvRow = (RecyclerView) view.findViewById(R.id.rv_row);
        }
    }

    /**
     * 轮播图，点击打开图片的链接
     */
    private class BannerAdapter extends PagerAdapter {
        private List<OugoBannerBean> bannerList;

        BannerAdapter(List<OugoBannerBean> bannerList) {
            this.bannerList = bannerList;
        }

        @Override
        public int getCount() {
            return bannerList == null ? 0 : bannerList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so an identity
            // comparison is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is a new center-cropped ImageView, loaded from the banner's image URL and
            // added to the container before it is returned.
            final OugoBannerBean banner = bannerList.get(position);
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageUtil.loadUrl(context, banner.getImgUrl(), imageView, false);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A banner with a null or empty link ignores clicks; otherwise its link opens
                    // in the web screen.
                    if (!TextUtils.isEmpty(banner.getLinkUrl())) {
                        IntentManager.toWebActivity(context, banner.getLinkUrl());
                    }
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key is the view added in instantiateItem, so removing it takes the page off the
            // pager.
            container.removeView((View) object);
        }
    }
}
