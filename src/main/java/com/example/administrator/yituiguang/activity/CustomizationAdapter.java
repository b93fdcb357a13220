/*
 * List adapter for CustomizationActivity's sellers, drawing each SellerSet into a contact_item2
 * row with name, QQ, phone and email. It reads activity.sellers on every call. So after
 * CustomizationHandler swaps in a newly parsed list and calls notifyDataSetChanged, the rows
 * follow it.
 */
package com.example.administrator.yituiguang.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.yituiguang.R;
import com.example.administrator.yituiguang.entity.SellerSet;

class CustomizationAdapter extends BaseAdapter {

    final CustomizationActivity activity;

    CustomizationAdapter(CustomizationActivity customizationActivity) {
        this.activity = customizationActivity;
    }

    public int getCount() {
        // This dereferences the activity's list, so the list must be set before the list view
        // first asks for a count.
        return this.activity.sellers.size();
    }

    public Object getItem(int position) {
        return this.activity.sellers.get(position);
    }

    public long getItemId(int position) {
        // The position doubles as the id, so ids follow places in the list rather than particular
        // sellers.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent)  {
        CustomizationAdapter.ViewHolder viewHolder;
        // New rows are inflated only when nothing is recycled. The tagged ViewHolder lets reused
        // rows skip the findViewById calls.
        if (convertView == null) {
            viewHolder = new CustomizationAdapter.ViewHolder();
            convertView = LayoutInflater.from(this.activity).inflate(R.layout.contact_item2, null);
            viewHolder.nameView = (TextView)convertView.findViewById(R.id.name);
            viewHolder.qqView = (TextView)convertView.findViewById(R.id.qq);
            viewHolder.telView = (TextView)convertView.findViewById(R.id.tel);
            viewHolder.emailView = (TextView)convertView.findViewById(R.id.eml);
            convertView.setTag(viewHolder);
        }
        else {
            viewHolder = (CustomizationAdapter.ViewHolder)convertView.getTag();
        }
        SellerSet item = (SellerSet)getItem(position);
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
