/*
 * Retrofit declarations for the shopping cart and favourites: read the cart, change one line's
 * count, delete lines, list favourites and remove one.
 */
package cn.com.landeza.ujia.http.ougoapi;

import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.cart.ShopCarBean;
import cn.com.landeza.ujia.bean.ougo.CollectBean;
import cn.com.landeza.ujia.bean.ougo.OugoValidate;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * cartIds is a single comma-joined string, so deleting carts 3 and 7 sends cartIds=3,7, which the
 * form encoding turns into 3%2C7. The update and delete calls are form-encoded, so their values
 * travel in the request body, not in the URL.
 */
public interface OugoShopCarApi {
    //购物车
    @GET("cart/list")
    Call<BaseCallModel<ShopCarBean>> getShopCarInfo();

    //修改购物车商品数量
    @FormUrlEncoded
    @PUT("cart/update")
    Call<BaseCallModel<OugoValidate>> cartUpdate(@Field("cartId") Long cartId, @Field("count") int count);

    //删除购物车商品，cartIds 以逗号分隔
    @FormUrlEncoded
    @POST("cart/delete")
    Call<BaseCallModel<OugoValidate>> deleteCarDate(@Field("cartIds") String cartIds);

    //收藏列表
    @GET("collect/list")
    Call<BaseCallModel<CollectBean>> getCollectList();

    //取消收藏
    @FormUrlEncoded
    @POST("collect/delete")
    Call<BaseCallModel<OugoValidate>> getCollectDelete(@Field("productId") String productId);
}
