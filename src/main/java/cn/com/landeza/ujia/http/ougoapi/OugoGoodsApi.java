/*
 * Retrofit declarations for checkout: the available coupon amount and integrals, settle info for
 * the chosen items, and order creation. ougoGoodsInfo and ougoCreateOrder post their argument as
 * the request body, so the fields the converter serializes from it are exactly what the server
 * receives.
 */
package cn.com.landeza.ujia.http.ougoapi;

import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.ougo.AffGoodsBean;
import cn.com.landeza.ujia.bean.ougo.CouponBean;
import cn.com.landeza.ujia.bean.ougo.CreateOrderList;
import cn.com.landeza.ujia.bean.ougo.IntegralsBena;
import cn.com.landeza.ujia.bean.ougo.OrderPayInfo;
import cn.com.landeza.ujia.bean.ougo.SettleGoodsRoot;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface OugoGoodsApi {
    //可用的购物券数额
    @GET("goods/coupon")
    Call<BaseCallModel<CouponBean>> ougoGetCoupon();

    //可用的积分
    @GET("goods/integrals")
    Call<BaseCallModel<IntegralsBena>> getIntegrals();

    //结算商品的信息
    @POST("goods/settle")
    Call<BaseCallModel<List<AffGoodsBean>>> ougoGoodsInfo(@Body SettleGoodsRoot root);

    //创建订单
    @POST("orderMaster/create")
    Call<BaseCallModel<OrderPayInfo>> ougoCreateOrder(@Body CreateOrderList list);
}
