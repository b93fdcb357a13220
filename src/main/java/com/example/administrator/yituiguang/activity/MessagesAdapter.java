/*
 * Shows MessagesActivity.messages as rows of title and send date. Every call reads the activity's
 * list field afresh, so MessagesHandler can assign a new list and call notifyDataSetChanged to
 * refresh the rows.
 */
package com.example.administrator.yituiguang.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.yituiguang.R;
import com.example.administrator.yituiguang.entity.Pulls;

/**
 * 消息列表的适配器
 */
class MessagesAdapter extends BaseAdapter {

    final MessagesActivity messagesActivity;

    MessagesAdapter(MessagesActivity messagesActivity){
        this.messagesActivity=messagesActivity;
    }

    @Override
    public int getCount() {
        return messagesActivity.messages.size();
    }

    @Override
    public Object getItem(int position) {
        return  messagesActivity.messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids do not stay with an item when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when no recycled view is given; the ViewHolder tag then saves
        // the findViewById calls when a view is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(messagesActivity). inflate(R.layout.messages_item, null);
            holder.titleView = (TextView) convertView.findViewById(R.id.title);
            holder.timeView = (TextView) convertView.findViewById(R. id.time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Pulls pulls = (Pulls) getItem(position);
        holder.titleView.setText(pulls.getTitle());
        holder.timeView.setText(pulls.getSend_date());
        return convertView;
    }

    /**
     * Caches the two text views of one row and is stored as that row view's tag.
     */
    class ViewHolder {
        public TextView titleView;
        public TextView timeView;
    }
}
