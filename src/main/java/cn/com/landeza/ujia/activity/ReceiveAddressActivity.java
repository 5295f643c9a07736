/*
 * Lists the user's delivery addresses and lets a row either pick an address for the caller or
 * delete it. initView builds the adapter over addressList, wires its check listener and loads the
 * list. getAddressList replaces the list contents and switches between the list and an empty view.
 * Picking a row posts an AddressListRefreshEvent carrying that address and closes the screen.
 * Deleting goes through a confirm dialog and a delete request, then reloads the list on success,
 * and refreshList reloads when an event without an address arrives.
 */
package cn.com.landeza.ujia.activity;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.landeza.ujia.IntentManager;
import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.adapter.AddressListAdapter;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.event.AddressListRefreshEvent;
import cn.com.landeza.ujia.bean.ougo.AddressBean;
import cn.com.landeza.ujia.bean.ougo.OugoValidate;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoAddressApi;
import cn.com.landeza.ujia.inter.OnViewItemCheckListener;
import cn.com.landeza.ujia.util.RetrofitUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

/**
 * 收货地址列表：点行选中地址并返回，可新增、编辑、删除
 */
public class ReceiveAddressActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tv_add_new_address)
    TextView mAddTx;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.view_empty)
    View viewEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private OugoAddressApi mAddressApi = RetrofitUtil.createApi(OugoAddressApi.class);
    /**
     * Shared with addressListAdapter; every reload clears and refills this list in place, so the
     * positions the adapter reports index into it directly.
     */
    private List<AddressBean> addressList = new ArrayList<>();
    private AddressListAdapter addressListAdapter;

    @Override
    protected int getChileLayout() {
        return R.layout.activity_receive_address;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        title.setText("收货地址");
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        addressListAdapter = new AddressListAdapter(this, addressList);
        addressListAdapter.setOnCheckClickListener(new OnViewItemCheckListener() {
            @Override
            public void onItemClick(View view, int position, boolean isCheck) {
                AddressBean address = addressList.get(position);
                // When isCheck is false, no address is picked; the delete dialog opens for that
                // row's address instead.
                if (isCheck) {
                    //选中地址，确认订单页据此刷新
                    AddressListRefreshEvent event = new AddressListRefreshEvent();
                    event.setAddressRoot(address);
                    EventBus.getDefault().post(event);
                    // The posted event carries an address, so refreshList skips the reload for it.
                    finish();
                } else {
                    showDeleteDialog(address);
                }
            }
        });
        rvAddress.setAdapter(addressListAdapter);
        getAddressList();
    }

    @OnClick({R.id.tv_add_new_address, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_new_address:
                IntentManager.toAddressDetailActivity(this, null);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void getAddressList() {
        showLoadingDialog();
        mAddressApi.getAddressList().enqueue(new MyCallBack<BaseCallModel<List<AddressBean>>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<List<AddressBean>>> response) {
                // Clearing before adding makes every reload, such as one after a delete or a
                // refresh event, replace the rows instead of appending duplicates; null data
                // leaves the list empty.
                addressList.clear();
                if (response.body().getData() != null) {
                    addressList.addAll(response.body().getData());
                }
                addressListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String message) {
                showToast(message);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
                // For an empty list the RecyclerView is hidden and the empty view shows its
                // message; otherwise the reverse, so a reload after deleting the last address
                // switches to the empty state.
                if (addressList.size() == 0) {
                    rvAddress.setVisibility(View.GONE);
                    tvEmpty.setText("还没有收货地址");
                    viewEmpty.setVisibility(View.VISIBLE);
                } else {
                    rvAddress.setVisibility(View.VISIBLE);
                    viewEmpty.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * address is final so the dialog's listener can capture it; the negative button has no
     * listener and only closes the dialog.
     */
    private void showDeleteDialog(final AddressBean address) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确认删除该地址?");
        builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteAddress(address);
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), null);
        builder.show();
    }

    private void deleteAddress(AddressBean address) {
        showLoadingDialog();
        mAddressApi.deleteAddress(address.getId()).enqueue(new MyCallBack<BaseCallModel<OugoValidate>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<OugoValidate>> response) {
                // Success needs non-null data whose code equals "1"; any other code shows the
                // failure toast and keeps the list as it is.
                if (response.body().getData() != null && "1".equals(response.body().getData().getCode())) {
                    showToast("删除成功");
                    // The list is reloaded from the server rather than dropping the row locally,
                    // so it matches what the server kept.
                    getAddressList();
                } else {
                    showToast("删除失败");
                }
            }

            @Override
            public void onFail(String message) {
                showToast(message);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }
        });
    }

    /**
     * Runs on the main thread. Only an event with a null address reloads, so a selection event,
     * which carries one, does not trigger a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(AddressListRefreshEvent event) {
        //新增或修改地址后刷新列表
        if (event.getAddressRoot() == null) {
            getAddressList();
        }
    }
}
