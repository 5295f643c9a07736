/*
 * Customer service chat screen. initData passes the saved phone number, or "guest" when none is
 * stored, to im.login and subscribes to ImService.ACTION_MESSAGE local broadcasts. Each broadcast,
 * each send and the end of initView rebuild the whole message list through showMessages. The list
 * holds only messages exchanged with ImService.SERVICE_ACCOUNT, and each row is labelled as the
 * user's own or as the service's by comparing its sender with im.getUser(). onClosed unregisters
 * the receiver that initData registered, so the two calls pair up over the screen's life.
 */
package cn.com.landeza.ujia.huanxinIm.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.activity.BaseActivity;
import cn.com.landeza.ujia.huanxinIm.Preferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import imservice.ImMessage;
import imservice.ImService;

/**
 * 客服：用手机号（没有则用游客号）登录IM，显示与客服的会话
 */
public class HuanXinLoginActivity extends BaseActivity {
    private ImService im = ImService.get();
    private ListView lvMessage;
    private EditText etMessage;
    /**
     * Rebuilds the list on every ACTION_MESSAGE broadcast. The intent's contents are ignored and
     * the full history is read again.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showMessages();
        }
    };

    @Override
    protected int getChileLayout() {
        return R.layout.hx_activity_chat;
    }

    @Override
    protected void initData() {
        String phone = Preferences.getInstance().getPhone();
        // TextUtils.isEmpty treats null and "" alike, so a missing phone also falls back to the
        // guest id. The password argument is always empty.
        im.login(TextUtils.isEmpty(phone) ? "guest" : phone, "");
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter(ImService.ACTION_MESSAGE));
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.hx_service);
        lvMessage = (ListView) findViewById(R.id.lv_message);
        etMessage = (EditText) findViewById(R.id.et_message);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so a message of only spaces counts as empty and is rejected with a
                // toast.
                String text = etMessage.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    showToast("请输入消息");
                    return;
                }
                im.sendMessage(ImService.SERVICE_ACCOUNT, text);
                etMessage.setText("");
                // Refreshes right away rather than waiting for a broadcast.
                showMessages();
            }
        });
        showMessages();
    }

    private void showMessages() {
        List<Map<String, String>> rows = new ArrayList<>();
        for (ImMessage m : im.getMessages(ImService.SERVICE_ACCOUNT)) {
            Map<String, String> row = new HashMap<>();
            // A message counts as the user's own only when its sender equals im.getUser(). Every
            // other sender gets the service label.
            row.put("who", getString(m.from.equals(im.getUser()) ? R.string.hx_me : R.string.hx_service));
            row.put("text", m.text);
            rows.add(row);
        }
        // A new adapter is built on every refresh, so the list is rebuilt rather than updated in
        // place.
        lvMessage.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{"who", "text"}, new int[]{android.R.id.text1, android.R.id.text2}));
        // Jumps to the last row so the newest message is visible.
        lvMessage.setSelection(rows.size() - 1);
    }

    @Override
    protected void onClosed() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }
}
