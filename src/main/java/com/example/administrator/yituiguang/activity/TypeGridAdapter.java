/*
 * Grid adapter that lists ImgSelectActivity's ad classes by name and colors the entry at
 * selectedPosition with the theme color.
 */
package com.example.administrator.yituiguang.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.yituiguang.R;

/**
 * Reads activity.adClasses on every call. Replacing that list and then calling
 * notifyDataSetChanged refreshes the view.
 */
class TypeGridAdapter extends BaseAdapter {
    final ImgSelectActivity activity;

    TypeGridAdapter(ImgSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // adClasses must be set before the adapter is attached, because the count is read from it
        // directly.
        return this.activity.adClasses.size();
    }

    @Override
    public Object getItem(int position) {
        return this.activity.adClasses.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position; items supply no id of their own.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TypeGridAdapter.AdClassViewHolder holder;
        // New rows keep their holder in the view tag, and recycled rows read it back.
        if (convertView == null) {
            holder = new TypeGridAdapter.AdClassViewHolder();
            // Inflating with a null parent drops the root layout params of imgtype_item, so the
            // grid supplies its own.
            convertView = LayoutInflater.from(this.activity).inflate(R.layout.imgtype_item, null);
            holder.label = (TextView)convertView.findViewById(R.id.text);
            convertView.setTag(holder);
        } else {
            holder = (TypeGridAdapter.AdClassViewHolder)convertView.getTag();
        }

        // The text is set on every call, for new and recycled rows alike, so a reused row never
        // shows a stale name.
        holder.label.setText(this.activity.adClasses.get(position).getC_name());
        // Only selectedPosition gets the theme color. The else branch is needed so a recycled,
        // previously selected row turns black again.
        if (this.activity.selectedPosition == position) {
            holder.label.setTextColor(android.support.v4.content.ContextCompat.getColor(this.activity, R.color.theme));
        } else {
            holder.label.setTextColor(android.support.v4.content.ContextCompat.getColor(this.activity, R.color.black));
        }

        return convertView;
    }

    /**
     * Holds the row's label so that findViewById runs once per inflated row instead of on every
     * bind.
     */
    class AdClassViewHolder {
        public TextView label;

        AdClassViewHolder() {
        }
    }
}
