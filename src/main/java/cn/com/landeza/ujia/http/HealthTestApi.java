/*
 * Retrofit calls for the health quiz: getQuizsType fetches the module tree, and getQuizs sends the
 * chosen module ids as one form string to fetch their questions.
 */
package cn.com.landeza.ujia.http;

import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.GetQuizsResp;
import cn.com.landeza.ujia.bean.HealthTestBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HealthTestApi {
    @POST("v2/healthTest/module/listTree")
    Call<BaseCallModel<List<HealthTestBean>>> getQuizsType();

    @FormUrlEncoded
    @POST("v2/healthTest/module/questions")
    Call<BaseCallModel<GetQuizsResp>> getQuizs(@Field("moduleIds") String moduleIds);
}
