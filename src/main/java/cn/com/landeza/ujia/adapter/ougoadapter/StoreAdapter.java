package cn.com.landeza.ujia.adapter.ougoadapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import cn.com.landeza.ujia.bean.ougo.StoreBean;
import cn.com.landeza.ujia.util.ImageUtil;
import cn.com.landeza.ujia.util.Utils;

import com.zhy.autolayout.utils.AutoUtils;

import java.io.File;
import java.net.URISyntaxException;
import java.text.DecimalFormat;
import java.util.List;

/**
 * Lists stores with address, distance and name. Tapping a row's navigation area opens a route to
 * the store in an installed map app.
 */
public class StoreAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<StoreBean> data;

    public StoreAdapter(Context mContext, List<StoreBean> data) {
        this.context = mContext;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store, parent, false);
        return new OrderListViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == data.size()) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OrderListViewHolder) {
            OrderListViewHolder h = (OrderListViewHolder) holder;
            // Tags the row with the position it was bound at.
            h.itemView.setTag(position);
            final StoreBean storeBean = data.get(position);
            // The first exception (for example a null or non-numeric distance) skips the remaining
            // steps for this row and shows a toast. Fields after the failing step keep what the
            // recycled holder last showed; the click listener is set first so it matches this row.
            try {
                h.linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            setUpGaodeAppByMine(context, Double.parseDouble(storeBean.getLatitude()), Double.parseDouble(storeBean.getLongitude()),
                                    storeBean.getStoreAddress());
                        } catch (NumberFormatException | NullPointerException e) {
                            Utils.showToast(context, "信息异常");
                        }
                    }
                });
                h.mTxaddress.setText(storeBean.getStoreAddress());
                DecimalFormat df = new DecimalFormat("0.00");
                // Distance is read as meters and shown in kilometers with two decimals: "1234"
                // gives 1.234, printed "1.23". Below 1 km a leading zero is kept, so "500"
                // prints "0.50".
                h.txDistance.setText("距离" + df.format(Double.parseDouble(storeBean.getDistance()) / 1000) + "千米");
                h.mTxName.setText(storeBean.getStoreName());
                ImageUtil.loadUrl(context, storeBean.getStoreImage(), h.img_store, false);
            } catch (Exception e) {
                Utils.showToast(context, "信息异常");
            }
        }
    }


    @Override
    public int getItemCount() {
        // With null data the count is 0, so no position is ever requested and the other methods
        // never read data.
        return data == null ? 0 : data.size();
    }

    static class OrderListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.root_view)
        View view;
        @BindView(R.id.tx_detail_address)
        TextView mTxaddress;
        @BindView(R.id.tx_acty_distance)
        TextView txDistance;
        @BindView(R.id.tx_name)
        TextView mTxName;
        @BindView(R.id.img_store)
        ImageView img_store;
        @BindView(R.id.btn_nig)
        LinearLayout linearLayout;

        OrderListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            AutoUtils.auto(view);
        }
    }

    /**
     * The route uses lat and loc, which callers pass as longitude, with storeName as the
     * destination label; storeName is also passed to the fallback app. A malformed URI is logged
     * and nothing opens.
     */
    void setUpGaodeAppByMine(final Context context, final double lat, final double loc, String storeName) {
        try {
            String url = "androidamap://route?sourceApplication=softname&sname=我的位置&dlat=" + lat + "&dlon=" + loc + "&dname=" + storeName + "&dev=0&m=0&t=1";
            Intent intent = Intent.getIntent(url);
            // The install check runs before startActivity so that no start is attempted for an
            // absent app.
            if (isInstallByread("com.autonavi.minimap")) {
                context.startActivity(intent);
            } else {
                // Fall back to Baidu Maps when Gaode is not installed
                setUpBaiduAPPByMine(context, storeName);
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    void setUpBaiduAPPByMine(Context context, String storeName) {
        try {
            // In the intent: URI form, the part after # sets the bdapp scheme and target package
            // of the parsed Intent.
            String url = "intent://map/direction?origin=我的位置&destination=" + storeName + "&mode=driving&src=yourCompanyName|yourAppName#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end";
            Intent intent = Intent.getIntent(url);
            if (isInstallByread("com.baidu.BaiduMap")) {
                context.startActivity(intent);
            } else {
                Utils.showToast(context, "您的手机没有安装百度或者高德地图!");
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * A package counts as installed when the package manager reports it.
     */
    private boolean isInstallByread(String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
