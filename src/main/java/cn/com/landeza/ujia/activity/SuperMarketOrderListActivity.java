/*
 * Shows the current user's supermarket orders in a vertical list. initView sets up the
 * RecyclerView and its spacing, then initData requests the orders for the user id stored in
 * preferences. On a non-empty response, the response's list and a new adapter are installed and
 * the RecyclerView is shown. An empty list or a failure shows the empty view instead, and the back
 * button only finishes the activity.
 */
package cn.com.landeza.ujia.activity;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.adapter.ougoadapter.SuperMarketOrderAdapter;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.ougo.MemOrder;
import cn.com.landeza.ujia.bean.ougo.OugoMemOrder;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoUserInfo;
import cn.com.landeza.ujia.util.RetrofitUtil;
import cn.com.landeza.ujia.util.SPUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SuperMarketOrderListActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_order_home)
    RecyclerView rvOrder;
    @BindView(R.id.data_empty)
    View mData;
    /**
     * Reassigned to the response's list on success rather than filled, so the initial empty list
     * only serves until then.
     */
    private List<MemOrder> orderList = new ArrayList<>();
    SuperMarketOrderAdapter orderListAdapter;

    /**
     * Built as a field initializer, so it exists before initData issues the request.
     */
    private OugoUserInfo mUserApi = RetrofitUtil.createApi(OugoUserInfo.class);

    @Override
    protected int getChileLayout() {
        return R.layout.activity_supermar_order_list;
    }

    @Override
    protected void initData() {
        getOrderInfo();
    }

    @Override
    protected void initView() {
        tvTitle.setText("超市订单详情");
        //设置布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrder.setLayoutManager(layoutManager);
        rvOrder.addItemDecoration(new SpacesItemDecoration(30));
    }



    public void getOrderInfo() {
        // The user id is read from preferences under 'userId', and the false flag is passed to the
        // API call as is.
        String  mUserId = SPUtil.getString(SuperMarketOrderListActivity.this, "userId");
        Call<BaseCallModel<OugoMemOrder>> orderInfo = mUserApi.getMeOrderInfo(mUserId,false);
        orderInfo.enqueue(new MyCallBack<BaseCallModel<OugoMemOrder>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<OugoMemOrder>> response) {
                // Only a non-null, non-empty list counts as data. An adapter is created and set
                // here rather than notified, since none exists before the first success.
                if(response.body().getData().getList() != null && response.body().getData().getList().size() > 0){
                    orderList = response.body().getData().getList();
                    orderListAdapter = new SuperMarketOrderAdapter(SuperMarketOrderListActivity.this , orderList);
                    rvOrder.setAdapter(orderListAdapter);
                    mData.setVisibility(View.GONE);
                    rvOrder.setVisibility(View.VISIBLE);
                }else{
                    //这里显示的是空数据
                    mData.setVisibility(View.VISIBLE);
                    rvOrder.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(String msg) {
                //这个也要显示的空数据
                showToast(msg);
                mData.setVisibility(View.VISIBLE);
                rvOrder.setVisibility(View.GONE);

            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        }) ;

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    //定义空格
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        /**
         * Gives every item a bottom gap of space and only position 0 a top gap, so with 30 the
         * list starts 30 down and the items sit 30 apart.
         */
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = space;

            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = space;
            } else {
                outRect.top = 0;
            }
        }
    }
}
