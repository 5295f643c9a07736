/*
 * Retrofit declarations for categories and for paged goods lists: by category, by activity,
 * integral and VIP activity goods, flash-sale goods, and keyword search. Every list query takes
 * page and size as query parameters. Most results are GoodsRoot or its subclass LimitGoodsRoot, so
 * a flash-sale page parses the same fields as any other goods page.
 */
package cn.com.landeza.ujia.http.ougoapi;

import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.CategoryBean;
import cn.com.landeza.ujia.bean.GoodsBeanResp;
import cn.com.landeza.ujia.bean.ougo.GoodsRoot;
import cn.com.landeza.ujia.bean.ougo.LimitGoodsRoot;
import cn.com.landeza.ujia.bean.ougo.SearchGoodsRoot;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface OugoCategoryApi {
    //商品分类
    @GET("category/list")
    Call<BaseCallModel<List<CategoryBean>>> getCategory();

    //分类下的商品
    @GET("goods/list")
    Call<BaseCallModel<GoodsRoot>> getGoodsList(@Query("categoryId") String categoryId, @Query("orderType") String orderType,
                                                @Query("direction") String direction,
                                                @Query("page") int page, @Query("size") int size);

    //活动商品
    @GET("activity/goods")
    Call<BaseCallModel<GoodsRoot>> getActivityGoodsList(@Query("activityId") String activityId,
                                                        @Query("page") int page, @Query("size") int size);

    //积分活动商品
    @GET("activity/integralGoods")
    Call<BaseCallModel<GoodsRoot>> getIntegraActivityGoodsList(@Query("activityId") String activityId, @Query("isSale") String isSale,
                                                               @Query("page") int page, @Query("size") int size);

    //VIP礼包商品
    @GET("activity/vipGoods")
    Call<BaseCallModel<GoodsRoot>> getActivityVIPGoodsList(@Query("page") int page, @Query("size") int size);

    //限时抢购商品
    @GET("activity/limitGoods")
    Call<BaseCallModel<LimitGoodsRoot>> getLimitGoods(@Query("activityId") String activityId,
                                                      @Query("page") int page, @Query("size") int size);

    //搜索商品
    @GET("goods/search")
    Call<BaseCallModel<SearchGoodsRoot>> getSearchGoodsList(@Query("keyword") String keyword,
                                                            @Query("page") int page, @Query("size") int size);

    //搜索商品并排序
    @GET("goods/sortSearch")
    Call<BaseCallModel<GoodsBeanResp>> searchGoods(@Query("keyword") String keyword, @Query("orderType") String orderType,
                                                   @Query("direction") String direction,
                                                   @Query("page") int page, @Query("size") int size);
}
