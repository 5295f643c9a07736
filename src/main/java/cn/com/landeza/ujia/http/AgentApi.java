/*
 * Retrofit declarations for agent and promoter endpoints: agent records and their child lists,
 * counts, identity and upgrade requests, achievement and team summaries, and image downloads. JSON
 * replies arrive wrapped in BaseCallModel. The three GET image endpoints return a raw
 * ResponseBody, whose bytes the caller must read and then close.
 */
package cn.com.landeza.ujia.http;

import android.support.annotation.Nullable;

import cn.com.landeza.ujia.bean.AgentBean;
import cn.com.landeza.ujia.bean.AgentCountBean;
import cn.com.landeza.ujia.bean.AgentSummaryInfo;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.MonthGainsResp;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AgentApi {
    @POST("v2/userAgent/userId/{id}")
    Call<BaseCallModel<AgentBean>> getAgentInfo(@Path("id") String id);

    /**
     * Posts to the same endpoint as getAgentList but sends only parentId, so type, page and size
     * are absent from the form.
     */
    @FormUrlEncoded
    @POST("v2/userAgent/listByParentAndType")
    Call<BaseCallModel<List<AgentBean>>> getAgentTree(@Field("parentId") String id);

    /**
     * page and size go out as decimal text fields. Their counting base is decided by the server,
     * not here.
     */
    @FormUrlEncoded
    @POST("v2/userAgent/listByParentAndType")
    Call<BaseCallModel<List<AgentBean>>> getAgentList(@Field("parentId") String parentId,
                                                      @Field("type") String type,
                                                      @Field("page") int page,
                                                      @Field("size") int size);

    @FormUrlEncoded
    @POST("v2/userAgent/getTotalByParentId")
    Call<BaseCallModel<List<AgentCountBean>>> getCountByAgentType(@Field("parentId") String parentId);

    @FormUrlEncoded
    @POST("v2/userAgent/updateIdentityInfo")
    Call<BaseCallModel<Boolean>> updateIdentityInfo(@Field("idCard") @Nullable String idCard,
                                                    @Field("idCardImgUrl") @Nullable String idCardImgUrl,
                                                    @Field("lifeImgUrl") String lifeImgUrl);

    @FormUrlEncoded
    @POST("v2/userAgent/applyUpgrade")
    Call<BaseCallModel<Boolean>> applyUpgrade(@Field("type") String type);

    @FormUrlEncoded
    @POST("v2/userAgent/countApplyingByParent")
    Call<BaseCallModel<Integer>> getApplyCount(@Field("parentId") String parentId);

    @FormUrlEncoded
    @POST("v2/twitter/achievement")
    Call<BaseCallModel<MonthGainsResp>> getAllAgentByType(@Field("levelId") String levelId,
                                                          @Field("page") int page, @Field("size") int size);

    @FormUrlEncoded
    @POST("v2/twitter/getChildrenByParentId")
    Call<BaseCallModel<AgentSummaryInfo>> getAgentSummary(@Field("parentId") String parentId,
                                                          @Field("page") int page, @Field("size") int size);

    /**
     * ResponseBody holds the undecoded reply and must be closed after reading to release the
     * connection.
     */
    @GET("v2/userAgent/qrcode")
    Call<ResponseBody> getQRcode();

    @GET("v2/userAgent/certImg")
    Call<ResponseBody> getMyCertImg();

    @GET("v2/userAgent/certImgTiny")
    Call<ResponseBody> getTinyCertImg();

    /**
     * Both id and auditType pass through as plain strings, and nothing here limits their values.
     */
    @FormUrlEncoded
    @POST("v2/userAgent/auditApply")
    Call<BaseCallModel<Boolean>> auditUpgradeApply(@Field("id") String id, @Field("auditType") String auditType);

    @POST("v2/twitter/reject/{id}")
    Call<BaseCallModel<Boolean>> refuse(@Path("id")String id);

    @FormUrlEncoded
    @POST("v2/twitter/leaveTeam")
    Call<BaseCallModel<Boolean>> leaveTeam(@Field("type")String type);

    @FormUrlEncoded
    @POST("v2/twitter/changeParent")
    Call<BaseCallModel<Boolean>> changeParent(@Field("parentId")String parentId);
}
