/*
 * Reacts to chat-SDK broadcasts. For a new message it loads the message by id and checks what the
 * user is looking at. It posts a system notification unless the app is in the foreground with the
 * chat conversation screen on top. The other two actions only log, and nothing is kept between
 * broadcasts.
 */
package cn.com.landeza.ujia.broadcast;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.util.LogUtil;

import com.meiqia.core.MQMessageManager;
import com.meiqia.core.bean.MQMessage;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;

import java.util.List;

/**
 * 美洽消息
 */
public class MessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // 当收到新消息时
        if ("new_msg_received_action".equals(action)) {
            String messageId = intent.getStringExtra("msgId");
            // The intent carries only the message id. The full message, with its content and agent
            // nickname, is fetched from the SDK's message manager.
            MQMessage message = MQMessageManager.getInstance(context).getMQMessage(messageId);

            // 获取当前处于前台的 Activity
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Only the top task is requested; its top activity, with the app in the foreground,
            // decides whether to notify.
            ActivityManager.RunningTaskInfo runningTaskInfo = am.getRunningTasks(1).get(0);
            ComponentName componentInfo = runningTaskInfo.topActivity;
            String activityName = componentInfo.getClassName();
            LogUtil.i("MG:接受新消息：" + message.getContent() + "    当前activty:" + activityName);
            // The notification is skipped only when both conditions hold: the app process is in
            // the foreground and the chat screen is on top. For example, foreground on the chat
            // screen gives no notification. Foreground on any other screen gives one, and
            // background gives one whatever the top activity.
            if (!isAppInForeground(am) || !MQConversationActivity.class.getName().equals(activityName)) {
                showNotification(context, message.getAgent_nickname(), message.getContent());
            }
        } else if ("agent_inputting_action".equals(action)) {
            LogUtil.i("MG:客服正在输入");
        } else if ("agent_change_action".equals(action)) {
            LogUtil.i("MG:获取转接后的客服");
        }
    }

    /**
     * Finds this app's own process among the running processes by pid and reports whether its
     * importance is exactly foreground. A null list, or no matching pid, counts as not in the
     * foreground.
     */
    private boolean isAppInForeground(ActivityManager am) {
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == myPid) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    private void showNotification(Context context, String title, String content) {
        // 获取到通知管理器
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The launcher icon is used as the small icon, the agent's nickname as the title and the
        // message text as the body.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context).setSmallIcon(R.mipmap.ic_launcher).setContentTitle(title).setContentText(content);
        android.app.Notification notification = builder.build();
        // The fixed id 1 means each new message replaces the previous notification instead of
        // stacking another one.
        notificationManager.notify(1, notification);
    }
}
