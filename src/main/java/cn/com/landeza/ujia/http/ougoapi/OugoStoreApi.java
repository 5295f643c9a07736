/*
 * Declares the Retrofit endpoints for store applications, team and referrer lists, the home
 * screen, withdrawals, and silver-coin and gold-ore totals and details. Each method returns an
 * unsent Call. Paths with a leading slash resolve from the host root and drop any path in the base
 * URL, while the others resolve under it.
 */
package cn.com.landeza.ujia.http.ougoapi;

import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.IntegraList;
import cn.com.landeza.ujia.bean.ougo.CommissInfo;
import cn.com.landeza.ujia.bean.ougo.GoldOreBean;
import cn.com.landeza.ujia.bean.ougo.GoldOreList;
import cn.com.landeza.ujia.bean.ougo.JoinList;
import cn.com.landeza.ujia.bean.ougo.OugoHome;
import cn.com.landeza.ujia.bean.ougo.OugoState;
import cn.com.landeza.ujia.bean.ougo.RuleList;
import cn.com.landeza.ujia.bean.ougo.SilverBean;
import cn.com.landeza.ujia.bean.ougo.TeamList;
import cn.com.landeza.ujia.bean.ougo.WidObj;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * In ougoJoin, only the file travels as a multipart part. Every text and Long value goes in the
 * URL query, and a null one is dropped from the query.
 */
public interface OugoStoreApi {
    //投递申请加盟
    @Multipart
    @POST("applyJoin/joinUs")
    Call<BaseCallModel<OugoState>> ougoJoin(@Query("tId") Long tId, @Query("referralId") Long referralId
            , @Query("referralRole") Long referralRole, @Query("storeRegion") String storeRegion,
                                            @Query("storeAddress") String storeAddress, @Query("storeName") String storeName,
                                            @Query("referrerPhone") String referrerPhone, @Part MultipartBody.Part file);

    //加盟列表
    @GET("applyJoin/applyRecord")
    Call<BaseCallModel<JoinList>> findJoinList(@Query("applyStatus") String applyStatus);

    @GET("popularize/myTeam")
    Call<BaseCallModel<TeamList>> findMyTeamList();

    @GET("home")
    Call<BaseCallModel<OugoHome>> getHomeAllContent();

    /**
     * Both values are substituted into the path and URL-encoded, and a null for either makes
     * Retrofit throw instead of building the request.
     */
    @GET("applyJoin/roleName/{phone}/roleId/{roleId}")
    Call<BaseCallModel<RuleList>> findRule(@Path("phone") String phone, @Path("roleId") String roleId);

    @GET("/cash/queryCashByUserId")
    Call<BaseCallModel<WidObj>> getWithdrawList(@Query("cashType") int cashType);

    @GET("applyJoin/myReferrer")
    Call<BaseCallModel<CommissInfo>> getCommissList();

    @GET("/changeAssetLog/getSilverCoinSumDetail")
    Call<BaseCallModel<IntegraList>> getSilverList();

    @GET("/changeAssetLog/getSilverCoinSum")
    Call<BaseCallModel<SilverBean>> getSilver();

    @GET("/changeAssetLog/getGoldOreDetail")
    Call<BaseCallModel<GoldOreList>> getGoldOreList();

    @GET("/changeAssetLog/getGoldOre")
    Call<BaseCallModel<GoldOreBean>> getGoldOre();
}
