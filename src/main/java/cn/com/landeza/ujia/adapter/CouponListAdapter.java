/*
 * Shows a list of coupons in a RecyclerView, followed by one footer row that says whether more are
 * loading. getItemCount reserves one slot past the list, and getItemViewType marks that slot as
 * type 1. onCreateViewHolder inflates a coupon row or a footer for the type, and onBindViewHolder
 * fills whichever holder it is handed. The status string given to the constructor applies to every
 * coupon row alike; it picks the card background and whether the tvUse label shows.
 */
package cn.com.landeza.ujia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.bean.CouponBean;
import cn.com.landeza.ujia.ui.FootViewHolder;
import cn.com.landeza.ujia.util.Utils;

import com.zhy.autolayout.utils.AutoUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class CouponListAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<CouponBean> list;
    /**
     * Only "VALID" and "OVERDUE" change anything in onBindViewHolder. With any other value a
     * recycled row keeps the background and tvUse visibility from its previous bind.
     */
    private String couponStatus;

    public CouponListAdapter(Context context, List<CouponBean> list, String couponStatus) {
        this.context = context;
        this.list = list;
        this.couponStatus = couponStatus;
    }

    @Override
    public int getItemViewType(int position) {
        // The slot at list.size() is the extra one getItemCount adds. With 3 coupons, positions 0
        // to 2 are type 0 and position 3 is type 1.
        if (position == list.size()) {
            return 1;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder item = null;
        switch (viewType) {
            case 0:
                View view0 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_coupon_list, parent, false);
                item = new ViewHolder(view0);
                break;
            case 1:
                View view1 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_foot_load_more, parent, false);
                item = new FootViewHolder(view1);
                break;
            // getItemViewType only returns 0 or 1, so any other type would leave item null.
            default:
                break;
        }
        return item;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof ViewHolder) {
            ViewHolder hold = (ViewHolder) holder;
            // Only coupon positions reach here, because the footer slot always gets a
            // FootViewHolder.
            CouponBean couponBean = list.get(position);
            switch (couponStatus) {
                case "VALID":
                    hold.rlCoupon.setBackgroundResource(R.drawable.shape_bg_coupon_green);
                    hold.tvUse.setVisibility(View.GONE);
                    break;
                case "OVERDUE":
                    hold.rlCoupon.setBackgroundResource(R.drawable.shape_bg_coupon_gray);
                    hold.tvUse.setVisibility(View.VISIBLE);
                    break;
            }
            hold.tvCouponFee.setText(Utils.subZeroAndDot(String.valueOf(couponBean.getDiscount())));
            // Builds 满<amount>可用, which reads as usable once the order reaches the getApplyAbove
            // amount.
            hold.tvCouponDescription.setText("满" + Utils.subZeroAndDot(String.valueOf(couponBean.getApplyAbove())) + "可用");
            // A new formatter is built on each bind; it uses the device's default locale and time
            // zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // The Long goes to format as epoch milliseconds, so 0 prints as 1970-01-01 in a UTC
            // time zone.
            String date = "有效期：" + sdf.format(Long.valueOf(couponBean.getValidTo()));
            hold.tvDate.setText(date);
        }else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // Shows 正在加载中... (loading) only for a non-empty list whose size is a multiple of 20.
            // For example, 40 coupons give loading, while 35 or 0 give 已加载全部 (all loaded).
            if (list.size() > 0 && list.size() % 20 == 0) {
                footViewHolder.tvLoadMore.setText("正在加载中...");
            } else {
                footViewHolder.tvLoadMore.setText("已加载全部");
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows, not even the footer. An empty list yields the footer alone.
        return list == null ? 0 : list.size() + 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_coupon)
        View rlCoupon;
        @BindView(R.id.tv_coupon_fee)
        TextView tvCouponFee;
        @BindView(R.id.tv_coupon_description)
        TextView tvCouponDescription;
        @BindView(R.id.tv_use)
        TextView tvUse;
        @BindView(R.id.tv_date)
        TextView tvDate;

        /**
         * ButterKnife fills the annotated fields first, then AutoLayout's size adjustment is
         * applied to the inflated row.
         */
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
