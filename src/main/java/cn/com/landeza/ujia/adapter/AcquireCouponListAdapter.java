/*
 * Shows coupon beans in a RecyclerView, followed by one footer row that tells whether more pages
 * may follow. getItemCount adds one to the list size. getItemViewType marks the position equal to
 * the size as type 1, and onCreateViewHolder maps type 0 to a coupon row and type 1 to the shared
 * footer holder. onBindViewHolder styles each coupon row by its coupon type and passes taps on its
 * get view to the listener set through setOnGetCouponClick.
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
import cn.com.landeza.ujia.bean.ougo.GetCouponBean;
import cn.com.landeza.ujia.inter.OnViewItemClickListener;
import cn.com.landeza.ujia.ui.FootViewHolder;
import cn.com.landeza.ujia.util.Utils;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class AcquireCouponListAdapter extends RecyclerView.Adapter {


    private Context context;
    /**
     * Optional; while it is null, taps on the get view do nothing.
     */
    private OnViewItemClickListener getCouponClick;
    /**
     * Stored as given, not copied, so its current size sets both the row count and the footer
     * position.
     */
    private List<GetCouponBean> list;

    public AcquireCouponListAdapter (Context context, List<GetCouponBean> list){

        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 coupons, positions 0 to 2 are coupon rows and position 3 is the footer.
        if (position == list.size()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than 0 or 1, and that null is returned.
        RecyclerView.ViewHolder  holder=null;
        switch (viewType) {
            case 0:
                // The view is inflated against the parent without attaching, so the item root's
                // layout_ attributes are resolved against the RecyclerView.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_get_coupon_list, parent, false);
                holder = new CouponListViewHolder(view);
                return holder;
            case 1:
                View viewFoot = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_foot_load_more, parent, false);
                holder = new FootViewHolder(viewFoot);
                break;

        }
        return holder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof CouponListViewHolder){
            CouponListViewHolder holder1= (CouponListViewHolder) holder;
                        // Indexing list by position is valid here because only the last position,
                        // list.size(), is the footer.
                        final GetCouponBean bean=list.get(position);
            try {
                // A null coupon type matches neither branch below. Any exception lands in the catch
                // below, which shows a toast.
                if("FULL_OFF_COUPON".equals(bean.getCouponType())){
                    // Full-off coupons hide the image and show the price panel; the amount text is
                    // the original price then the real price, e.g. 100 and 20 give 满100减20.
                    holder1.mImage.setVisibility(View.GONE);
                    holder1.mTxmoney.setText(bean.getRealPrice()+"");
                    holder1.mTxOrderAmount.setText("满"+bean.getOriPrice()+"减"+bean.getRealPrice());
                    holder1.llprice.setVisibility(View.VISIBLE);
                    holder1.linearLayout.setBackgroundResource(R.drawable.ougo_copn2);
                }else if("GIFT".equals(bean.getCouponType())){
                    // Gift coupons do the reverse. Because rows are recycled, each branch sets
                    // both visibilities, and a type matching neither branch keeps what an earlier
                    // bind left.
                    holder1.mImage.setVisibility(View.VISIBLE);
                    holder1.mImage.setImageResource(R.drawable.lb);
                    holder1.mTxOrderAmount.setText("超市赠品券");
                    holder1.llprice.setVisibility(View.GONE);
                    holder1.linearLayout.setBackgroundResource(R.drawable.ougo_copn1);

                }
            // These lines run for every coupon type, including one matched by neither branch.
            holder1.mTxType.setText(bean.getActivitySceneName());
            holder1.mOrdreType.setText(bean.getActivitySceneName()+"");
            // Example: start A and end B give "A - B"; a null time is concatenated as the text
            // null.
            holder1.mTxTime.setText(bean.getStartTime()+" - "+bean.getEndTime());

            // A new listener replaces the previous one on each bind and captures this bind's
            // position.
            holder1.mGet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The field is read at click time, so a listener set after binding still
                    // receives clicks.
                    if(getCouponClick!=null)
                        getCouponClick.onItemClick(view,position);
                }
            });
            }catch (Exception e){
               Utils.showToast(context,"数据异常");
            }
        }else if(holder instanceof FootViewHolder){
            FootViewHolder holder1= (FootViewHolder) holder;
            // Example: 20 or 40 items show the first text, because the size is a positive multiple
            // of 20; 0 or 35 items show the second.
            if (list.size() > 0 && list.size() % 20 == 0) {
                holder1.tvLoadMore.setText("正在加载中...");
            } else {
                holder1.tvLoadMore.setText("已加载全部");
            }
        }
    }


    public void setOnGetCouponClick(OnViewItemClickListener getCouponClick){
        this.getCouponClick = getCouponClick;
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows at all, not even the footer.
        return list==null?0: list.size()+1;
    }
    /**
     * Holds one coupon row; the fields are filled through ButterKnife from the annotated ids.
     */
    static class CouponListViewHolder extends RecyclerView.ViewHolder{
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

        CouponListViewHolder(View view){
            super(view);
            // Binding must come before any field is used; the view is then passed to
            // AutoUtils.auto.
            ButterKnife.bind(this,view);
            AutoUtils.auto(view);
        }
    }
}
