// Stand-in for Umeng push's PushAgent: one device token per install, and pushed messages handed to the app's push service.
package com.umeng.message;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;
    private final Context context;
    private Class<? extends UmengMessageService> serviceClass;
    private UmengMessageService service;
    private int startId;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent(context);
        return instance;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
    }

    /** Creates the install's device token on first use and answers it on the main thread. */
    public void register(final IUmengRegisterCallback callback) {
        if (getRegistrationId().isEmpty())
            prefs().edit().putString("device_token", UUID.randomUUID().toString().replace("-", "")).apply();
        final String token = getRegistrationId();
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(token));
    }

    /** The device token, "" before register. */
    public String getRegistrationId() {
        return prefs().getString("device_token", "");
    }

    public void setPushIntentServiceClass(Class<? extends UmengMessageService> serviceClass) {
        this.serviceClass = serviceClass;
    }

    /** Launch statistics go to Umeng's servers, which are not part of this build. */
    public void onAppStart() {
    }

    /**
     * A message pushed to this device (its JSON body, e.g. {"display_type":"custom","body":{"custom":"ORDER"}}
     * or {"display_type":"notification","body":{"title":"..","text":".."}}): the push service class is
     * created once and started with the body in the intent extra "body". Call on the main thread.
     */
    public void deliver(String body) throws ReflectiveOperationException {
        if (service == null) {
            service = serviceClass.newInstance();
            service.attach(context);
        }
        service.onStartCommand(new Intent(context, serviceClass).putExtra("body", body), 0, ++startId);
    }
}
