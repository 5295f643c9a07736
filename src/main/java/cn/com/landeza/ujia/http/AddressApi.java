/*
 * Retrofit declarations for the user's shipping addresses: save, list, fetch one, delete and
 * update. Each returns a Call whose body is wrapped in BaseCallModel, and nothing is sent until
 * that Call is executed or enqueued.
 */
package cn.com.landeza.ujia.http;

import android.support.annotation.Nullable;

import cn.com.landeza.ujia.bean.Address;
import cn.com.landeza.ujia.bean.BaseCallModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AddressApi {
    @FormUrlEncoded
    @POST("v2/address/save")
    Call<BaseCallModel<Address>> saveAddress(@Field("consignee") String consignee,
                                             @Field("phone") String phone,
                                             @Field("zoneId") String zoneId,
                                             @Field("street") String street,
                                             @Field("certificateId") @Nullable String certificateId,
                                             @Field("isDefault") boolean isDefault);

    @POST("v2/address/list")
    Call<BaseCallModel<List<Address>>> getAddressList();

    /**
     * The id is put into the path segment, and Retrofit URL-encodes it.
     */
    @POST("v2/address/{id}")
    Call<BaseCallModel<Address>> getAddressDetail(@Path("id") String id);

    @POST("v2/address/{id}/delete")
    Call<BaseCallModel<Boolean>> deleteAddress(@Path("id") String id);

    @FormUrlEncoded
    @POST("v2/address/{id}/update")
    Call<BaseCallModel<Address>> updataAddress(@Path("id") String id,
                                               @Field("consignee") String consignee,
                                               @Field("phone") String phone,
                                               @Field("zoneId") String zoneId,
                                               @Field("street") String street,
                                               @Field("certificateId") String certificateId,
                                               @Field("isDefault") boolean isDefault);

    @Deprecated
    @POST("v2/address/{id}/as-default")
    Call<BaseCallModel<Boolean>> setDefaultAddress(@Path("id") String id);
}
