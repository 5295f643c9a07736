/*
 * Shows the user's cart in a pull-to-refresh list, keeps a running total of the checked rows, and
 * sends quantity changes, deletions and checkout selections to the server or to the order screen.
 * cartGroupList is the one in-memory copy of the cart. The fetch callback clears and refills it,
 * and the adapter reports check and count changes back through the listener methods. Each of these
 * changes ends in countPrice, so the total label follows the checked rows. A quantity change
 * touches the local row only after the server answers with code "1", and a successful delete
 * refetches the whole cart instead of removing rows locally.
 */
package cn.com.landeza.ujia.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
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
import cn.com.landeza.ujia.util.DimenUtil;
import cn.com.landeza.ujia.util.RetrofitUtil;
import cn.com.landeza.ujia.util.Utils;

import com.ajguan.library.EasyRefreshLayout;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * 购物车
 */
public class ShopCarActivity extends BaseActivity implements
        OnGoodsInCarCountModifyListener {

    /**
     * Created once per activity; every request in this class goes through this one API proxy.
     */
    private OugoShopCarApi mShopCarApi = RetrofitUtil.createApi(OugoShopCarApi.class);
    private ShopCarAdapter shopCarAdapter;
    /**
     * This class always clears and refills the list in place and never replaces it, so the object
     * handed to the adapter in initView stays the one mutated before each notifyDataSetChanged.
     */
    private List<CartItem> cartGroupList = new ArrayList<>();

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_edit)
    TextView mEdit;
    @BindView(R.id.total_price)
    TextView mAllPrice;
    @BindView(R.id.all_checkBox)
    CheckBox mCheck;
    @BindView(R.id.go_pay)
    TextView mGoPay;
    @BindView(R.id.data_empty)
    View mEmptyData;
    @BindView(R.id.rv_shop_car)
    RecyclerView rvShopCar;
    @BindView(R.id.refresh_layout)
    EasyRefreshLayout refreshLayout;
    @BindView(R.id.rl_count)
    LinearLayout mRlCount;
    @BindView(R.id.rl_delete)
    RelativeLayout mRlDelete;
    @BindView(R.id.shop_title)
    RelativeLayout mTitle;

    /**
     * mCurrPosition and mCount hold the row and the quantity of the latest count change. Each update
     * request copies them when it is sent, so its callback applies the values of its own call.
     */
    int mCurrPosition = 0;
    int mCount = 0;
    /**
     * True while the bottom bar shows the delete controls instead of the total and pay controls;
     * only the edit button toggles it.
     */
    boolean isEdit = false;

    @Override
    protected int getChileLayout() {
        return R.layout.fragment_shopping_car;
    }

    @Override
    protected void initView() {
        tvTitle.setText("购物车");
        // The adapter gets this activity as its listener, so row check toggles and plus/minus taps
        // come back as doUpdate, doIncrease and doDecrease.
        shopCarAdapter = new ShopCarAdapter(this, cartGroupList);
        shopCarAdapter.setModifyCountInterface(this);
        rvShopCar.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvShopCar.setAdapter(shopCarAdapter);
        // Only pull-down refresh is used; a refresh refetches the whole cart, and that request's
        // onFinish stops the refresh animation.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onRefreshing() {
                // Without an adapter there is nothing to fill, so the refresh indicator is stopped
                // at once instead of waiting for a request.
                if (shopCarAdapter == null) {
                    refreshLayout.refreshComplete();
                    return;
                }
                initData();
            }

            @Override
            public void onLoadMore() {
            }
        });

    }

    @Override
    protected void initData() {
        initDataAvti();
        // Sets the title bar to 50 dp, converted to pixels for the screen density, on every data
        // load.
        mTitle.getLayoutParams().height = DimenUtil.dipTopx(ShopCarActivity.this, 50);
    }

    /**
     * 点击事件
     **/
    @OnClick({R.id.iv_back, R.id.tv_edit, R.id.all_checkBox, R.id.go_delete, R.id.go_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back: //返回
                finish();
                break;
            case R.id.tv_edit: //多选切换按钮
                // Edit mode swaps the bottom bar: the count/pay row is hidden and the delete row
                // shown. The flag flips after each swap, so the next tap reverses it.
                if (isEdit == false) {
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
            case R.id.go_pay: //去结算
                ArrayList<SettleGoods> settleGoodsList = new ArrayList<>();
                // Only checked rows go to checkout, in list order; each becomes a SettleGoods
                // carrying activity id, quantity, product id and SKU id.
                for (int i = 0; i < cartGroupList.size(); i++) {
                    boolean childCheck = cartGroupList.get(i).isCheck();
                    if (childCheck) {
                        SettleGoods settleGoods = new SettleGoods();
                        settleGoods.setActivityId(cartGroupList.get(i).getActivityId());
                        settleGoods.setNumber(cartGroupList.get(i).getAmount());
                        settleGoods.setProductId(cartGroupList.get(i).getProductId());
                        settleGoods.setSkuId(cartGroupList.get(i).getSkuId());
                        settleGoodsList.add(settleGoods);
                    }
                }
                if (settleGoodsList.size() <= 0){
                    showToast("请还没有选中商品哦~");
                }else {
                    // The "shopcar" tag goes to the order screen along with the selection.
                    IntentManager.toOrderStore(ShopCarActivity.this,settleGoodsList,"shopcar");
                }
                break;
            case R.id.all_checkBox://全选按钮
                // The CheckBox toggles before its click callback runs, so isChecked already holds
                // the new state and every row is set to match it.
                for (int i = 0; i < cartGroupList.size(); i++) {
                    if (mCheck.isChecked()) {
                        cartGroupList.get(i).setCheck(true);
                    } else {
                        cartGroupList.get(i).setCheck(false);
                    }
                }
                // Redraws all rows and recomputes the total, which is the full sum when all rows
                // are checked and zero when none are.
                shopCarAdapter.notifyDataSetChanged();
                countPrice();
                break;
            case R.id.go_delete: //删除按钮
                String cartIds = "";
                // Joins the cart ids of checked rows, each followed by a comma; checked ids 12 and
                // 15 give "12,15," with the trailing comma kept.
                for (int i = 0; i < cartGroupList.size(); i++) {
                    if (cartGroupList.get(i).isCheck())
                        cartIds = cartIds + cartGroupList.get(i).getCartId() + ",";
                }
                // An empty string means no row is checked, so no request is sent.
                if (!cartIds.equals(""))
                    deleteCarDate(cartIds);
                else
                    Utils.showToast(this, "请至少选择一条商品");
                break;

        }

    }

    /**
     * 计算总价
     **/
    public void countPrice() {
        // An empty cart shows a fixed zero label without going through the formatter.
        if (cartGroupList != null && cartGroupList.size() > 0) {
            double total = 0;
            for (int i = 0; i < cartGroupList.size(); i++) {
                // Only checked rows count, each adding price times amount; checked rows of 12.5 ×
                // 2 and 3.333 × 1 sum to 28.333.
                if (cartGroupList.get(i).isCheck())
                    total = total + cartGroupList.get(i).getProductPrice() * cartGroupList.get(i).getAmount();

            }
            // The default-locale formatter rounds to at most two decimals and may add grouping, so
            // 28.333 shows as 28.33, and 1234.5 shows as 1,234.5 in a locale that groups with
            // commas.
            NumberFormat numberInstance = NumberFormat.getNumberInstance();
            numberInstance.setMaximumFractionDigits(2);
            mAllPrice.setText("￥" + " " + numberInstance.format(total));
        } else {
            mAllPrice.setText("￥" + " 0.0");
        }
    }

    /**
     * 购物车的数据
     **/
    private void initDataAvti() {
        // The loading dialog, and any pull-to-refresh in progress, stay up until this request's
        // onFinish.
        showLoadingDialog();
        mShopCarApi.getShopCarInfo().enqueue(new MyCallBack<BaseCallModel<ShopCarBean>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<ShopCarBean>> response) {
                // Old rows are dropped before the response is read, so a reload never duplicates
                // items.
                if (cartGroupList.size() > 0) cartGroupList.clear();
                ShopCarBean shopCarBean = response.body().getData();
                // A null or empty list shows the empty view, hides the list and grays the pay
                // button.
                if (shopCarBean.getList() == null || shopCarBean.getList().size() <= 0) {
                    mEmptyData.setVisibility(View.VISIBLE);
                    rvShopCar.setVisibility(View.GONE);
                    mGoPay.setBackgroundColor(getResources().getColor(R.color.dark_gray));
                    countPrice(); //计算总价
                } else {
                    for (int i = 0; i < shopCarBean.getList().size(); i++) {
                        //根据全选结果设置当前项结果
                        shopCarBean.getList().get(i).setCheck(mCheck.isChecked());
                    }
                    // Rows are added only after their check state is set, so the total computed
                    // next already covers them when select-all is on.
                    cartGroupList.addAll(shopCarBean.getList());
                    shopCarAdapter.notifyDataSetChanged();
                    countPrice(); //计算总价
                    mEmptyData.setVisibility(View.GONE);
                    // The pay button takes the theme color only when the cart has rows.
                    mGoPay.setBackgroundColor(getResources().getColor(R.color.ougo_theme));
                    rvShopCar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(String message) {
                // The list is emptied and the views switch to the empty state.
                cartGroupList.clear();
                shopCarAdapter.notifyDataSetChanged();
                countPrice(); //计算总价
                mEmptyData.setVisibility(View.VISIBLE);
                rvShopCar.setVisibility(View.GONE);
                mGoPay.setBackgroundColor(getResources().getColor(R.color.dark_gray));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Ends both the pull-to-refresh animation and the loading dialog opened at the
                // start of this load.
                refreshLayout.refreshComplete();
                closeLoadingDialog();
            }
        });
    }

    /**
     * 设置购物车订单数量增多
     **/
    @Override
    public void doIncrease(int position, Long id, int count) {
        // The new quantity is recorded and sent; the row keeps its old amount until the server
        // confirms the change.
        mCurrPosition = position;
        mCount = count;
        changeCarDate(id, count);
    }

    /**
     * 设置购物车订单数量减少
     **/
    @Override
    public void doDecrease(int position, Long id, int count) {
        // Follows the same path as doIncrease; only the count the adapter passes differs, and the
        // server reply decides whether it is applied.
        mCurrPosition = position;
        mCount = count;
        changeCarDate(id, count);
    }

    /**
     * 子项删除回调
     **/
    @Override
    public void childDelete(int groupPosition, int childPosition) {
    }

    /**
     * 商品选中状态结果回复
     **/
    @Override
    public void doUpdate(int position, boolean isCheck) {
        // A position at or past the end of the list is ignored, for example a callback for a row
        // that a reload has just removed. Otherwise the row's flag is set and the total
        // recomputed.
        if (cartGroupList != null && cartGroupList.size() > position) {
            cartGroupList.get(position).setCheck(isCheck);
            countPrice(); //计算钱
        }

    }

    /**
     * 更改购物车商品的数量
     **/
    private void changeCarDate(Long id, final int count) {
        showLoadingDialog();
        final int position = mCurrPosition;
        mShopCarApi.cartUpdate(id, count).
                enqueue(new MyCallBack<BaseCallModel<OugoValidate>>(this) {
                    @Override
                    public void onSuccess(Response<BaseCallModel<OugoValidate>> response) {
                        // Only code "1" applies the new amount; any other code, and any failure,
                        // leave the row as it was.
                        if (response.body().getData().getCode().equals("1")) {
                            // The stored position is checked against the current size because a
                            // reload between send and reply may have shortened the list; with 3
                            // rows only positions 0 to 2 are updated.
                            if (position >= 0 && cartGroupList.size() - 1 >= position) {
                                cartGroupList.get(position).setAmount(count);
                                shopCarAdapter.notifyDataSetChanged();
                                countPrice(); //计算总价
                            }
                        }
                    }

                    @Override
                    public void onFail(String s) {
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeLoadingDialog();
                    }
                });

    }

    /**
     * 删除购物车数据
     **/
    private void deleteCarDate(String cartIds) {
        showLoadingDialog();
        mShopCarApi.deleteCarDate(cartIds)
                .enqueue(new MyCallBack<BaseCallModel<OugoValidate>>(this) {
                    @Override
                    public void onSuccess(Response<BaseCallModel<OugoValidate>> response) {
                        // On code "1" the whole cart is refetched instead of removing rows
                        // locally, so the list, the empty view and the total all follow the
                        // server's state.
                        if (response.body().getData().getCode().equals("1")) {
                            initData();
                        }
                    }

                    @Override
                    public void onFail(String s) {
                        // A failure shows the callback's message and leaves the checked rows as
                        // they were.
                        showToast(s);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeLoadingDialog();
                    }
                });
    }
}
