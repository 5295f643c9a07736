/*
 * Shows the goods lines of one order in a RecyclerView. The caller passes a context and the list
 * of OugoOrderInner items. The adapter keeps a reference to that list and does not copy it.
 * onCreateViewHolder inflates item_order_goods, and the holder binds its views with ButterKnife
 * and scales them with AutoUtils. onBindViewHolder then fills the image, name, quantity, price,
 * spec, points and activity label from the item at that position. A tap on a row is passed with
 * its position to the listener set through setOnItemClickListener, if one is set.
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
import cn.com.landeza.ujia.bean.ougo.OugoOrderInner;
import cn.com.landeza.ujia.inter.OnViewItemClickListener;
import cn.com.landeza.ujia.util.ImageUtil;
import cn.com.landeza.ujia.util.StringUtil;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class OrderGoodsListAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * The caller's list, used as given. A null list is reported as zero rows by getItemCount, so
     * binding never reads from it.
     */
    private List<OugoOrderInner> orderGoodsItems;
    private OnViewItemClickListener listener;

    public OrderGoodsListAdapter(Context context, List<OugoOrderInner> users) {
        this.context = context;
        this.orderGoodsItems = users;
    }

    /**
     * Can be set before or after rows are bound, because each click handler reads this field only
     * when the row is tapped.
     */
    public void setOnItemClickListener(OnViewItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the parent's layout params apply but RecyclerView
        // adds the row itself.
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_order_goods, parent, false);
        return new OrderGoodsListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final OrderGoodsListViewHolder viewHolder = (OrderGoodsListViewHolder) holder;
        OugoOrderInner orderGoodsItem = orderGoodsItems.get(position);
        // The handler reports the position captured at bind time. A null listener makes a tap do
        // nothing.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
        // Any exception while filling the row is printed and swallowed. Binding stops at that
        // point, so later fields are left as they were.
        try {
            // The image is loaded through ImageUtil with the adapter's context rather than the
            // row's.
            ImageUtil.loadUrl(context, orderGoodsItem.getProductImg(), viewHolder.ivGoodsImg);
            // A null name is set to an empty string so that a recycled row does not keep the name
            // of the item it showed before.
            if (orderGoodsItem.getProductName() != null) {
                viewHolder.tvGoodsName.setText(orderGoodsItem.getProductName());
            } else {
                viewHolder.tvGoodsName.setText("");
            }
            // The quantity gets an "x" prefix, so an amount of 3 is shown as "x3".
            String num ="x"+orderGoodsItem.getAmount();
            viewHolder.tvGoodsNumber.setText(num);

            // The price is appended to the yuan sign as returned, with no rounding or formatting.
            viewHolder.tvGoodsPrice.setText("￥"+orderGoodsItem.getPrice());

           if (orderGoodsItem.getSkuName() != null){
               // The text is the R.string.sku label followed by the spec name. A null spec clears
               // the view for the same recycling reason as the name.
               String sku=context.getString(R.string.sku)+orderGoodsItem.getSkuName();
               viewHolder.tvSkustr.setText(sku);
           } else {
               viewHolder.tvSkustr.setText("");
           }

            // Points show only when they parse above zero: "5" gives " +5积分", and "0" hides the
            // view. A non-numeric value also hides the view.
            if (StringUtil.isPositiveNumber(orderGoodsItem.getConsumeIntegral())){
                viewHolder.tvIntegra.setText(" +"+orderGoodsItem.getConsumeIntegral()+"积分");
                viewHolder.tvIntegra.setVisibility(View.VISIBLE);
            }else {
                viewHolder.tvIntegra.setVisibility(View.GONE);
            }

            // The activity label is shown only for a non-null, non-empty name. Otherwise the view
            // is hidden rather than cleared, so old text can remain but is not visible.
            if (orderGoodsItem.getActivityName()!=null
                    &&!orderGoodsItem.getActivityName().equals("")){
                viewHolder.tvGoodsTyper.setText(orderGoodsItem.getActivityName());
                viewHolder.tvGoodsTyper.setVisibility(View.VISIBLE);
            }else {
                viewHolder.tvGoodsTyper.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list means no rows, so onBindViewHolder is never called with it.
        return orderGoodsItems == null ? 0 : orderGoodsItems.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind through the generated binding class.
     * AutoUtils.autoSize then rescales the inflated row.
     */
    static class OrderGoodsListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods_img)
        PorterShapeImageView ivGoodsImg;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_goods_original_fee)
        TextView tvGoodsOriginalFee;
        @BindView(R.id.tv_goods_number)
        TextView tvGoodsNumber;
        @BindView(R.id.tv_receive_goods)
        TextView tvGoodsTyper;
        @BindView(R.id.tv_goods_integrals)
        TextView tvIntegra;
        @BindView(R.id.tv_skustr)
        TextView tvSkustr;
        OrderGoodsListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            AutoUtils.autoSize(view);
        }
    }
}
