/*
 * Shows system messages in a RecyclerView, one row per MessageResp with its title, content and
 * creation time. The adapter keeps the caller's list. onCreateViewHolder inflates a row and caches
 * its three text views in ViewHolder. onBindViewHolder copies one message's fields into those
 * views.
 */
package cn.com.landeza.ujia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.bean.MessageResp;

import java.util.List;

/**
 * 系统消息列表
 */
public class MessageNotificationAdapter extends RecyclerView.Adapter {

    /**
     * This is the caller's own list, not a copy; when it is null the adapter shows zero rows.
     */
    private List<MessageResp> messageList;

    public MessageNotificationAdapter(Context context, List<MessageResp> messageList) {
        this.messageList = messageList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;
        MessageResp message = messageList.get(position);
        viewHolder.txTitle.setText(message.getTitle());
        viewHolder.txContent.setText(message.getContent());
        viewHolder.txTime.setText(message.getCreateAt());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never called and never reads from
        // it.
        return messageList == null ? 0 : messageList.size();
    }

    /**
     * Finds the three text views once per inflated row, so binding does not repeat findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txTitle;
        TextView txContent;
        TextView txTime;

        ViewHolder(View view) {
            super(view);
            txTitle = (TextView) view.findViewById(R.id.tx_message_title);
            txContent = (TextView) view.findViewById(R.id.tx_message_content);
            txTime = (TextView) view.findViewById(R.id.tx_message_time);
        }
    }
}
