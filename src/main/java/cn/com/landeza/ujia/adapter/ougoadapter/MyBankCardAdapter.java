/*
 * Shows a list of BankInfo records as bank card rows in a RecyclerView and passes card taps to a
 * registered listener. The list given to the constructor is kept by reference and read on every
 * count and bind. onCreateViewHolder inflates item_bankcard into an OrderListViewHolder, and
 * onBindViewHolder fills that holder from the record at its position. setOnCancelClickListener
 * sets the callback that each card click invokes with the position and the record's id.
 */
package cn.com.landeza.ujia.adapter.ougoadapter;

import android.content.Context;
import android.graphics.Color;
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
import cn.com.landeza.ujia.bean.ougo.BankInfo;
import cn.com.landeza.ujia.inter.OnAfterOperateClickListener;
import cn.com.landeza.ujia.util.ImageUtil;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class MyBankCardAdapter extends RecyclerView.Adapter {


    private Context context;
    private List<BankInfo> data;
    int[] mBackList = {R.drawable.bank_shape, R.drawable.bank_shape_two, R.drawable.bank_shape_three, R.drawable.bank_shape_four};

    private OnAfterOperateClickListener onCancelClickListener;

    public MyBankCardAdapter(Context context, List<BankInfo> data) {
        this.context = context;
        this.data = data;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so both values from getItemViewType get the same layout.
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bankcard, parent, false);
        OrderListViewHolder holder = new OrderListViewHolder(view);

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 comes back only for the index one past the last record, for example 3 with three
        // records. Every real record index gets 0.
        if (position == data.size()) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OrderListViewHolder) {
            OrderListViewHolder orderHolder = (OrderListViewHolder) holder;
            orderHolder.itemView.setTag(position);

            final BankInfo bankInfoBean = data.get(position);
            //修改背景颜色
            orderHolder.mCard.setBackgroundColor(Color.parseColor(bankInfoBean.getColor()));

            ImageUtil.loadUrl(context, bankInfoBean.getBankIco(), orderHolder.mBank_logo, false);

            orderHolder.mBank.setText(bankInfoBean.getBankName());
            orderHolder.mNum.setText("   " + bankInfoBean.getBankCard());


            // The default tag shows only when getActive() equals "2", and a null or any other
            // value hides it. Both branches set visibility, so a recycled holder never keeps the
            // tag from an earlier record.
            if (bankInfoBean.getActive() != null) {
                if (bankInfoBean.getActive().equals("2")) {
                    orderHolder.isDefault.setVisibility(View.VISIBLE);
                } else {
                    orderHolder.isDefault.setVisibility(View.GONE);

                }
            } else
            {
                orderHolder.isDefault.setVisibility(View.GONE);
            }

            // Each bind sets a fresh listener that captures this position and this record's id, so
            // a reused card reports what it now shows. Clicks do nothing while no listener is set.
            orderHolder.mCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onCancelClickListener != null) {
                        onCancelClickListener.onOperateClick(position, bankInfoBean.getId());
                    }

                }
            });


        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are requested.
        return data == null ? 0 : data.size();
    }

    public void setOnCancelClickListener(OnAfterOperateClickListener listener) {
        this.onCancelClickListener = listener;
    }

    static class OrderListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tx_name)
        TextView mBank;
        @BindView(R.id.tx_is_default)
        TextView isDefault;

        @BindView(R.id.tx_order_num)
        TextView mNum;

        @BindView(R.id.img_bank_logo)
        ImageView mBank_logo;

        @BindView(R.id.ll_card_root)
        LinearLayout mCard;

        OrderListViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the matching _ViewBinding class before
            // onBindViewHolder reads them, and a missing id throws here.
            ButterKnife.bind(this, view);
            // scale the item's views for AutoLayout
            AutoUtils.auto(view);
        }
    }
}
