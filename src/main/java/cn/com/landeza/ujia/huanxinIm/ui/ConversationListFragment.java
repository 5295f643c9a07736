/*
 * Lists chat conversations, one row for each entry of ImService.get().getConversations(), showing
 * who the conversation is with and the last message text. The list is rebuilt on every resume, and
 * also on each local ACTION_MESSAGE broadcast while the fragment is resumed. Tapping any row opens
 * HuanXinLoginActivity, no matter which row was tapped.
 */
package cn.com.landeza.ujia.huanxinIm.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import imservice.ImMessage;
import imservice.ImService;

/**
 * 会话列表：每个会话及其最后一条消息，点击进入客服会话
 */
public class ConversationListFragment extends BaseFragment {
    private ListView lvConversation;
    /**
     * LocalBroadcastManager delivers broadcasts on the main thread, so this receiver may update
     * the ListView directly.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showConversations();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hx_fragment_conversations, container, false);
        lvConversation = (ListView) view.findViewById(R.id.lv_conversation);
        lvConversation.setEmptyView(view.findViewById(R.id.tv_no_conversation));
        lvConversation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                startActivity(new Intent(getActivity(), HuanXinLoginActivity.class));
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This registration pairs with the unregister in onPause. Registering again without
        // unregistering would add the receiver twice and rebuild the list twice for each message.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver, new IntentFilter(ImService.ACTION_MESSAGE));
        // Refreshing after registering picks up any messages that arrived while the fragment was
        // paused.
        showConversations();
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
    }

    private void showConversations() {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map.Entry<String, ImMessage> e : ImService.get().getConversations().entrySet()) {
            Map<String, String> row = new HashMap<>();
            // The service account is shown with the hx_service string; any other key is shown as
            // the raw account id.
            row.put("who", ImService.SERVICE_ACCOUNT.equals(e.getKey()) ? getString(R.string.hx_service) : e.getKey());
            // Each conversation must map to a non-null last message, or this line throws
            // NullPointerException.
            row.put("text", e.getValue().text);
            rows.add(row);
        }
        // A new SimpleAdapter replaces the old one each time, which also resets the scroll
        // position. With no rows, the empty view set in onCreateView is shown.
        lvConversation.setAdapter(new SimpleAdapter(getContext(), rows, android.R.layout.simple_list_item_2,
                new String[]{"who", "text"}, new int[]{android.R.id.text1, android.R.id.text2}));
    }
}
