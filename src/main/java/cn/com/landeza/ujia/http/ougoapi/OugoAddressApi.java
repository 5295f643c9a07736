/*
 * Retrofit declarations for shipping addresses and for a store-activity query by region. Each
 * method returns a Call that does nothing until it is executed or enqueued. Every response type is
 * a BaseCallModel, so the Call can be enqueued with a MyCallBack. Paths are relative and resolve
 * against the base URL of the Retrofit instance that creates the proxy.
 */
package cn.com.landeza.ujia.http.ougoapi;

import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.ougo.AddressBean;
import cn.com.landeza.ujia.bean.ougo.AddressRoot;
import cn.com.landeza.ujia.bean.ougo.ExpandInfo;
import cn.com.landeza.ujia.bean.ougo.OugoValidate;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * save and update send the whole AddressBean as the request body, through whatever converter is
 * registered with Retrofit. delete puts the id into the path, so id 5 becomes address/5.
 */
public interface OugoAddressApi {
    //收货地址列表
    @GET("address/list")
    Call<BaseCallModel<List<AddressBean>>> getAddressList();

    //默认收货地址
    @GET("address/default")
    Call<BaseCallModel<AddressRoot>> ougoDefaultAddress();

    //新增收货地址
    @POST("address/save")
    Call<BaseCallModel<OugoValidate>> saveAddress(@Body AddressBean address);

    //修改收货地址
    @PUT("address/update")
    Call<BaseCallModel<OugoValidate>> updateAddress(@Body AddressBean address);

    //删除收货地址
    @DELETE("address/{id}")
    Call<BaseCallModel<OugoValidate>> deleteAddress(@Path("id") String id);

    //按地区(省-市-区)查询门店活动
    @GET("store/activityList")
    Call<BaseCallModel<List<ExpandInfo>>> ougoGetExpanList(@Query("address") String address);
}
