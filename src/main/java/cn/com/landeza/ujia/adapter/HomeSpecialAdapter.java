/*
 * Lists OugoActivityBean products in a RecyclerView, with each row inflated from
 * item_in_home_special. onCreateViewHolder inflates a row and the ViewHolder binds its views.
 * onBindViewHolder fills the image, price, name and sold count from the bean at that position and
 * makes the image and the jump icon open the product's web page. The caller's list reference is
 * kept as given, so getItemCount reflects its current size and a null list counts as empty.
 */
package cn.com.landeza.ujia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.landeza.ujia.IntentManager;
import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.bean.ougo.OugoActivityBean;
import cn.com.landeza.ujia.util.ImageUtil;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class HomeSpecialAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<OugoActivityBean> activityRespList;

    public HomeSpecialAdapter(Context context,  List<OugoActivityBean> activityRespList) {
        this.context = context;
        this.activityRespList = activityRespList;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_in_home_special, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Declared final so that the two click listeners can capture it; binding a recycled holder
        // replaces the listeners it had for its earlier item.
        final OugoActivityBean activityResp = activityRespList.get(position);

        ImageUtil.loadUrl(context,  activityResp.getMainImage(), viewHolder.ivSpecialImg, false);
        // A missing price is displayed as 0.
        viewHolder.tx_goods_amount.setText(activityResp.getActualPrice() == null ? "0" : activityResp.getActualPrice());
        viewHolder.tx_goods_name.setText(activityResp.getProductName() + "");
        // The sold count is followed by a sold-count label: 5 gives 5件已售, and null gives 0件已售.
        viewHolder.tx_num.setText((activityResp.getSales() == null ? "0" : activityResp.getSales()) + "件已售");


        viewHolder.ivSpecialImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the bean has an id, both ids form the path: productId 7 and id 3 give
                // /p/7/3. Otherwise the path ends at /p/7. The jump icon's listener below builds
                // the same URL.
                if (activityResp.getId() != null){
                    IntentManager.toWebActivity(context, "https://shop.example/p/" + activityResp.getProductId() + "/" + activityResp.getId());
                }else{
                    IntentManager.toWebActivity(context, "https://shop.example/p/" + activityResp.getProductId());
                }
            }
        });
        viewHolder.ivJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (activityResp.getId() != null){
                    IntentManager.toWebActivity(context, "https://shop.example/p/" + activityResp.getProductId() + "/" + activityResp.getId());
                }else{
                    IntentManager.toWebActivity(context, "https://shop.example/p/" + activityResp.getProductId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return activityRespList == null ? 0 : activityRespList.size();
    }

    /**
     * ButterKnife.bind fills these fields through the generated binding, and AutoLayout's autoSize
     * then resizes the row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_goods)
        ImageView ivSpecialImg;
        @BindView(R.id.tx_goods_amount)
        TextView tx_goods_amount;
        @BindView(R.id.tx_goods_name)
        TextView tx_goods_name;
        @BindView(R.id.tx_order_num)
        TextView tx_num;
        @BindView(R.id.tx_junmp)
        ImageView ivJump;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            AutoUtils.autoSize(view);
        }
    }
}
