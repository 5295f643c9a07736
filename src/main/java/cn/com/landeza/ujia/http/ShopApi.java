/*
 * Retrofit declarations for the shop owner's screens: shop info and update, on-sale categories and
 * product lists, switching categories and products on or off sale, and saving their display order.
 * It also covers members, promotions, the carousel, image upload, and QR code and image downloads.
 * JSON replies come wrapped in BaseCallModel, while the GET endpoints return a raw ResponseBody
 * that the caller must read and close.
 */
package cn.com.landeza.ujia.http;

import android.support.annotation.Nullable;

import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.CarouselBean;
import cn.com.landeza.ujia.bean.CategoryBean;
import cn.com.landeza.ujia.bean.GoodsBeanResp;
import cn.com.landeza.ujia.bean.Promotion;
import cn.com.landeza.ujia.bean.ShopInfoBean;
import cn.com.landeza.ujia.bean.ShopVipBean;
import cn.com.landeza.ujia.bean.UpdateImageBean;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ShopApi {
    @POST("v2/shop/mine")
    Call<BaseCallModel<ShopInfoBean>> getShopInfo();

    @POST("v2/shop/category/listOnsale")
    Call<BaseCallModel<List<CategoryBean>>> getShopBrandList();

    /**
     * A null category is left out of the form. order and direction are sent as plain strings, and
     * pageable as true or false.
     */
    @FormUrlEncoded
    @POST("v2/shop/product/list")
    Call<BaseCallModel<GoodsBeanResp>> getShopGoodsList(@Field("category") @Nullable String category,
                                                        @Field("page") int page, @Field("size") int size,
                                                        @Field("order") String order,
                                                        @Field("direction") String direction,
                                                        @Field("pageable") boolean pageable);

    @FormUrlEncoded
    @POST("v2/twitterCenter/getMyMembers")
    Call<BaseCallModel<List<ShopVipBean>>> getShopVipList(@Field("page") int page, @Field("size") int size);

    @GET("v2/shop/qrcode")
    Call<ResponseBody> getShopQRcode();

    @POST("v2/shop/category/instock")
    @FormUrlEncoded
    Call<BaseCallModel<Boolean>> offSaleCategory(@Field("id") String id);

    @POST("v2/shop/category/onsale")
    @FormUrlEncoded
    Call<BaseCallModel<Boolean>> onSaleCategory(@Field("id") String id);

    @POST("v2/product/activity/instock/{id}")
    Call<BaseCallModel<Boolean>> offSaleGoods(@Path("id") String id);

    @POST("v2/product/activity/onsale/{id}")
    Call<BaseCallModel<Boolean>> onSaleGoods(@Path("id") String id);

    /**
     * The new order travels as a single sortIds string, so the caller must serialize the ids into
     * it before making the call. updateGoodsSort works the same way.
     */
    @POST("v2/shop/category/listOnsale/sort")
    @FormUrlEncoded
    Call<BaseCallModel<Boolean>> updateCategorySort(@Field("sortIds") String sortIds);

    @POST("v2/shop/product/list/sort")
    @FormUrlEncoded
    Call<BaseCallModel<Boolean>> updateGoodsSort(@Field("sortIds") String sortIds);

    @POST("v2/user/myPromotion")
    Call<BaseCallModel<Promotion>> getMyPromotion();

    @POST("v2/openapi/home/getCarousel")
    Call<BaseCallModel<CarouselBean>> getCarousel();

    @Multipart
    @POST("v2/_f/u")
    Call<BaseCallModel<List<UpdateImageBean>>> uploadImgToQN(@Query("name") String name,
                                                             @Query("belong") String belong,
                                                             @Part("file\"; filename=\"image.png\"") RequestBody photo);

    /**
     * Every field is optional, and null ones are dropped from the form, so a call sends only the
     * values it is given.
     */
    @FormUrlEncoded
    @POST("v2/shop/update")
    Call<BaseCallModel<Boolean>> update(@Field("name") @Nullable String name,
                                        @Field("description") @Nullable String description,
                                        @Field("img") @Nullable String img,
                                        @Field("banner") @Nullable String banner);

    @GET("v2/product/qrcode/{productId}")
    Call<ResponseBody> getGoodsQrcode(@Path("productId") String productId);

    @GET
    Call<ResponseBody> getImage(@Url String url);
}
