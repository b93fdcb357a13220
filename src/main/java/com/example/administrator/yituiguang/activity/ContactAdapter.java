/*
 * List adapter that shows ContactActivity's sellers, drawing one contact_item row per SellerSet
 * with name, QQ, phone and email. It reads activity.sellers on every call instead of keeping its
 * own copy. So when ContactHandler replaces that list and calls notifyDataSetChanged, the rows
 * show the new data.
 */
package com.example.administrator.yituiguang.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.yituiguang.R;
import com.example.administrator.yituiguang.entity.SellerSet;

class ContactAdapter extends BaseAdapter {

    final ContactActivity activity;

    ContactAdapter(ContactActivity contactActivity) {
        this.activity = contactActivity;
    }

    public int getCount() {
        // This dereferences the activity's list, so the list must be non-null before the list view
        // first asks for a count.
        return this.activity.sellers.size();
    }

    public Object getItem(int position) {
        return this.activity.sellers.get(position);
    }

    public long getItemId(int position) {
        // The position is the id, so ids refer to places in the list, not to particular sellers.
        return position;
    }

    //每一个条目显示的样式
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new row is inflated only when no recycled view is offered. The ViewHolder kept as the
        // tag lets reused rows skip the findViewById calls.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(this.activity).inflate(R.layout.contact_item, null);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.name);
            viewHolder.qqView = (TextView) convertView.findViewById(R.id.qq);
            viewHolder.telView = (TextView) convertView.findViewById(R.id.tel);
            viewHolder.emailView = (TextView) convertView.findViewById(R.id.eml);
            convertView.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder)convertView.getTag();
        }
        SellerSet item = (SellerSet) getItem(position);
        viewHolder.nameView.setText(item.getSellerName());
        viewHolder.qqView.setText(item.getSellerQQ());
        viewHolder.telView.setText(item.getSellerTel());
        viewHolder.emailView.setText(item.getSellerEmail());
        return convertView;
    }

    class ViewHolder {
        public TextView nameView;
        public TextView qqView;
        public TextView telView;
        public TextView emailView;
        ViewHolder() {
        }
    }
}
