/*
 * Base Retrofit callback that turns every outcome into exactly one call to onSuccess or onFail,
 * followed by onFinish. The owner given at construction decides whether results are dropped. If it
 * is a BaseActivity, BaseFragment or BaseService whose isKilled is true, nothing is called at all,
 * not even onFinish. With the no-arg constructor, or any other kind of owner, results are never
 * dropped.
 */
package cn.com.landeza.ujia.http.interceptor;

import android.content.Context;
import android.support.v4.app.Fragment;

import cn.com.landeza.ujia.activity.BaseActivity;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.fragment.BaseFragment;
import cn.com.landeza.ujia.service.BaseService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 接口回调：成功走onSuccess，否则onFail(可显示的原因)，之后都走onFinish；页面已销毁时不再回调
 */
public abstract class MyCallBack<T extends BaseCallModel<?>> implements Callback<T> {
    private Object owner;

    public MyCallBack() {
    }

    public MyCallBack(Context context) {
        owner = context;
    }

    public MyCallBack(Fragment fragment) {
        owner = fragment;
    }

    public abstract void onSuccess(Response<T> response);

    public abstract void onFail(String message);

    public void onFinish() {
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (isKilled())
            return;
        T body = response.body();
        // Checks run in order. First an HTTP error, so a 500 reports its code inside the busy
        // message. Then a null body. Then a body code other than 200, which passes on the server's
        // getMoreInfo text.
        if (!response.isSuccessful())
            onFail("服务器繁忙(" + response.code() + ")");
        else if (body == null)
            onFail("服务器返回数据为空");
        else if (body.getCode() != 200)
            onFail(body.getMoreInfo());
        else
            onSuccess(response);
        onFinish();
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (isKilled())
            return;
        onFail("网络连接失败,请检查网络");
        onFinish();
    }

    private boolean isKilled() {
        if (owner instanceof BaseActivity)
            return ((BaseActivity) owner).isKilled;
        if (owner instanceof BaseFragment)
            return ((BaseFragment) owner).isKilled;
        return owner instanceof BaseService && ((BaseService) owner).isKilled;
    }
}
