/*
 * Receives push messages through the Umeng message service and turns them into notifications or
 * EventBus events. On creation it sends the device's Umeng registration ID to the server with the
 * "android" tag and ignores the result. The "body" extra of each incoming message is parsed as
 * JSON into a UMessage and passed to a new MyUmengMessageHandler. That handler shows notification
 * messages only when the "push" preference is true, and maps custom message strings to
 * statistics-refresh or user-type-change events.
 */
package cn.com.landeza.ujia.service;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.event.MainStatisticsInfoRefreshEvent;
import cn.com.landeza.ujia.bean.event.UserTypeChangeEvent;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoUserApi;
import cn.com.landeza.ujia.util.RetrofitUtil;
import cn.com.landeza.ujia.util.SPUtil;

import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengMessageService;
import com.umeng.message.entity.UMessage;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Response;

public class MyPushIntentService extends UmengMessageService {

    private static final String TAG = MyPushIntentService.class.getName();
    /**
     * Looked up once, on the first onStart, and kept after that.
     */
    private NotificationManager manager;
    private OugoUserApi mUserApi = RetrofitUtil.createApi(OugoUserApi.class);

    @Override
    public void onCreate() {
        super.onCreate();

        // Runs once per service creation; success and failure are both ignored, so a failed bind
        // is not retried here.
        mUserApi.bindUmeng("android", PushAgent.getInstance(this).getRegistrationId())
                .enqueue(new MyCallBack<BaseCallModel<Boolean>>() {
            @Override
            public void onSuccess(Response<BaseCallModel<Boolean>> response) {
            }

            @Override
            public void onFail(String error) {
            }
        });
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        if (manager == null) {
            manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        }
    }


    @Override
    public void onMessage(Context context, Intent intent) {

        // Any failure, such as a missing body extra or malformed JSON, is logged and the message
        // is dropped.
        try {
            String message = intent.getStringExtra("body");
            JSONObject jsonObject = new JSONObject(message);

            UMessage message_obe = new UMessage(jsonObject);
            // A new handler is created for each message, so no state carries over between
            // messages.
            UmengMessageHandler umengMessageHandler = new MyUmengMessageHandler();
            umengMessageHandler.handleMessage(context, message_obe);
        } catch (Exception e) {
            Log.e(TAG, "Failed to handle push message", e);
        }
    }

    private class MyUmengMessageHandler extends UmengMessageHandler {

        @Override
        public void dealWithNotificationMessage(Context context, UMessage uMessage) {
            // When the "push" preference is not true, the notification is dropped and nothing is
            // shown.
            if (SPUtil.getBoolean(context, "push")) {
                super.dealWithNotificationMessage(context, uMessage);
            }
        }

        @Override
        public void dealWithCustomMessage(Context context, UMessage msg) {
            String custom = msg.custom;
            // ORDER posts a statistics refresh that carries the string itself, AGENT and USERTYPE
            // both post a UserTypeChangeEvent, and any other value is ignored.
            switch (custom) {
                case "ORDER":
                    EventBus.getDefault().post(new MainStatisticsInfoRefreshEvent(custom));
                    break;
                case "AGENT":
                    UserTypeChangeEvent event = new UserTypeChangeEvent();
                    EventBus.getDefault().post(event);
                    break;
                case "USERTYPE":
                    // Reuses the variable declared in the AGENT case, since both cases share one
                    // switch scope.
                    event = new UserTypeChangeEvent();
                    EventBus.getDefault().post(event);
                    break;
                default:
                    break;
            }
        }

    }
}
