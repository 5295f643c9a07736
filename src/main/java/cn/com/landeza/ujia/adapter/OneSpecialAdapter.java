/*
 * Lists home-page special activity items (OugoActivityBean) in a RecyclerView, using
 * item_one_in_home_special rows. Each bind loads the main image, price, integral points, product
 * name and sold count. It also wires both the image and the jump icon to open the same product web
 * page. Context and list come from the constructor and are read on every bind.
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

/**
 * 首页专题活动
 */
public class OneSpecialAdapter extends RecyclerView.Adapter {

    /**
     * activityRespList may be null; getItemCount then reports 0 and no bind takes place.
     */
    public OneSpecialAdapter(Context context, List<OugoActivityBean> activityRespList) {
        this.context=context;
        this.activityRespList=activityRespList;
    }

    private Context context;

    private List<OugoActivityBean> activityRespList;

    /**
     * Holds one row's views; the package-private fields are filled by the binding class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tx_goods_name)
        TextView tx_goods_name;
        @BindView(R.id.tx_order_num)
        TextView tx_num;
        @BindView(R.id.img_goods)
        ImageView ivSpecialImg;  //商品图片
        @BindView(R.id.tx_goods_amount)
        TextView tx_goods_amount;  //抢购实际价格

        @BindView(R.id.tx_junmp)
        ImageView ivJump;  //跳转


        @BindView(R.id.tx_integra)
        TextView tx_Inter;  //积分


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            AutoUtils.autoSize(view);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_one_in_home_special, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        // Captured as final so both click listeners below read this bind's item.
        final OugoActivityBean activityResp = activityRespList.get(position);

        ImageUtil.loadUrl(context, activityResp.getMainImage(), viewHolder.ivSpecialImg, false);
        viewHolder.tx_goods_amount.setText(activityResp.getOriPrice()==null? "0 +":activityResp.getActualPrice());

        // An integrals value of 20 gives " +20积分"; the view is set VISIBLE on every bind.
        viewHolder.tx_Inter.setText(" +"+activityResp.getIntegrals()+"积分");
        viewHolder.tx_Inter.setVisibility(View.VISIBLE);   //显示积分

       // Names over 12 characters are cut to the first 12 plus "...". A null name clears the
       // text.
       if(activityResp.getProductName()!=null) {
           // The boundary is strict: a name of exactly 12 characters is shown whole, and one of 13
           // becomes its first 12 plus "...".
           if (activityResp.getProductName().length() > 12 ) {
               viewHolder.tx_goods_name.setText(activityResp.getProductName().substring(0, 12) + "...");
           } else {
               viewHolder.tx_goods_name.setText(activityResp.getProductName());
           }
       } else {
           viewHolder.tx_goods_name.setText("");
       }

        // Null sales shows "0件已售"; 8 sales gives "8件已售".
        viewHolder.tx_num.setText((activityResp.getSales()==null? "0": activityResp.getSales())+"件已售");

        viewHolder.ivSpecialImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getId supplies the middle path segment; when it is null the path has only the
                // product id before the skuId query.
                if(activityResp.getId()!=null) {
                    IntentManager.toWebActivity(context, "https://shop.example/p/"+ activityResp.getProductId() + "/" + activityResp.getId()+"?skuId="+activityResp.getSkuId());
                }else {
                    IntentManager.toWebActivity(context, "https://shop.example/p/" + activityResp.getProductId() +  "?skuId=" + activityResp.getSkuId());

                }
            }
        });

        // Same page as the image tap, so both targets on the row lead to one product.
        viewHolder.ivJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(activityResp.getId()!=null) {
                    IntentManager.toWebActivity(context, "https://shop.example/p/" + activityResp.getProductId() + "/" + activityResp.getId()+"?skuId="+activityResp.getSkuId());
                }else {
                    IntentManager.toWebActivity(context, "https://shop.example/p/" + activityResp.getProductId() + "?skuId=" + activityResp.getSkuId());

                }
                }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as 0 rows.
        return (activityRespList == null) ? 0 : activityRespList.size();
    }

}
