// Stand-in for the hosted IM service behind huanxinIm: sign-in, conversations and messages kept in memory.
package imservice;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ImService {
    /** Local broadcast raised when a message arrives; extra "from". */
    public static final String ACTION_MESSAGE = "imservice.MESSAGE";
    /** The customer-service account. */
    public static final String SERVICE_ACCOUNT = "kefu";
    private static ImService instance;
    private final Context context;
    private final List<ImMessage> messages = new ArrayList<>();
    private String user;

    private ImService(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized void init(Context context) {
        if (instance == null) instance = new ImService(context);
    }

    public static ImService get() {
        return instance;
    }

    /** Any non-empty account signs in. */
    public boolean login(String user, String password) {
        if (TextUtils.isEmpty(user)) return false;
        this.user = user;
        return true;
    }

    public String getUser() {
        return user;
    }

    /** Appends to the conversation with {@code to} and raises {@link #ACTION_MESSAGE}. */
    public void sendMessage(String to, String text) {
        messages.add(new ImMessage(user, to, text));
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_MESSAGE).putExtra("from", user));
    }

    /** The signed-in account's messages with {@code peer}, oldest first. */
    public List<ImMessage> getMessages(String peer) {
        List<ImMessage> list = new ArrayList<>();
        for (ImMessage m : messages)
            if (m.from.equals(user) && m.to.equals(peer) || m.from.equals(peer) && m.to.equals(user)) list.add(m);
        return list;
    }

    /** The signed-in account's conversations: peer to last message, the latest last. */
    public Map<String, ImMessage> getConversations() {
        Map<String, ImMessage> map = new LinkedHashMap<>();
        for (ImMessage m : messages) {
            String peer = m.from.equals(user) ? m.to : m.to.equals(user) ? m.from : null;
            if (peer != null) {
                map.remove(peer);
                map.put(peer, m);
            }
        }
        return map;
    }
}
