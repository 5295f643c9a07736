/*
 * Retrofit calls for a promoter team: getMembersList pages through the member list, and apply
 * posts a member id in the URL path and returns success as a Boolean.
 */
package cn.com.landeza.ujia.http;

import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.TeamMemberResp;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TeamApi {
    @FormUrlEncoded
    @POST("v2/twitterCenter/teamMember")
    Call<BaseCallModel<TeamMemberResp>> getMembersList(@Field("page")int page,@Field("size")int size);


    @POST("v2/twitterMember/setPartner/{id}")
    Call<BaseCallModel<Boolean>> apply(@Path("id")String id);
}
