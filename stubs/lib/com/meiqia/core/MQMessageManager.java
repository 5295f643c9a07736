// Stand-in for Meiqia's MQMessageManager: keeps the messages received and announces each new one with a local broadcast.
package com.meiqia.core;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.meiqia.core.bean.MQMessage;

import java.util.HashMap;
import java.util.Map;

public class MQMessageManager {
    private static MQMessageManager instance;
    private final Context context;
    private final Map<String, MQMessage> messages = new HashMap<>();

    private MQMessageManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized MQMessageManager getInstance(Context context) {
        if (instance == null) instance = new MQMessageManager(context);
        return instance;
    }

    public MQMessage getMQMessage(String msgId) {
        return messages.get(msgId);
    }

    /** A message from an agent arrives: kept, then announced as "new_msg_received_action" with extra "msgId". */
    public void receive(MQMessage message) {
        messages.put(message.getId(), message);
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("new_msg_received_action").putExtra("msgId", message.getId()));
    }
}
