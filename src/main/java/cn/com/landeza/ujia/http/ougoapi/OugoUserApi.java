/*
 * Declares the Retrofit endpoints of the v2 user service: sign-in by password, SMS code or
 * third-party code; registration; password reset and change; phone binding; captcha; device-token
 * binding; messages; feedback; QR card; home items; earnings; user info; logout; and
 * payment-channel lookup. Each method returns an unsent Call built by Retrofit. getCaptcha and the
 * three SMS-sending calls all take a uuid, and the SMS calls also send the captcha text with it.
 * All paths are relative and keep the base URL's path.
 */
package cn.com.landeza.ujia.http.ougoapi;

import android.support.annotation.Nullable;

import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.CommissionInfo;
import cn.com.landeza.ujia.bean.CommissionRecord;
import cn.com.landeza.ujia.bean.FunctionListResp;
import cn.com.landeza.ujia.bean.MessageResp;
import cn.com.landeza.ujia.bean.MonthGainsResp;
import cn.com.landeza.ujia.bean.PayInfoBean;
import cn.com.landeza.ujia.bean.UserBean;
import cn.com.landeza.ujia.bean.UserInfoBean;
import cn.com.landeza.ujia.bean.WXQRcodeUrlBean;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface OugoUserApi {
    //登陆
    @FormUrlEncoded
    @POST("v2/signin_check")
    Call<BaseCallModel<UserBean>> login_password(@Field("u") String identify, @Field("authType") String authType, @Field("p") String password);

    //密码登陆（新）；
    @FormUrlEncoded
    @POST("v2/signin_check")
    Call<BaseCallModel<UserBean>> getToken(@Field("u") String identify, @Field("authType") String authType, @Field("p") String password);

    //验证码登陆
    @FormUrlEncoded
    @POST("v2/signin_check")
    Call<BaseCallModel<UserBean>> login_auth_code(@Field("u") String identify, @Field("authType") String authType, @Field("mobilePhoneVerifyCode") String verifyCode);

    //微信登陆
    @FormUrlEncoded
    @POST("v2/signin_check")
    Call<BaseCallModel<UserBean>> login_wx(@Field("authType") String authType, @Field("wechatOauthCode") String wechatOauthCode);

    //注册
    @FormUrlEncoded
    @POST("v2/register/create")
    Call<BaseCallModel<UserBean>> createUser(@Field("mobile") String phoneNum, @Field("pwd") @Nullable String pwd, @Field("smsCode") String authCode);

    //发送注册验证码
    @FormUrlEncoded
    @POST("v2/send-sms-code")
    Call<BaseCallModel<Boolean>> getSmsCode(@Field("mobile") String phoneNum, @Field("capText") String kaptcha, @Field("uuid") String uuid);

    //校验注册验证码
    @FormUrlEncoded
    @POST("v2/register/verify")
    Call<BaseCallModel<Boolean>> checkAuthCode(@Field("mobile") String phoneNum, @Field("smsCode") String authCode);

    //发送获取修改密码验证码
    @FormUrlEncoded
    @POST("v2/forget-pwd")
    Call<BaseCallModel<Boolean>> getForgetPwdAuthCode(@Field("mobile") String phoneNum, @Field("capText") String kaptcha, @Field("uuid") String uuid);

    //设置密码
    @FormUrlEncoded
    @POST("v2/validate-forget-pwd")
    Call<BaseCallModel<UserBean>> modifyPassword(@Field("mobile") String phoneNum, @Field("pwd") String pwd, @Field("smsCode") String authCode);

    //绑定/换绑手机号之 获取验证码
    @FormUrlEncoded
    @POST("v2/register/bindPhone")
    Call<BaseCallModel<Boolean>> getBindPhoneSmsCode(@Field("mobile") String phoneNum, @Field("capText") String kaptcha, @Field("uuid") String uuid);

    //绑定/换绑手机号之 提交验证码
    @FormUrlEncoded
    @POST("v2/register/bindPhone/verify")
    Call<BaseCallModel<Boolean>> checkBindPhoneAuthCode(@Field("mobile") String phoneNum, @Field("smsCode") String authCode);

    //绑定/换绑手机
    @FormUrlEncoded
    @POST("v2/user/updatePhoneNew")
    Call<BaseCallModel<UserBean>> bindPhone(@Field("id") String userId, @Field("mobile") String phoneNum, @Field("smsCode") String authCode);

    //修改密码
    @FormUrlEncoded
    @POST("v2/user/change-pwd")
    Call<BaseCallModel<Boolean>> updatePassword(@Field("oldPwd") String oldPassword, @Field("newPwd") String newPassword);

    //校验匠心防伪码
    @FormUrlEncoded
    @POST("v2/antifake/query")
    Call<BaseCallModel<String>> verifyAntiFakeCode(@Field("code") String antiFakeCode);

    //免登录
    @POST("v2/signined")
    Call<BaseCallModel<UserBean>> signined();

    //获取图形验证码
    @GET("v2/captcha/refresh")
    Call<ResponseBody> getCaptcha(@Query("uuid") String uuid);

    //上传友盟
    @FormUrlEncoded
    @POST("v2/user/bindUmeng")
    Call<BaseCallModel<Boolean>> bindUmeng(@Field("type") String type, @Field("deviceToken") String deviceToken);

    //取消上传友盟
    @FormUrlEncoded
    @POST("v2/user/unBindUmeng")
    Call<BaseCallModel<Boolean>> unBindUmeng(@Field("type") String type);

    //系统消息
    @POST("v2/user/myMessage")
    Call<BaseCallModel<List<MessageResp>>> getMyMessage();

    //读取全部系统消息
    @POST("v2/user/readAllMessage")
    Call<BaseCallModel<Boolean>> clearUnreadMessageCount();

    //反馈提交
    @FormUrlEncoded
    @POST("v2/feedback/save")
    Call<String> feedback(@Field("name") String name,
                          @Field("content") String content,
                          @Field("contact") @Nullable String phNo);

    //根据用户获取其类型
    @POST("v2/getUserType")
    Call<BaseCallModel<String>> getUserType();

    //获取电子名片
    @POST("v2/user/getWxQRcodeCard")
    Call<BaseCallModel<WXQRcodeUrlBean>> getWxQRcodeCard();

    //更新电子名片
    @FormUrlEncoded
    @POST("v2/user/updateWxQRcodeCard")
    Call<BaseCallModel<Boolean>> updateWxQRcodeCard(@Field("qrcode") String qrcode);

    //获取功能按钮列表
    @POST("v2/homeItem/listByApp")
    Call<BaseCallModel<FunctionListResp>> getFunctionList();

    //获取月收益详情及其列表
    @POST("v2/twitter/achievement/mine")
    Call<BaseCallModel<MonthGainsResp>> getMonthGainsList();

    //获取收益信息
    @POST("v2/commission/myCommission")
    Call<BaseCallModel<CommissionInfo>> getMyCommission();

    //获取合同协议图
    @POST("v2/userAgent/getContractImg")
    Call<BaseCallModel<List<String>>> getContractImg();

    //获取收益详情列表
    @FormUrlEncoded
    @POST("v2/commission/listByApp")
    Call<BaseCallModel<List<CommissionRecord>>> getCommissionRecord(@Field("type") String type, @Field("size") int size, @Field("page") int page);

    //获取用户信息
    @POST("v2/user/getInfo")
    Call<BaseCallModel<UserInfoBean>> getInfo();

    //退出登录
    @POST("v2/logout")
    Call<BaseCallModel<Boolean>> logout();

    //获取支付渠道信息
    @GET()
    Call<BaseCallModel<PayInfoBean>> getPayInfo(@Url String payUrl);
}
