/*
 * Base Service that supports no binding, because onBind returns null. It adds a toast helper and a
 * public isKilled flag that is set to true once onDestroy has run.
 */
package cn.com.landeza.ujia.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import cn.com.landeza.ujia.util.Utils;

public class BaseService extends Service {
    public boolean isKilled = false;

    protected void showToast(String content) {
        Utils.showToast(this, content);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isKilled = true;
    }
}
