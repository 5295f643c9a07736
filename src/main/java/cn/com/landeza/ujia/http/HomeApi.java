/*
 * Retrofit declarations for home-screen content and promotions: top products, the flash sale,
 * bargain, groupon and tweet lists, coupons, categories, the user's own groupon and bargain lists,
 * and starting a bargain. Every call returns a Call with a BaseCallModel body.
 */
package cn.com.landeza.ujia.http;

import android.support.annotation.Nullable;

import cn.com.landeza.ujia.bean.ActivityProduct;
import cn.com.landeza.ujia.bean.ActivityResp;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.CarouselBean;
import cn.com.landeza.ujia.bean.HomeCategoryBean;
import cn.com.landeza.ujia.bean.ProductTop;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface HomeApi {
    /**
     * These bodiless POSTs take no arguments and return the whole list in one reply.
     */
    @POST("v2/openapi/home/getProductTop")
    Call<BaseCallModel<List<ProductTop>>> getProductTop();

    @POST("v2/openapi/home/getFlashsale")
    Call<BaseCallModel<List<ActivityResp>>> getFlashsale();

    /**
     * getFlashsale, getBargain, getGroupon and getTweet share the ActivityResp element type, so
     * their replies can be handled by the same code.
     */
    @POST("v2/openapi/home/getBargain")
    Call<BaseCallModel<List<ActivityResp>>>  getBargain();

    @POST("v2/openapi/home/getGroupon")
    Call<BaseCallModel<List<ActivityResp>>>  getGroupon();

    @POST("v2/openapi/home/getTweet")
    Call<BaseCallModel<List<ActivityResp>>>  getTweet();


    /**
     * 活动商品列表
     */
    @FormUrlEncoded
    @POST("v2/promotion/{activityType}/{id}")
    public Call<BaseCallModel<List<ActivityProduct>>> getActivityGoodsList(@Path("activityType") String activityType,
                                                                           @Path("id") String id,
                                                                           @Field("productId") @Nullable String productId,
                                                                           @Field("size") int size,
                                                                           @Field("page") int page);


    /**
     * Parameter order differs across the paging calls. This one and getActivityGoodsList take size
     * before page, while getMyGrouponList and getMyBargain take page before size, so positional
     * arguments must follow each signature. A null productId is left out of the form.
     */
    @FormUrlEncoded
    @POST("v2/promotion/listProductTop")
    public Call<BaseCallModel<List<ActivityProduct>>> getProductTopGoodsList( @Field("size") int size,
                                                                              @Field("page") int page,
                                                                              @Field("productId") @Nullable String productId);

    /**
     * 活动列表
     */
    @FormUrlEncoded
    @POST("v2/promotion/{activityType}")
    public Call<BaseCallModel<List<ActivityResp>>> getActivityList(@Path("activityType") String activityType,
                                                                   @Field("size") int size,
                                                                   @Field("page") int page);


    /**
     * 优惠券
     */
    @POST("v2/openapi/home/getCoupon")
    Call<BaseCallModel<CarouselBean>> getCoupon();

    @POST("v2/openapi/home/getCategory")
    Call<BaseCallModel<List<HomeCategoryBean>>> getCategory();

    @FormUrlEncoded
    @POST("v2/user/myGroupon")
    Call<BaseCallModel<List<ActivityProduct>>> getMyGrouponList(@Field("status") String status, @Field("page") int page, @Field("size") int size);


    @FormUrlEncoded
    @POST("v2/user/myBargain")
    Call<BaseCallModel<List<ActivityProduct>>> getMyBargain(@Field("status") String status, @Field("page") int page, @Field("size") int size);

    /**
     * The data is typed Object, so the caller has to inspect whatever structure the converter
     * produced.
     */
    @POST("v2/promotionBargain/product/list")
    Call<BaseCallModel<Object>> getBargainProductList();

    /**
     * Starts a bargain for the given id and reports success as a Boolean.
     */
    @FormUrlEncoded
    @POST("v2/promotionBargain/start")
    Call<BaseCallModel<Boolean>> startBargain(@Field("id") String id);
}
