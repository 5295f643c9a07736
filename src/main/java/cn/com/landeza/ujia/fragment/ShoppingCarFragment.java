/*
 * Shows the user's shopping cart in a refreshable list and lets them check rows, change
 * quantities, delete checked rows and send checked rows to checkout. initData fetches the cart
 * into cartGroupList, which the adapter shares and the other methods read; it runs each time the
 * fragment becomes visible and on pull-to-refresh. The adapter reports quantity and check changes
 * back through the listener methods at the end. Those methods either call the server or edit the
 * list, then call countPrice to redraw the total. Button clicks arrive through onViewClicked,
 * which the binding class wires to four views.
 */
package cn.com.landeza.ujia.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.landeza.ujia.IntentManager;
import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.adapter.ShopCarAdapter;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.cart.CartItem;
import cn.com.landeza.ujia.bean.cart.ShopCarBean;
import cn.com.landeza.ujia.bean.ougo.OugoValidate;
import cn.com.landeza.ujia.bean.ougo.SettleGoods;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoShopCarApi;
import cn.com.landeza.ujia.inter.OnGoodsInCarCountModifyListener;
import cn.com.landeza.ujia.util.RetrofitUtil;
import cn.com.landeza.ujia.util.Utils;

import com.ajguan.library.EasyRefreshLayout;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * 购物车
 */
public class ShoppingCarFragment extends BaseFragment implements OnGoodsInCarCountModifyListener {
    /**
     * mCurrPosition and mCount hold the most recent increase/decrease request. Each update request
     * copies them when it is sent, so its response applies the values of its own call.
     */
    int mCurrPosition = 0;
    int mCount = 0;
    @BindView(R.id.rv_shop_car)
    RecyclerView rvShopCar;
    @BindView(R.id.tv_edit)
    TextView mEdit;  //编辑
    @BindView(R.id.total_price)
    TextView mAllPrice;
    @BindView(R.id.go_pay)
    TextView mGoPay;   //结算
    @BindView(R.id.ll_main_message)
    RelativeLayout mRela;
    @BindView(R.id.all_checkBox)
    CheckBox mCheck;  //全选
    /**
     * True while the bottom bar shows the delete controls instead of the total and checkout
     * controls; only the edit button toggles it.
     */
    boolean isEdit = false;
    @BindView(R.id.data_empty)
    View mEmptyData;
    @BindView(R.id.refresh_layout)
    EasyRefreshLayout refreshLayout;
    @BindView(R.id.rl_count)
    LinearLayout mRlCount;
    @BindView(R.id.rl_delete)
    RelativeLayout mRlDelete;
    private ShopCarAdapter shopCarAdapter;
    /**
     * Retrofit service for the cart calls, created once for each fragment instance when the
     * fragment is constructed.
     */
    private OugoShopCarApi mShopCarApi = RetrofitUtil.createApi(OugoShopCarApi.class);
    /**
     * Handed to ShopCarAdapter by reference, so it is cleared and refilled in place rather than
     * replaced. The listener callbacks address rows in it by adapter position.
     */
    private List<CartItem> cartGroupList = new ArrayList<>();

    public static ShoppingCarFragment newInstance() {
        ShoppingCarFragment shoppingCarFragment = new ShoppingCarFragment();
        return shoppingCarFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shopping_car, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads the cart every time the fragment becomes visible to the user, not only the first
        // time.
        if (isVisibleToUser) {
            initData();
        }
    }

    public void initView() {
        // The ll_main_message layout starts hidden, and nothing else in this class shows it again.
        mRela.setVisibility(View.GONE);
        shopCarAdapter = new ShopCarAdapter(getContext(), cartGroupList);
        // Registers this fragment as the adapter's listener, so row quantity and check changes
        // reach doIncrease, doDecrease and doUpdate.
        shopCarAdapter.setModifyCountInterface(this);
        rvShopCar.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvShopCar.setAdapter(shopCarAdapter);
        // Only pull-to-refresh is used, because the cart is fetched in one request with no paging.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            /*刷新*/
            @Override
            public void onRefreshing() {
                // If a refresh fires before the adapter exists, the spinner is stopped at once
                // instead of fetching.
                if (shopCarAdapter == null) {
                    refreshLayout.refreshComplete();
                } else {
                    initData();
                }
            }

            @Override
            public void onLoadMore() {
            }
        });
    }

    private void initData() {
        showLoadingDialog();
        mShopCarApi.getShopCarInfo().enqueue(new MyCallBack<BaseCallModel<ShopCarBean>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<ShopCarBean>> response) {
                // Old rows are dropped before the new ones are added, so a reload never duplicates
                // items.
                if (cartGroupList.size() > 0) {
                    cartGroupList.clear();
                }
                ShopCarBean shopCarBean = response.body().getData();
                if (shopCarBean.getList() != null && shopCarBean.getList().size() > 0) {
                    for (int i = 0; i < shopCarBean.getList().size(); i++) {
                        // Each fetched row takes the current state of the select-all box. If
                        // select-all is on, a reload keeps every row checked; otherwise all rows
                        // start unchecked.
                        shopCarBean.getList().get(i).setCheck(mCheck.isChecked());
                    }
                    cartGroupList.addAll(shopCarBean.getList());
                    shopCarAdapter.notifyDataSetChanged();
                    countPrice();
                    mEmptyData.setVisibility(View.GONE);
                    // The checkout button's color reflects whether the cart has rows. The click
                    // handler still runs in either case and checks the selection itself.
                    mGoPay.setBackgroundColor(getActivity().getResources().getColor(R.color.ougo_theme));
                    rvShopCar.setVisibility(View.VISIBLE);
                } else {
                    mEmptyData.setVisibility(View.VISIBLE);
                    rvShopCar.setVisibility(View.GONE);
                    mGoPay.setBackgroundColor(getActivity().getResources().getColor(R.color.dark_gray));
                    // With an empty cart, the list has just been cleared, so countPrice writes the
                    // zero total.
                    countPrice();
                }
            }

            @Override
            public void onFail(String message) {
                // A failed load shows the empty view but leaves cartGroupList and the displayed
                // total as they were.
                mEmptyData.setVisibility(View.VISIBLE);
                rvShopCar.setVisibility(View.GONE);
                mGoPay.setBackgroundColor(getActivity().getResources().getColor(R.color.dark_gray));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Closes the refresh spinner and the loading dialog for this request on the finish
                // callback, which covers both the success and the failure path.
                refreshLayout.refreshComplete();
                closeLoadingDialog();
            }
        });
    }

    /**
     * 修改购物车数量
     *
     * @param cartId
     * @param count
     */
    private void changeCarDate(Long cartId, final int count) {
        showLoadingDialog();
        // The position is captured now because another tap can overwrite mCurrPosition before this
        // response arrives. For example, tapping + on row 2 and then on row 5 sends two requests,
        // and each response updates its own row with its own count.
        final int position = mCurrPosition;
        mShopCarApi.cartUpdate(cartId, count).enqueue(new MyCallBack<BaseCallModel<OugoValidate>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<OugoValidate>> response) {
                OugoValidate ougoValidate = response.body().getData();
                // The new quantity is written locally only when the server returns code "1" and
                // the captured position still lies inside the list. If a reload shrank the list to
                // 3 rows, a stored position of 4 fails the check and the response is ignored.
                if (ougoValidate.getCode().equals("1") &&
                        position >= 0 && cartGroupList.size() - 1 >= position) {
                    cartGroupList.get(position).setAmount(count);
                    shopCarAdapter.notifyDataSetChanged();
                    countPrice();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onFail(String message) {
            }
        });
    }


    /**
     * 删除购物车数量
     *
     * @param cartIds
     */
    private void deleteCarDate(String cartIds) {
        showLoadingDialog();
        mShopCarApi.deleteCarDate(cartIds).enqueue(new MyCallBack<BaseCallModel<OugoValidate>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<OugoValidate>> response) {
                OugoValidate ougoValidate = response.body().getData();
                // On success the whole cart is fetched again rather than rows being removed
                // locally, so the list, the empty view and the total are all rebuilt from the
                // server's data.
                if (ougoValidate.getCode().equals("1")) {
                    initData();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    @OnClick({R.id.tv_edit, R.id.go_pay, R.id.all_checkBox, R.id.go_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_delete:
                // Builds a comma-separated id list with a trailing comma; for example, checked ids
                // 5 and 9 give "5,9,". An empty string means nothing is checked.
                String cartIds = "";
                for (int i = 0; i < cartGroupList.size(); i++) {
                    if (cartGroupList.get(i).isCheck()) {
                        cartIds = cartIds + cartGroupList.get(i).getCartId() + ",";
                    }
                }
                if (!cartIds.equals("")) {
                    deleteCarDate(cartIds);
                } else {
                    Utils.showToast(getActivity(), "请至少选择一条商品");
                }
                break;
            case R.id.all_checkBox: //全选
                // Copies the select-all box's new state onto every row, then redraws the list and
                // recomputes the total.
                for (int i = 0; i < cartGroupList.size(); i++) {
                    if (mCheck.isChecked()) {
                        cartGroupList.get(i).setCheck(true);
                    } else {
                        cartGroupList.get(i).setCheck(false);
                    }
                }
                shopCarAdapter.notifyDataSetChanged();
                countPrice();
                break;
            case R.id.go_pay:  //立即结算
                // Only checked rows become SettleGoods. Each one carries the activity, product and
                // SKU ids plus the current quantity, and the list goes to the order screen with
                // the "shopcar" tag.
                ArrayList<SettleGoods> settleGoods = new ArrayList<>();
                for (int i = 0; i < cartGroupList.size(); i++) {
                    if (cartGroupList.get(i).isCheck()) {
                        SettleGoods settleGoods1 = new SettleGoods();
                        settleGoods1.setActivityId(cartGroupList.get(i).getActivityId());
                        settleGoods1.setNumber(cartGroupList.get(i).getAmount());
                        settleGoods1.setProductId(cartGroupList.get(i).getProductId());
                        settleGoods1.setSkuId(cartGroupList.get(i).getSkuId());
                        settleGoods.add(settleGoods1);
                    }
                }
                if (settleGoods.size() > 0) {
                    IntentManager.toOrderStore(getActivity(), settleGoods, "shopcar");
                } else {
                    showToast("请还没有选中商品哦~");
                }
                break;
            case R.id.tv_edit:   //编辑
                // Switches the bottom bar between the count and checkout row and the delete row.
                // The button text names the action the next tap performs.
                if (!isEdit) {
                    mEdit.setText("完成");
                    mRlCount.setVisibility(View.GONE);
                    mRlDelete.setVisibility(View.VISIBLE);
                    isEdit = true;
                } else {
                    mEdit.setText("编辑");
                    mRlCount.setVisibility(View.VISIBLE);
                    mRlDelete.setVisibility(View.GONE);
                    isEdit = false;
                }
                break;
        }
    }

    /**
     * 全部商品的价格
     */
    public void countPrice() {
        // Sums price times quantity over checked rows only. With rows of 12.5 x 3 and 4.333 x 1,
        // both checked, the sum is 41.833, which the default-locale format prints with at most two
        // decimals as "41.83". Locale grouping separators may also appear.
        double totalPrice = 0;
        // An empty list skips the formatter and writes a fixed "0.0" instead.
        if (cartGroupList != null && cartGroupList.size() > 0) {
            for (int i = 0; i < cartGroupList.size(); i++) {
                if (cartGroupList.get(i).isCheck()) {
                    totalPrice = totalPrice + cartGroupList.get(i).getProductPrice() * cartGroupList.get(i).getAmount();
                }
            }
            NumberFormat numberInstance = NumberFormat.getNumberInstance();
            //设置保留多少位小数
            numberInstance.setMaximumFractionDigits(2);
            mAllPrice.setText("￥ " + numberInstance.format(totalPrice));
        } else {
            /*总价钱*/
            mAllPrice.setText("￥ " + "0.0");
        }

    }

    @Override
    protected void destroy() {
        // Runs from BaseFragment's destroy hook and unregisters this fragment from the default
        // EventBus.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void doIncrease(int position, Long cartId, int count) {
        // Both increase and decrease record the tapped row and send the new absolute quantity
        // rather than a delta. The list changes only after the server accepts the update.
        mCurrPosition = position;
        mCount = count;
        changeCarDate(cartId, count);
    }

    @Override
    public void doDecrease(int position, Long cartId, int count) {
        mCurrPosition = position;
        mCount = count;
        changeCarDate(cartId, count);
    }

    @Override
    public void doUpdate(int position, boolean isChecked) {
        // Updates one row's check flag and the total locally, without a server call. A position
        // past the end of the list is ignored.
        if (cartGroupList != null && cartGroupList.size() > position) {
            cartGroupList.get(position).setCheck(isChecked);
            countPrice();
        }
    }

    @Override
    public void childDelete(int delete, int group) {

    }
}
