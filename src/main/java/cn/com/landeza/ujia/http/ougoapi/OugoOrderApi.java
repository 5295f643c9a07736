/*
 * Retrofit declarations for orders and after-sale: paged order lists, detail, delete, cancel,
 * receive, logistics, after-sale reasons, application, list and detail. Form-encoded calls send
 * their @Field values in the request body, while the others pass their values as query parameters.
 * mOrderAfter is multipart: only its evidence part goes in the body, and every other value,
 * detailId included, travels in the query string.
 */
package cn.com.landeza.ujia.http.ougoapi;

import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.ougo.AftrtObject;
import cn.com.landeza.ujia.bean.ougo.OugoAfterRoot;
import cn.com.landeza.ujia.bean.ougo.OugoOrderDetail;
import cn.com.landeza.ujia.bean.ougo.OugoOrderRoot;
import cn.com.landeza.ujia.bean.ougo.OugoValidate;
import cn.com.landeza.ujia.bean.ougo.ReasonBean;
import cn.com.landeza.ujia.bean.ougo.logisBean;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface OugoOrderApi {
    //按状态查询订单，状态为空时查全部
    @GET("orderMaster/list")
    Call<BaseCallModel<OugoOrderRoot>> getOrderList(@Query("orderStatus") String orderStatus,
                                                    @Query("page") int page, @Query("size") int size);

    //订单详情
    @GET("orderMaster/detail")
    Call<BaseCallModel<OugoOrderDetail>> getOrderDetail(@Query("orderId") String orderId, @Query("orderDetailId") String orderDetailId);

    //删除订单：状态-1时id为订单id，状态5时为订单明细id
    @FormUrlEncoded
    @POST("orderMaster/delete")
    Call<BaseCallModel<OugoValidate>> mOrderDelete(@Field("id") String id, @Field("orderStatus") String orderStatus);

    //取消订单
    @FormUrlEncoded
    @PUT("orderMaster/cancel")
    Call<BaseCallModel<OugoValidate>> mOrderCancel(@Field("orderId") String orderId);

    //确认收货
    @FormUrlEncoded
    @PUT("orderMaster/receive")
    Call<BaseCallModel<OugoValidate>> mReceiveOrder(@Field("detailId") String detailId);

    //物流信息
    @GET("orderMaster/logistics")
    Call<BaseCallModel<logisBean>> queryLogisOrderDetail(@Query("logisticsNo") String logisticsNo);

    //售后原因
    @GET("afterSale/reasons")
    Call<BaseCallModel<List<ReasonBean>>> findRerasonByType(@Query("afterType") int afterType);

    //申请售后
    @Multipart
    @POST("afterSale/apply")
    Call<BaseCallModel<OugoValidate>> mOrderAfter(@Query("orderType") int orderType, @Query("refundReason") int refundReason,
                                                  @Query("buyerState") int buyerState, @Query("payAmount") String payAmount,
                                                  @Query("buyerInfo") String buyerInfo, @Part MultipartBody.Part evidence,
                                                  @Query("detailId") String detailId);

    //售后列表
    @GET("afterSale/list")
    Call<BaseCallModel<OugoAfterRoot>> getAfterList(@Query("page") int page, @Query("size") int size);

    //售后详情
    @GET("afterSale/detail")
    Call<BaseCallModel<AftrtObject>> findAfterDetail(@Query("id") String id);
}
