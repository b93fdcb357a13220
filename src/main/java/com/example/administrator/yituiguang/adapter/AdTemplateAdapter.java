/*
 * Shows each AdTemplateInfo's icon in a Fresco SimpleDraweeView, loading it from getIco(); rows
 * reuse recycled views through a ViewHolder kept in the view's tag.
 */
package com.example.administrator.yituiguang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.example.administrator.yituiguang.R;
import com.example.administrator.yituiguang.entity.AdTemplateInfo;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class AdTemplateAdapter extends BaseAdapter {
    private List<AdTemplateInfo> beans;
    private Context context;

    public AdTemplateAdapter(Context context, List<AdTemplateInfo> beans) {
        this.beans = beans;
        this.context = context;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the AdTemplateInfo, so a caller that needs the entry has
        // to index its own list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        if (convertView == null) { //没有缓存
            viewHolder = new ViewHolder();
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            convertView = layoutInflater.inflate(R.layout.img_item, null);

            viewHolder.imageView = (SimpleDraweeView) convertView.findViewById(R.id.img);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Setting the URI on every bind replaces the image left over from the row this recycled
        // view showed before.
        viewHolder.imageView.setImageURI(beans.get(position).getIco());

        return convertView;
    }

    class ViewHolder {
        private SimpleDraweeView imageView;
    }
}
