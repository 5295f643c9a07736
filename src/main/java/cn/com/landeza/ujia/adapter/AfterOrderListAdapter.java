/*
 * Fills a RecyclerView with after-sale order rows taken from a list of AfterBean items, and
 * reserves a load-more footer type for the position just past the list. onCreateViewHolder picks a
 * layout from the type that getItemViewType reports. onBindViewHolder fills each row's image and
 * text and maps the status code to a label and an action button. Clicks are not handled here; they
 * go to the listener set through setOnCancelClickListener, with the row position and an action
 * label. The listener is read when the click happens, so it can be set or replaced after rows are
 * bound.
 */
package cn.com.landeza.ujia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.bean.ougo.AfterBean;
import cn.com.landeza.ujia.inter.OnAfterOperateClickListener;
import cn.com.landeza.ujia.ui.FootViewHolder;
import cn.com.landeza.ujia.util.ImageUtil;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class AfterOrderListAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * The list is stored by reference, so later changes by the caller show up once the adapter is
     * notified; a null list gives zero rows.
     */
    private List<AfterBean> data;
    private OnAfterOperateClickListener onCancelClickListener;

    public AfterOrderListAdapter(Context context, List<AfterBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view = null;
        // Type 0 inflates the order row and binds it through OrderListViewHolder; type 1 inflates
        // the load-more footer and wraps it in FootViewHolder.
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_aftrt_order, parent, false);
                holder = new OrderListViewHolder(view);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_foot_load_more, parent, false);
                holder = new FootViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // For a three-item list, position 3 is one past the last order and is the only position
        // that gets type 1.
        if (position == data.size()) {
            return 1;
        } else {
            return 0;
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        // Footer holders skip this block because they carry no order data.
        if (holder1 instanceof OrderListViewHolder) {
            final OrderListViewHolder holder = (OrderListViewHolder) holder1;
            // Storing the position as the tag lets code that holds only the row view find which
            // item it shows.
            holder.itemView.setTag(position);
            AfterBean orderBean = data.get(position);
            ImageUtil.loadUrl(context, orderBean.getProductImg(), holder.ivGoodsImg);
            String Name = orderBean.getProductName();
            holder.tvGoodsName.setText(Name + " ");
            String Number = "x" + orderBean.getAmount();
            holder.tvGoodsNumber.setText(Number);
            holder.tvGoodsPrice.setText(orderBean.getPrice());

            // When the SKU name is missing, a fixed fallback text follows the sku prefix resource,
            // so the row never shows the word null.
            String SkuName = context.getString(R.string.sku) + (orderBean.getSkuName() == null ? "无" : orderBean.getSkuName());
            holder.tvSkustr.setText(SkuName);
            // The same listener serves the whole row and, by default, the action button; both
            // report the detail action for this position.
            View.OnClickListener toDetail = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onCancelClickListener != null) {
                        onCancelClickListener.onOperateClick(position, "查看详情");
                    }
                }
            };
            holder.linearLayoutRoot.setOnClickListener(toDetail);

            try {
                // These defaults stay in force when the status is null or not a code from 0 to 5.
                // Setting them on every bind keeps a recycled row from showing the previous item's
                // label or listener.
                String status = "异常";
                holder.txCommit.setText("查看详情");
                holder.txCommit.setOnClickListener(toDetail);
                if (orderBean.getStatus() != null) {
                    // Code 0 is the only case whose button reports the cancel action. Codes 1 and
                    // 3, 2 and 4, and 5 each get their own status label but report the same detail
                    // action as the default.
                    switch (orderBean.getStatus()) {
                        case "0":
                            status = "待审核";
                            holder.txCommit.setText("取消申请");
                            holder.txCommit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (onCancelClickListener != null) {
                                        onCancelClickListener.onOperateClick(position, "取消申请");
                                    }
                                }
                            });
                            break;
                        case "2":
                        case "4":
                            status = "审核不通过";
                            holder.txCommit.setText("查看详情");
                            holder.txCommit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (onCancelClickListener != null) {
                                        onCancelClickListener.onOperateClick(position, "查看详情");
                                    }
                                }
                            });
                            break;
                        case "1":
                        case "3":
                            status = "退款处理中";
                            holder.txCommit.setText("查看详情");
                            holder.txCommit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (onCancelClickListener != null) {
                                        onCancelClickListener.onOperateClick(position, "查看详情");
                                    }
                                }
                            });
                            break;
                        case "5":
                            status = "退款完成";
                            holder.txCommit.setText("查看详情");
                            holder.txCommit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (onCancelClickListener != null) {
                                        onCancelClickListener.onOperateClick(position, "查看详情");
                                    }
                                }
                            });
                            break;
                    }
                }
                holder.tvGoodsStatus.setText(status);
                holder.tvOrderNum.setText(orderBean.getOrderCode());
                // The money line and the goods price line both show getPrice unchanged.
                holder.txGoodsMoney.setText(orderBean.getPrice());


            } catch (Exception e) {
                // If anything in the status section throws, the stack trace is printed and the
                // rest of the section is left as it was.
                e.printStackTrace();
            }

        }
    }


    /**
     * One listener receives the row, detail and cancel clicks; a null listener makes those clicks
     * do nothing.
     */
    public void setOnCancelClickListener(OnAfterOperateClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
    }


    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Holds one order row's views. The fields are package-visible so that the binding class can
     * assign them.
     */
    static class OrderListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_order_status)
        TextView tvGoodsStatus;
        @BindView(R.id.tx_googs_num)
        TextView txGoodsNum;
        @BindView(R.id.tx_money)
        TextView txGoodsMoney;
        @BindView(R.id.tv_receive_goods)
        TextView txCommit;

        @BindView(R.id.iv_goods_img)
        PorterShapeImageView ivGoodsImg;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;

        @BindView(R.id.tv_skustr)
        TextView tvSkustr;

        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_goods_number)
        TextView tvGoodsNumber;

        @BindView(R.id.ll_rv)
        LinearLayout linearLayoutRoot;

        OrderListViewHolder(View view) {
            super(view);
            // The fields are bound first, and then AutoUtils adjusts the inflated row's
            // dimensions.
            ButterKnife.bind(this, view);
            AutoUtils.auto(view);
        }
    }

}
