/*
 * Shows the orders for one status as a paged list, loading ten at a time from the order API. Each
 * order offers actions that either open another screen or, after a confirmation dialog, call the
 * API to cancel it, delete it or confirm receipt. onViewCreated sets up load-more, builds the
 * RecyclerView and its adapter over the shared orderList, then fetches page 0; getOrderList
 * appends each page and advances page, and load-more repeats that call. Each successful cancel,
 * delete or receipt posts an OrderRefres event. infoUpdate, reachable because onCreateView
 * registers the fragment on EventBus, resets paging and marks the next response to replace the
 * list.
 */
package cn.com.landeza.ujia.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.landeza.ujia.IntentManager;
import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.activity.AffirmOrderStoreActivity;
import cn.com.landeza.ujia.activity.LogisListActivity;
import cn.com.landeza.ujia.adapter.OrderListAdapter;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.event.OrderRefres;
import cn.com.landeza.ujia.bean.ougo.OugoOrder;
import cn.com.landeza.ujia.bean.ougo.OugoOrderRoot;
import cn.com.landeza.ujia.bean.ougo.OugoPayBean;
import cn.com.landeza.ujia.bean.ougo.OugoValidate;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoOrderApi;
import cn.com.landeza.ujia.inter.OnOperateClickListener;
import cn.com.landeza.ujia.inter.OnViewItemClickListener;
import cn.com.landeza.ujia.ui.RecyclerViewDivider;
import cn.com.landeza.ujia.util.DimenUtil;
import cn.com.landeza.ujia.util.RetrofitUtil;

import com.ajguan.library.EasyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

/*
* 订单管理Fragment
*/
public class OrderManagementFragment extends BaseFragment {
    @BindView(R.id.rv_all_order)
    RecyclerView rvOrder;
    @BindView(R.id.esl)
    EasyRefreshLayout esl;
    @BindColor(R.color.light_gray)
    int dividerColor;
    @BindView(R.id.view_empty)
    View viewEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Bundle key under which newInstance stores the status string that initRV later reads back
     * into pagerStatus.
     */
    private static final String STATUS = "order_status";


    private LinearLayoutManager layoutManager;
    private OrderListAdapter orderListAdapter;
    private OugoOrderApi mOrderApi = RetrofitUtil.createApi(OugoOrderApi.class);

    /**
     * Backing list shared by reference with OrderListAdapter; the click handlers below index it
     * directly by adapter position, and only getOrderList's success path clears or fills it.
     */
    private List<OugoOrder> orderList = new ArrayList<>();

    /**
     * Status sent with every list request; initRV reads it once from the arguments.
     */
    private String pagerStatus;
    /**
     * Next page index to request: starts at 0, rises after each successful response and is reset
     * to 0 by infoUpdate.
     */
    private int page = 0;
    String logisNum;
    /**
     * When true, the next successful list response clears orderList before appending, turning a
     * load into a full reload; infoUpdate sets it and the success handler clears it again.
     */
    boolean isRef = false;
    /**
     * Putting the status in the arguments rather than a field lets it survive the fragment being
     * recreated by the system through the no-argument constructor.
     */
    public static OrderManagementFragment newInstance(String status) {

        Bundle args = new Bundle();
        OrderManagementFragment fragment = new OrderManagementFragment();
        args.putString(STATUS,status);
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_order_management,container,false);
        unbinder=ButterKnife.bind(this,view);
        // Registration lets infoUpdate receive the OrderRefres events posted after cancel, delete
        // and receipt succeed.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Order matters: initRV must read pagerStatus and create orderListAdapter before
        // getOrderList runs, because the request sends pagerStatus and its callback notifies the
        // adapter.
        initRefreshAndLoadMore();
        initRV();
        getOrderList();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    private void initRV() {
        pagerStatus = getArguments().getString(STATUS);
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rvOrder.setLayoutManager(layoutManager);
        int dp8 = DimenUtil.dipTopx(getContext(), 8);
        rvOrder.addItemDecoration(new RecyclerViewDivider(getContext(), 0, dp8, dividerColor));
        orderListAdapter = new OrderListAdapter(getContext(), orderList);
        orderListAdapter.setOnViewItemClickListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //跳转到订单详情
                if (orderList==null||orderList.size()<=position){
                    return;
                }
                OugoOrder order = orderList.get(position);
                IntentManager.toOrderDetailActivity(getContext(),order);
            }
        });
        orderListAdapter.setOnLogisticsClickListener(new OnOperateClickListener() {
            @Override
            public void onOperateClick(int position) {
                // Opens tracking only when the order has at least one detail line, and uses the
                // first line's logistics number for the whole order.
                if (orderList.get(position).getLstOrderDetail()!=null && orderList.get(position).getLstOrderDetail().size()>0){
                     logisNum=orderList.get(position).getLstOrderDetail().get(0).getLogisticsOrderNo();
                    Intent intent    = new Intent(getActivity(), LogisListActivity.class);
                    intent.putExtra("logisnum",logisNum);
                    startActivity(intent);
                }

            }
        });
        orderListAdapter.setOnCancelClickListener(new OnOperateClickListener() {//取消订单
            @Override
            public void onOperateClick(int position) {
                OugoOrder order = orderList.get(position);
                // The prompt text doubles as the action key: showCancelRefundDialog compares it to
                // pick the API call, so these strings must stay identical to the ones there.
                showCancelRefundDialog(order,"确认取消订单?",position);//显示弹框
            }
        });
        orderListAdapter.setOnPayClickListener(new OnOperateClickListener() {//去支付
            @Override
            public void onOperateClick(int position) {
                OugoOrder order = orderList.get(position);
                //跳转到支付页面
                Intent intent = new Intent(getActivity(),AffirmOrderStoreActivity.class);
                // Only the order code and pay amount reach the payment screen, wrapped in an
                // OugoPayBean under the orderNum extra.
                OugoPayBean ougoPayBean=new OugoPayBean();
                ougoPayBean.setOrderCode(order.getOrderCode());
                ougoPayBean.setPayAmount(order.getPayAmount());
                intent.putExtra("orderNum",ougoPayBean);
                startActivity(intent);
            }
        });
        orderListAdapter.setOnReceiveClickListener(new OnOperateClickListener() {//确认收货
            @Override
            public void onOperateClick(int position) {
                OugoOrder order = orderList.get(position);
                showCancelRefundDialog(order,"确认收货?",position);
            }
        });
        orderListAdapter.setOnDeleteClickListener(new OnOperateClickListener() {//删除
            @Override
            public void onOperateClick(int position) {
                OugoOrder order = orderList.get(position);
                showCancelRefundDialog(order,"确认删除订单?",position);
            }
        });
        orderListAdapter.setOnAfterSaleClickListener(new OnOperateClickListener() {
            @Override
            public void onOperateClick(int position) {
                OugoOrder order = orderList.get(position);
            }
        });
        rvOrder.setAdapter(orderListAdapter);


    }

    private void initRefreshAndLoadMore() {

        // With pull-to-refresh off, the list changes only through load-more or an OrderRefres
        // event.
        esl.setEnablePullToRefresh(false);

        esl.setEnableLoadMore(true);
        esl.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onRefreshing() {

            }

            @Override
            public void onLoadMore() {
                getOrderList();
            }
        });


    }



    private void getOrderList() {
        showLoadingDialog();
        mOrderApi.getOrderList(pagerStatus, page, 10).enqueue(new MyCallBack<BaseCallModel<OugoOrderRoot>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<OugoOrderRoot>> response) {
                List<OugoOrder> list = response.body().getData().getList();
                // A page shorter than 10 is taken as the last one: e.g. 7 orders turns load-more
                // off in both the adapter and the layout until infoUpdate turns it back on.
                if (list.size()<10){
                    orderListAdapter.setLoadMoreStatus(false);
                    esl.setEnableLoadMore(false);
                }
                if (list.size()==0){
                    esl.loadMoreComplete();
                }

                // Clearing here, once the reload's data has arrived, keeps the old orders on
                // screen meanwhile; a failed reload leaves isRef set.
                if (isRef){
                    orderList.clear();
                    isRef=false;
                }
                orderList.addAll(list);
                orderListAdapter.notifyDataSetChanged();
                // page advances even for an empty response, so after pages 0 and 1 succeed the
                // next request asks for page 2.
                page++;
            }

            @Override
            public void onFail(String message) {
                showToast(message);
            }

            @Override
            public void onFinish() {
                super.onFinish();

                // Ends the load-more spinner and the loading dialog opened by getOrderList, then
                // shows the empty view when no orders are held, e.g. after a reload whose first
                // page is empty.
                esl.loadMoreComplete();
                closeLoadingDialog();


                if (orderList.size() == 0) {
                    rvOrder.setVisibility(View.GONE);
                    tvEmpty.setText("还没有该状态的订单呢");
                    viewEmpty.setVisibility(View.VISIBLE);
                } else {
                    rvOrder.setVisibility(View.VISIBLE);
                    viewEmpty.setVisibility(View.GONE);
                }
            }
        });
    }

    //弹框
    private void showCancelRefundDialog(final OugoOrder orderBean, final String message, final int position) {
        // Builds a confirm dialog whose positive button picks the action by exact match on
        // message; a message other than the three known prompts makes it do nothing, and the
        // negative button only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(message);
        builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (message.equals("确认取消订单?")){
                    cancelRefundOrder(orderBean,position);
                }else if (message.equals("确认删除订单?")){
                    cancelDeleteOrder(orderBean);//删除订单
                }else if(message.equals("确认收货?")){
                    affReceiveOrder(orderBean,position);//确认收货
                }

            }
        });
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }
    /*删除订单*/
    private void cancelDeleteOrder(OugoOrder order) {
        // The id sent depends on the status: status "-1" sends the order id, status "5" sends the
        // detail id, and the status itself goes along with it.
        String id="";
        if (order.getOrderStatus().equals("-1")){
            id=order.getOrderId();
        }else if (order.getOrderStatus().equals("5")){
            id=order.getDetailId();
        }
        // isRef is cleared here; if the delete succeeds, the OrderRefres posted below sets it
        // again through infoUpdate.
        isRef=false;
        showLoadingDialog();
        mOrderApi.mOrderDelete(id,order.getOrderStatus()).enqueue(new MyCallBack<BaseCallModel<OugoValidate>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<OugoValidate>> response) {
                // Success means the returned data's code equals "1"; a null or any other code is
                // reported as a failure.
                if (response.body().getData().getCode()!=null && response.body().getData().getCode().equals("1")){
                    showToast("订单删除成功");
                    OrderRefres orderRefres = new OrderRefres();
                    EventBus.getDefault().post(orderRefres);//订单删除成功后，直接刷新订单列表，而不是删除指定的item

                }else{
                    showToast("订单删除失败");
                }

            }

            @Override
            public void onFail(String message) {
                showToast("订单删除失败"+message);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }
        });
    }
    /*取消订单*/
    private void cancelRefundOrder(final OugoOrder order, final int position) {

        isRef=false;
        showLoadingDialog();
        // Cancelling is keyed by the order id, while confirming receipt below uses the detail id.
        mOrderApi.mOrderCancel(order.getOrderId()).enqueue(new MyCallBack<BaseCallModel<OugoValidate>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<OugoValidate>> response) {

                if (response.body().getData().getCode()!=null &&
                        response.body().getData().getCode().equals("1")){
                    showToast("取消订单成功");

                    OrderRefres orderRefres = new OrderRefres();
                    EventBus.getDefault().post(orderRefres);//订单取消成功后，直接刷新订单列表，而不是删除指定的item
                }else{
                    showToast("取消订单失败");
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
    /*确认收货*/
    private void affReceiveOrder(OugoOrder order,int position) {
        isRef=false;
        showLoadingDialog();
        // Receipt is confirmed by the order's detail id rather than the order id used for
        // cancelling.
        mOrderApi.mReceiveOrder(order.getDetailId()).enqueue(new MyCallBack<BaseCallModel<OugoValidate>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<OugoValidate>> response) {
                if (response.body().getData().getCode()!=null && response.body().getData().getCode().equals("1")){
                    showToast("确认成功");
                    OrderRefres orderRefres = new OrderRefres();
                    EventBus.getDefault().post(orderRefres);//确认收货成功后，直接刷新订单列表
                }else{
                    showToast("确认失败");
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void infoUpdate(OrderRefres orderRefres) {
        // Marks the next response as a replacement for the current list, then fetches its first page.
        isRef=true;
        page=0;
        // Load-more is switched back on because an earlier short page may have turned it off;
        // without this a refreshed list could not page past its first 10 orders.
        orderListAdapter.setLoadMoreStatus(true);
        esl.setEnableLoadMore(true);
        getOrderList();
    }
}
