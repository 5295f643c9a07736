/*
 * Shows a list of saved addresses, one row per AddressBean, with name, phone, address detail and a
 * badge on the default address. Row taps and delete taps both go to a single
 * OnViewItemCheckListener, set through setOnCheckClickListener, and a boolean flag tells them
 * apart. The modify button opens the address detail screen directly. The listener may be unset, in
 * which case clicks that need it are ignored.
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

import cn.com.landeza.ujia.IntentManager;
import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.bean.ougo.AddressBean;
import cn.com.landeza.ujia.inter.OnViewItemCheckListener;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class AddressListAdapter extends RecyclerView.Adapter {
    private List<AddressBean> addresses;
    private Context context;
    /**
     * Receives row and delete clicks; it stays null until setOnCheckClickListener is called.
     */
    private OnViewItemCheckListener onClickListener;

    public AddressListAdapter(Context context, List<AddressBean> addresses) {
        this.context = context;
        this.addresses = addresses;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address, parent, false);
        return new AddressListAdapter.AddressListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The address and position are final so the click listeners below can capture them; each
        // listener reports the position from this bind.
        final AddressBean address = addresses.get(position);
        AddressListViewHolder viewHolder = (AddressListViewHolder) holder;
        viewHolder.tvAddressee.setText(address.getName());
        // The default badge is visible only when getIsDefault is exactly the string 1; any other
        // value hides it.
        viewHolder.tvDefault.setVisibility(address.getIsDefault().equals("1") ? View.VISIBLE : View.GONE);
        viewHolder.tvAddress.setText(address.getAddressDetail());
        viewHolder.tvPhone.setText(address.getPhone());

        viewHolder.mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    // True marks a tap on the whole row.
                    onClickListener.onItemClick(v, position, true);
                }
            }
        });

        viewHolder.llDeleteAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    // False marks a tap on the delete control, which lets one listener method tell
                    // the two actions apart.
                    onClickListener.onItemClick(v, position, false);
                }
            }
        });

        viewHolder.llModifyAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Editing skips the listener and passes the bound AddressBean straight to
                // IntentManager.
                IntentManager.toAddressDetailActivity(context, address);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty; unlike the VIP goods adapter, there is no footer row.
        return addresses == null ? 0 : addresses.size();
    }

    public void setOnCheckClickListener(OnViewItemCheckListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    static class AddressListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_addressee)
        TextView tvAddressee;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_default)
        AutoLinearLayout tvDefault;
        @BindView(R.id.ll_modify_address)
        AutoLinearLayout llModifyAddress;
        @BindView(R.id.ll_delete_address)
        AutoLinearLayout llDeleteAddress;
        @BindView(R.id.root_view)
        LinearLayout mRootView;

        AddressListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            AutoUtils.autoSize(view);
        }
    }
}
