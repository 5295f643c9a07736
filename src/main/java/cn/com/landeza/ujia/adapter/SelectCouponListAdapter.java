/*
 * Lists coupons the user can select as RecyclerView rows, followed by one footer row at index
 * list.size(). Each row is styled by coupon type: full-off coupons show a price block and gift
 * coupons show an image. The row also shows the scene and validity dates. Tapping the "get" view
 * passes the view and position to the listener set through setOnGetCouponClick. The footer says
 * whether more pages are expected, using the same rule of multiples of 20.
 */
package cn.com.landeza.ujia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.bean.ougo.MyCouponInfo;
import cn.com.landeza.ujia.inter.OnViewItemClickListener;
import cn.com.landeza.ujia.ui.FootViewHolder;
import cn.com.landeza.ujia.util.Utils;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class SelectCouponListAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<MyCouponInfo> list;

    public SelectCouponListAdapter(Context context, List<MyCouponInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {

        // The footer sits at the index one past the last coupon. A null list never gets here,
        // because getItemCount then returns 0.
        if (position == list.size()) {
            return 1;
        } else {
            return 0;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only types 0 and 1 come from getItemViewType, so the holder is never left null in
        // practice.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_coupon_list, parent, false);
                holder = new CouponListViewHolder(view);
                break;
            case 1:
                View footview = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_foot_load_more, parent, false);
                holder = new FootViewHolder(footview);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof CouponListViewHolder) {
            CouponListViewHolder holder1 = (CouponListViewHolder) holder;
                // The position is captured as final so the click listener below reports the row it
                // was bound for. The listener is replaced on each bind, so a recycled holder
                // reports its new row.
                final MyCouponInfo info = list.get(position);
                // Any exception while binding shows a toast and leaves
                // the rest of the row unset.
                try {
                    // With original price 100 and real price 20, the amount reads "满100减20" and
                    // the money text reads "20".
                    if ("FULL_OFF_COUPON".equals(info.getCouponType())) {
                        holder1.mImage.setVisibility(View.GONE);
                        holder1.mTxmoney.setText(""+info.getRealPrice());
                        holder1.mTxOrderAmount.setText("满" + info.getOriPrice() + "减" + info.getRealPrice());
                        holder1.llprice.setVisibility(View.VISIBLE);
                        holder1.linearLayout.setBackgroundResource(R.drawable.ougo_copn2);
                    } else if ("GIFT".equals(info.getCouponType())) {
                        holder1.mImage.setVisibility(View.VISIBLE);
                        holder1.mImage.setImageResource(R.drawable.lb);
                        holder1.mTxOrderAmount.setText("超市赠品券");
                        holder1.llprice.setVisibility(View.GONE);
                        holder1.linearLayout.setBackgroundResource(R.drawable.ougo_copn1);
                    }
                    holder1.mTxType.setText(info.getActivitySceneName());
                    // The scene name fills both the type label and the text that limits use to
                    // that scene.
                    holder1.mOrdreType.setText("仅限" + info.getActivitySceneName() + "使用");
                    // The period is shown as the start and end values joined by " - ", as they
                    // come from the bean.
                    holder1.mTxTime.setText(info.getValidFrom() + " - " + info.getValidTo());
                    holder1.mGet.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // With no listener set, the tap does nothing. The field is read at tap
                            // time, so a listener set after binding still receives taps.
                            if(getCouponClick!=null){
                                getCouponClick.onItemClick(view,position);
                            }
                        }
                    });
                } catch (Exception e) {
                    Utils.showToast(context, "数据异常");
                }
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder holder1 = (FootViewHolder) holder;
            // For example, 20 or 40 coupons show the loading text, while 0 or 15 show that
            // everything is loaded.
            if (list.size() > 0 && list.size() % 20 == 0) {
                holder1.tvLoadMore.setText("正在加载中...");
            } else {
                holder1.tvLoadMore.setText("已加载全部");
            }
        }
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the footer row.
        return list == null ? 0 : (list.size() + 1);
    }

    static class CouponListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tx_goods_amount)
        TextView mTxOrderAmount;
        @BindView(R.id.tx_money)
        TextView mTxmoney;
        @BindView(R.id.tx_coupon_time)
        TextView mTxTime;
        @BindView(R.id.tx_coupon_type)
        TextView mTxType;
        @BindView(R.id.img_goods)
        ImageView mImage;
        @BindView(R.id.tx_order_num)
        TextView mOrdreType;
        @BindView(R.id.tx_flag)
        TextView mFlag;
        @BindView(R.id.tx_get)
        TextView mGet;
        @BindView(R.id.ucrop_frame)
        LinearLayout linearLayout;
        @BindView(R.id.ll_pric)
        LinearLayout llprice;

        CouponListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // This row uses AutoUtils.auto on the item view, where the search list uses
            // AutoUtils.autoSize.
            AutoUtils.auto(this.itemView);
        }
    }




    /**
     * An optional receiver for taps on a row's "get" view. It stays null until setOnGetCouponClick
     * is called.
     */
    private OnViewItemClickListener getCouponClick;

    public void setOnGetCouponClick(OnViewItemClickListener getCouponClick){
        this.getCouponClick = getCouponClick;
    }
}
