/*
 * Declares the Retrofit endpoints for account access on the store service: SMS codes, code,
 * password and third-party sign-in, token refresh, phone binding, registration, passwords and pay
 * passwords, balances and withdrawals, bank cards, coupons, orders, fans, QR code, avatar upload,
 * identity certification and version checks. Each method returns an unsent Call. Sign-in calls
 * take the Authorization and deviceId headers as arguments rather than from shared state. Paths
 * with a leading slash resolve from the host root and drop any base URL path, while the rest
 * resolve under it.
 */
package cn.com.landeza.ujia.http.ougoapi;

import android.support.annotation.Nullable;

import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.CheckVersionBean;
import cn.com.landeza.ujia.bean.ougo.BalanceBean;
import cn.com.landeza.ujia.bean.ougo.BankInfo;
import cn.com.landeza.ujia.bean.ougo.CanGetCouponList;
import cn.com.landeza.ujia.bean.ougo.ConsumeBclanceList;
import cn.com.landeza.ujia.bean.ougo.FansList;
import cn.com.landeza.ujia.bean.ougo.ManagerBclanceList;
import cn.com.landeza.ujia.bean.ougo.MyCoupon;
import cn.com.landeza.ujia.bean.ougo.MyCouponInfo;
import cn.com.landeza.ujia.bean.ougo.MyQrCode;
import cn.com.landeza.ujia.bean.ougo.OugoAvat;
import cn.com.landeza.ujia.bean.ougo.OugoBankList;
import cn.com.landeza.ujia.bean.ougo.OugoCoupon;
import cn.com.landeza.ujia.bean.ougo.OugoDeposit;
import cn.com.landeza.ujia.bean.ougo.OugoLogin;
import cn.com.landeza.ujia.bean.ougo.OugoMemOrder;
import cn.com.landeza.ujia.bean.ougo.OugoState;
import cn.com.landeza.ujia.bean.ougo.OugoUser;
import cn.com.landeza.ujia.bean.ougo.OugoUserRoot;
import cn.com.landeza.ujia.bean.ougo.OugoValidate;
import cn.com.landeza.ujia.bean.ougo.OugoYield;
import cn.com.landeza.ujia.bean.ougo.TwiterBclanceList;

import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * getCode and codeGetToken start with a slash, so they ignore the base URL's path. codeGetToken
 * posts mobile and smsCode as form fields with the caller's Authorization and deviceId headers.
 * profilePicture takes a full URL and returns the raw body, which must be closed. bindPhone omits
 * the referrer field when it is null.
 */
public interface OugoUserInfo {
    ///通过手机号获取验证码
    @GET("/code/sms")
    Call<BaseCallModel<OugoValidate>> getCode(@Header("deviceId") String imsi, @Query("mobile") String mobile);

    //手机号验证码登录
    @FormUrlEncoded
    @POST("/authentication/mobile")
    Call<BaseCallModel<OugoLogin>> codeGetToken(@Header("Authorization") String refToken, @Header("deviceId") String imsi,
                                                @Field("mobile") String mobile, @Field("smsCode") String smsCode);

    //获取公司logo
    @GET
    Call<ResponseBody> profilePicture(@Url String url);

    //绑定手机号 参数：手机号   验证码    推荐人
    @FormUrlEncoded
    @POST("/user/binding")
    Call<BaseCallModel<OugoValidate>> bindPhone(@Field("phone") String phone, @Field("securityCode") String securityCode, @Field("referrer") String referrer);

    /**
     * This is a form-encoded PUT. In login_wx below, encoded is false, so Retrofit URL-encodes the
     * code value itself.
     */
    @FormUrlEncoded
    @PUT("user/resetPassWord")
    Call<BaseCallModel<OugoState>> forgetPassWord(@Field("phone") String phone, @Field("newPassWord") String newPassWord, @Field("securityCode") String securityCode);

    //三方登录
    @GET("auth/weixin")
    Call<BaseCallModel<OugoLogin>> login_wx(@Header("Authorization") String refToken,
                                            @Query(value = "code", encoded = false) String code);

    //修改昵称
    @FormUrlEncoded
    @PUT("user/updateOtherUserInfo")
    Call<BaseCallModel<OugoState>> changeNickName(@Field("name") String name);

    /**
     * All three values go in the URL query and no fields are declared, so Retrofit sends this PUT
     * with an empty body.
     */
    @PUT("user/resetPayPassWord")
    Call<BaseCallModel<OugoState>> ougoReSetPayPassword(@Query("phone") String phone
            , @Query("payPassWord") String payPassWord, @Query("securityCode") String securityCode);

    @GET("sms/sendSMSPhone")
    Call<BaseCallModel<OugoValidate>> getSmsCode(@Query("phone") String phone);

    /**
     * Uses the same endpoint as the overload above, plus a type query; calling it with a null type
     * produces the same URL as the one-argument form.
     */
    @GET("sms/sendSMSPhone")
    Call<BaseCallModel<OugoValidate>> getSmsCode(@Query("phone") String phone
            , @Query("type") String type);

    /**
     * Sends only the phone as a form field, whatever the method name suggests.
     */
    @FormUrlEncoded
    @POST("sms/sendSMS")
    Call<BaseCallModel<OugoState>> getSmsCodeByUserId(@Field("phone") String phone);

    /**
     * The leading slash makes this resolve from the host root, like /user/binding.
     */
    @FormUrlEncoded
    @POST("/user/phone/binding")
    Call<BaseCallModel<OugoLogin>> mCheckbindPhone(@Field("phone") String phone, @Field("securityCode") String securityCode);

    /**
     * Returns the raw Gson JsonObject rather than the shared response wrapper, so the caller reads
     * the token fields itself. The grant type and refresh token go as form fields, and the
     * Authorization header comes from the caller.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    Call<JsonObject> getRefToken(@Header("Authorization") String refToken
            , @Field("grant_type") String grantType, @Field("refresh_token") String refreshToken);

    @GET("user/checkUser")
    Call<BaseCallModel<OugoValidate>> checkBindPhone();

    @FormUrlEncoded
    @POST("sms/bindingPhone")
    Call<BaseCallModel<OugoValidate>> getSmsBindPhone(@Field("phone") String phone, @Field("type") String type);

    //根据手机号校验是否注册
    @GET("user/phone/{phone}")
    Call<BaseCallModel<OugoValidate>> checkPhoneIsRegistered(@Path("phone") String phone);

    //短信注册
    @FormUrlEncoded
    @POST("user/app/register")
    Call<BaseCallModel<OugoValidate>> creatUser(@Field("phone") String phone, @Field("password") @Nullable String pwd, @Field("securityCode") String authCode, @Field("referrer") String referrer);

    //app密码或支付密码修改
    @FormUrlEncoded
    @PUT("user/passWord")
    Call<BaseCallModel<OugoState>> ougoModifyPayPassword(@Field("newPassWord") String newPassWord
            , @Field("oldPassWord") String oldPassWord, @Field("type") String type);

    //app密码或支付密码修改
    @FormUrlEncoded
    @PUT("user/passWord")
    Call<BaseCallModel<OugoState>> ougoModifyPassword(@Field("newPassWord") String newPassWord
            , @Field("oldPassWord") String oldPassWord, @Field("type") String type);

    @GET("changeAssetLog/getGold")
    Call<BaseCallModel<BalanceBean>> getBlance();

    //提现
    @FormUrlEncoded
    @PUT("cash/cashBankCard")
    Call<BaseCallModel<OugoValidate>> ougoDeposit(@Field("serviceCharge") String serviceCharge
            , @Field("cashType") int cashType, @Field("bankCardId") String bankCardId,
                                                  @Field("cashAmount") String cashAmount);

    @GET("cash/selectBankCardByUserId")
    Call<BaseCallModel<BankInfo>> ougoDefultBankList();

    @FormUrlEncoded
    @POST("bank/addUserBankCard")
    Call<BaseCallModel<OugoValidate>> ougoBindBankNum(@Field("bankCard") String bankCard,
                                                      @Field("bankName") String bankName,
                                                      @Field("bankAdress") String bankAdress,
                                                      @Field("userName") String userName);

    //银行卡列表
    @GET("bank/getBankCardListByUserId")
    Call<BaseCallModel<OugoBankList>> ougoBankList();

    /**
     * The id is substituted into the path and URL-encoded, and a null id makes Retrofit throw.
     * With no body declared, the PUT goes out with an empty body.
     */
    @PUT("/bank/default/{id}")
    Call<BaseCallModel<OugoValidate>> setBankDefault(@Path("id") String id);

    @GET("shopUser/userInfo")
    Call<BaseCallModel<OugoYield>> ougoGetMyYiled();

    /**
     * A null couponStatus is omitted from the query, so the request then carries no status filter.
     */
    @GET("userCoupon/getAllConponInfo")
    Call<BaseCallModel<MyCoupon>> ougoGetMyCoupon(@Query("couponStatus") String couponStatus);

    /**
     * getToken and ougoLogin below post to the same authentication/form endpoint, and getToken
     * also adds the caller's Authorization header and a grant_type field.
     */
    @FormUrlEncoded
    @POST("authentication/form")
    Call<BaseCallModel<OugoLogin>> getToken(@Header("Authorization") String refToken
            , @Field("username") String phone, @Field("password") String password, @Field("grant_type") String grantType);

    //app登陆
    @FormUrlEncoded
    @POST("authentication/form")
    Call<BaseCallModel<OugoLogin>> ougoLogin(@Field("username") String phone, @Field("password") String password);

    @FormUrlEncoded
    @PUT("user/payPassWord")
    Call<BaseCallModel<OugoState>> setPayPassword(@Field("payPassWord") String payPassWord);

    /**
     * name and idCard go in the URL query, not as parts, so the two photos are the only multipart
     * parts.
     */
    @Multipart
    @POST("certification/user")
    Call<BaseCallModel<OugoValidate>> ougoValidate(@Query("name") String name,
                                                   @Query("idCard") String idCard,
                                                   @Part MultipartBody.Part userPhotoCard,
                                                   @Part MultipartBody.Part healthPhotoCard);

    //设置角色
    @FormUrlEncoded
    @PUT("user/setRole")
    Call<BaseCallModel<OugoValidate>> ougoSetRule(@Field("roleName") String roleName);

    /**
     * With no body declared, this POST goes out with an empty one. In getMeOrderInfo below, the
     * value named phone fills the memId path segment. Its Boolean type is sent as "true" or
     * "false", or left out when null.
     */
    @POST("asset/initUserAsset")
    Call<BaseCallModel<Boolean>> initMyAsset();

    //根据状态查询订单
    @GET("order/orders/{memId}")
    Call<BaseCallModel<OugoMemOrder>> getMeOrderInfo(@Path("memId") String phone, @Query("type") Boolean status);

    //红包列表
    @GET("userCoupon/queryStayAllActivityByUserId")
    Call<BaseCallModel<CanGetCouponList>> getCouponList(@Query("pageSize") int pageSize
            , @Query("pageIndex") int pageIndex);

    @GET("shopUser/fansInfo")
    Call<BaseCallModel<FansList>> getMyFans();

    @POST("popularize/QRcode")
    Call<BaseCallModel<MyQrCode>> ougoGetUserQRcode();

    //查询用户各项资产
    @GET("cash/selectUserAccountInfo")
    Call<BaseCallModel<OugoDeposit>> ougoGetUserMoney(@Query("cashType") Integer cashType);

    //获取用户详细信息

    @GET("user/user")
    Call<BaseCallModel<OugoUserRoot>> ougoGetUserInfo();

    /**
     * The avatar is the single multipart part. acquireCoupon below serializes the OugoCoupon as
     * the request body through the configured converter.
     */
    @Multipart
    @POST("user/updatePhoto")
    Call<BaseCallModel<OugoAvat>> uploadImgToQN(@Part MultipartBody.Part file);

    //添加优惠劵接口
    @POST("userCoupon/postStayUserCoupon")
    Call<BaseCallModel<OugoValidate>> acquireCoupon(@Body OugoCoupon coupon);

    @GET("versionRepository/queryVersionRepository")
    Call<BaseCallModel<CheckVersionBean>> selectByVersion(@Query("version") String version,
                                                          @Query("type") String type);

    //获取winiu资产

    @GET("changeAssetLog/getGoldIXpenseIt")
    Call<BaseCallModel<ManagerBclanceList>> getManagerBlance();

    /**
     * Posts to the same user/updateOtherUserInfo path that changeNickName reaches with PUT,
     * sending userId and address as form fields.
     */
    @FormUrlEncoded
    @POST("user/updateOtherUserInfo")
    Call<BaseCallModel<OugoUser>> changeAddress(@Field("userId") String userId, @Field("address") String address);


    @GET("/changeAssetLog/getGoldConsumerBenefitsl")
    Call<BaseCallModel<ConsumeBclanceList>> getConsumeBlance();

    /**
     * The leading slash drops the base URL's path. In getCanGetCouponList below, amount is a
     * double that String.valueOf turns into text, so 12.5 is sent as amount=12.5 and 10 as
     * amount=10.0, unlike the String amount of getUserCoupon in OugoShops.
     */
    @GET("/changeAssetLog/getGoldDetail")
    Call<BaseCallModel<TwiterBclanceList>> getTwiterBlance(@Query("businessType") String businessType);

    //红包可用匹配接口

    @GET("userCoupon/getFullUserCouponByCondition")
    Call<BaseCallModel<List<MyCouponInfo>>> getCanGetCouponList(
            @Query("productType") String productType,
            @Query("productId") String productId,
            @Query("amount") double amount,
            @Query("storeId") String storeId,
            @Query("machineId") String machineId,
            @Query("couponStatus") String couponStatus);
}
