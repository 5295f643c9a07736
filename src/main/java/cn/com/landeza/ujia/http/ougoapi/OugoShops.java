/*
 * Declares the Retrofit endpoints for placing a cart order, paying for it online or offline,
 * matching usable coupons, checking the pay-password state and polling an order's status. Each
 * method only returns a Call, and nothing is sent until the caller executes or enqueues it. All
 * paths are relative, so they resolve under the base URL's path.
 */
package cn.com.landeza.ujia.http.ougoapi;

import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.PayInfoBean;
import cn.com.landeza.ujia.bean.ougo.CallBackGoodsInfo;
import cn.com.landeza.ujia.bean.ougo.GoodsInfo;
import cn.com.landeza.ujia.bean.ougo.MyCouponInfo;
import cn.com.landeza.ujia.bean.ougo.OugoPayBean;
import cn.com.landeza.ujia.bean.ougo.OugoValidate;
import cn.com.landeza.ujia.bean.ougo.OugooffLinePayBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OugoShops {
    //购物车提交接口

    @POST("order/addOrder")
    Call<BaseCallModel<CallBackGoodsInfo>> addOrder(@Body GoodsInfo goodsInfo);

    @POST("orderMaster/orderPay")
    Call<BaseCallModel<PayInfoBean>> ouGOPay(@Body OugoPayBean orderMaterList);

    @POST("order/orderPay")
    Call<BaseCallModel<PayInfoBean>> ouGOPayOffLine(@Body OugooffLinePayBean orderMaterList);

    /**
     * Every filter is a String query, and a null argument is left out of the URL rather than sent
     * empty.
     */
    @GET("userCoupon/getUserCouponByCondition")
    Call<BaseCallModel<List<MyCouponInfo>>> getUserCoupon(
            @Query("productType") String productType,
            @Query("productId") String productId,
            @Query("amount") String amount,
            @Query("storeId") String storeId,
            @Query("machineId") String machineId,
            @Query("couponStatus") String couponStatus);

    @GET("user/payPassWord")
    Call<BaseCallModel<OugoValidate>> getUserPayState();

    /**
     * The value is sent as the form field orderId, although the parameter is named goodsInfo.
     */
    @FormUrlEncoded
    @POST("order/findOrderByUserIDAndOrderID")
    Call<BaseCallModel<CallBackGoodsInfo>> getGoodsInfo(@Field("orderId") String goodsInfo);

    @GET("orderMaster/returnStatus")
    Call<BaseCallModel<OugoValidate>> getWebState(@Query("orderCode") String orderCode);
}
