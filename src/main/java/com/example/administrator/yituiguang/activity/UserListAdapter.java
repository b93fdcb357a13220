/*
 * Feeds the invite screen's list with one row per entry of activity.users. The list is read on
 * each call, so reassigning it and notifying is enough. Rows are inflated once and reused through
 * a holder kept in the view's tag. Each row shows the registration date, the user name or phone,
 * and an activation label.
 */
package com.example.administrator.yituiguang.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.yituiguang.R;
import com.example.administrator.yituiguang.entity.Users;
import com.facebook.drawee.view.SimpleDraweeView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class UserListAdapter extends BaseAdapter {
    final InviteActivity activity;

    UserListAdapter(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return this.activity.users.size();
    }

    @Override
    public Object getItem(int position) {
        return this.activity.users.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are list positions, not user ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UserListAdapter.UserViewHolder holder;
        if (convertView == null) {
            holder = new UserListAdapter.UserViewHolder();
            // Inflating with a null parent ignores the root layout parameters of userlist_item.
            convertView = LayoutInflater.from(this.activity).inflate(R.layout.userlist_item, null);
            holder.nameView = (TextView)convertView.findViewById(R.id.name);
            holder.timeView = (TextView)convertView.findViewById(R.id.time);
            holder.typeView = (TextView)convertView.findViewById(R.id.type);
            holder.iconView = (SimpleDraweeView)convertView.findViewById(R.id.ico);
            convertView.setTag(holder);
        } else {
            holder = (UserListAdapter.UserViewHolder)convertView.getTag();
        }

        Users user = (Users)this.getItem(position);
        String regdate = user.getRegdate();

        String text;
        try {
            // A regdate in yyyy-MM-dd HH:mm:ss form is shown as yyyy.MM.dd without the time. Text
            // that fails to parse is shown exactly as received.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = format.parse(regdate);
            format = new SimpleDateFormat("yyyy.MM.dd");
            text = format.format(date);
        } catch (ParseException e) {
            text = regdate;
            System.out.println(e.getMessage());
        }

        holder.timeView.setText("注册时间:" + text);
        // A null or empty u_name falls back to the phone number.
        if (user.getU_name() != null && !"".equals(user.getU_name())) {
            text = user.getU_name();
        } else {
            text = user.getTel();
        }

        holder.nameView.setText(text);
        // Type 0 shows 未激活 in black and type 1 shows 已激活 in the theme color. Any other value sets
        // neither, so a reused row keeps its earlier label and color.
        if (user.getType() == 0) {
            holder.typeView.setText("未激活");
            holder.typeView.setTextColor(android.support.v4.content.ContextCompat.getColor(this.activity, R.color.black));
        } else if (user.getType() == 1) {
            holder.typeView.setText("已激活");
            holder.typeView.setTextColor(android.support.v4.content.ContextCompat.getColor(this.activity, R.color.theme));
        }

        return convertView;
    }

    /**
     * Holds a row's views, so findViewById runs only when that row is first inflated.
     */
    class UserViewHolder {
        public TextView nameView;
        public TextView timeView;
        public TextView typeView;
        public SimpleDraweeView iconView;

        UserViewHolder() {
        }
    }
}
