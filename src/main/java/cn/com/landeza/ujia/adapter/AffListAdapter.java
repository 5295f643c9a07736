/*
 * Lists the goods of an order as one row per AffGoodsBean, with no header or footer rows.
 * onCreateViewHolder always inflates the same item layout. onBindViewHolder sets the image, name,
 * quantity and price from the bean at that position, plus an optional activity label and optional
 * points text.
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
import cn.com.landeza.ujia.bean.ougo.AffGoodsBean;
import cn.com.landeza.ujia.util.ImageUtil;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class AffListAdapter extends RecyclerView.Adapter {
    private List<AffGoodsBean> goodsBeanList;
    private Context context;

    public AffListAdapter(Context context, List<AffGoodsBean> goodsBeanList) {
        this.context = context;
        this.goodsBeanList = goodsBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_aff_order_goods, parent, false);
        return new AffListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only this holder type.
        ViewHolder viewHolder = (ViewHolder) holder;
        AffGoodsBean goodsBean = goodsBeanList.get(position);
        ImageUtil.loadUrl(context, goodsBean.getMainImage(), viewHolder.ivGoodsImg);
        viewHolder.tvGoodsName.setText(goodsBean.getProductName() + "");
        // The quantity gets an x prefix and the price a ￥ prefix; for example, number 3 and price
        // 19.90 show as x3 and ￥19.90.
        viewHolder.tvGoodsNumber.setText("x" + goodsBean.getNumber());
        viewHolder.tvGoodsPrice.setText("￥" + goodsBean.getActualPrice());
        // The activity label is hidden when the type is null and shown otherwise; both branches
        // set visibility because a recycled holder keeps the previous row's state.
        if (goodsBean.getActivityType() == null) {
            viewHolder.tvGoodsTyper.setVisibility(View.GONE);
        } else {
            viewHolder.tvGoodsTyper.setVisibility(View.VISIBLE);
            viewHolder.tvGoodsTyper.setText(goodsBean.getActivityType() + "");
        }
        // Points are added as a suffix, so 50 gives " +50积分" (积分 means points); otherwise the text
        // is cleared so a recycled row does not keep earlier points.
        if (goodsBean.getIntegrals() != null) {
            viewHolder.tvGoodsIntegrals.setText(" +" + goodsBean.getIntegrals() + "积分");
        } else {
            viewHolder.tvGoodsIntegrals.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return goodsBeanList == null ? 0 : goodsBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods_img)
        PorterShapeImageView ivGoodsImg;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_goods_number)
        TextView tvGoodsNumber;
        @BindView(R.id.tv_receive_goods)
        TextView tvGoodsTyper;
        @BindView(R.id.tv_goods_integrals)
        TextView tvGoodsIntegrals;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            AutoUtils.autoSize(view);
        }
    }
}
