/*
 * Shows a list of favourite goods in a RecyclerView, one row per CollectItemBean. Each row shows
 * the name, price, image and an optional points line. Tapping the row opens a product web page
 * built from the product id. Tapping the delete icon passes the view and the row position to the
 * listener set through setOnViewItemClickListener, and that listener does the actual removal.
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

import cn.com.landeza.ujia.IntentManager;
import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.bean.ougo.CollectItemBean;
import cn.com.landeza.ujia.inter.OnViewItemClickListener;
import cn.com.landeza.ujia.util.ImageUtil;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class CollectAdapter extends RecyclerView.Adapter {
    private OnViewItemClickListener onViewItemClickListener;

    private Context context;
    /**
     * The list is kept by reference; a null list gives zero rows.
     */
    private List<CollectItemBean> cartItemsList;

    public CollectAdapter(Context context, List<CollectItemBean> cartItemsList) {
        this.context = context;
        this.cartItemsList = cartItemsList;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Every position uses the same item_collect layout, so there is a single view type.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collect, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
        final ViewHolder cartHolder = (ViewHolder) holder;

        final CollectItemBean cartGroup = cartItemsList.get(position);

        cartHolder.mGoodsName.setText(cartGroup.getName());

        cartHolder.mPrice.setText("￥" + cartGroup.getPrice());

        // The extra false argument is passed straight through to ImageUtil.loadUrl.
        ImageUtil.loadUrl(context, cartGroup.getMainImg(), cartHolder.mGoodsImg, false);
        cartHolder.mlineRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without a product id there is no page address to build, so the tap does nothing.
                if (cartGroup.getProductId() != null) {
                    IntentManager.toWebActivity(context, "https://shop.example/p/" + cartGroup.getProductId());
                }
            }
        });
        cartHolder.mCollectDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewItemClickListener != null) {
                    // The position is the one captured when the row was bound, and it goes to the
                    // listener unchanged.
                    onViewItemClickListener.onItemClick(v, position);
                }
            }
        });

        // Only a positive points value is shown. For example, 20 gives " +20" followed by the
        // points label. Zero or a negative value clears the text so that a recycled row does not
        // keep the old value.
        if (cartGroup.getUseIntegral() > 0) {
            cartHolder.tvGoodsIntegrals.setText(" +" + cartGroup.getUseIntegral() + "积分");
        } else {
            cartHolder.tvGoodsIntegrals.setText("");
        }
    }


    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the RecyclerView shows no rows and onBindViewHolder
        // is never called.
        return cartItemsList == null ? 0 : cartItemsList.size();
    }

    public void setOnViewItemClickListener(OnViewItemClickListener onViewItemClickListener) {
        this.onViewItemClickListener = onViewItemClickListener;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_goods_price)
        TextView mPrice;
        @BindView(R.id.tv_goods_name)
        TextView mGoodsName;
        @BindView(R.id.iv_goods_image)
        ImageView mGoodsImg;

        @BindView(R.id.tv_goods_integrals)
        TextView tvGoodsIntegrals;
        @BindView(R.id.ll_root_view)
        LinearLayout mlineRoot;

        @BindView(R.id.img_collect_delete)
        ImageView mCollectDelete;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // AutoUtils.autoSize runs after binding, on the same inflated row view.
            AutoUtils.autoSize(itemView);
        }
    }
}
