/*
 * Lists AdClass entries as rounded text labels, showing each entry's c_name. The row whose
 * position equals the public selectedIndex gets the theme color and the "circle" background, and
 * every other row gets black text and "circle2". Rows reuse recycled views through a ViewHolder
 * kept in the view's tag. A caller changes selectedIndex and must call notifyDataSetChanged to
 * restyle the rows.
 */
package com.example.administrator.yituiguang.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.yituiguang.R;
import com.example.administrator.yituiguang.entity.AdClass;

import java.util.List;

public class AdClassAdapter extends BaseAdapter {
    private Context context;
    private List<AdClass> beans;
     /**
      * Defaults to 0, so the first row is highlighted until a caller changes it.
      */
     public  int  selectedIndex;

    public AdClassAdapter(Context context,List<AdClass> beans){
        this.context = context;
        this.beans = beans;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        if (convertView == null) { //没有缓存
            viewHolder = new ViewHolder();
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            convertView = layoutInflater.inflate(R.layout.imgtype_item2, null);

            viewHolder.nameView = (TextView) convertView.findViewById(R.id.text);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

         viewHolder.nameView.setText(beans.get(position).getC_name());
        // Both branches set the color and the background, because a recycled view still carries
        // the styling of the row it showed before.
        if(selectedIndex==position){
            viewHolder.nameView.setTextColor(ContextCompat.getColor(context,R.color.theme));
            viewHolder.nameView.setBackgroundResource(R.drawable.circle);
        }else{
            viewHolder.nameView.setBackgroundResource(R.drawable.circle2);
            viewHolder.nameView.setTextColor(ContextCompat.getColor(context,R.color.black));
        }
        return convertView;
    }

    class ViewHolder {
        public TextView nameView;
    }
}
