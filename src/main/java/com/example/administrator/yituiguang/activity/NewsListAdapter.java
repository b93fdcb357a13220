/*
 * Binds Result.newsList to the rows of the list view. Because every call reads
 * resultActivity.newsList live, ResultHandler can replace or change the list and then call
 * notifyDataSetChanged. getView reuses recycled rows through a ViewHolder kept in the row's tag,
 * and it fills each row with the title, date and three counts. It also wires the delete icon to a
 * DeleteClickListener, which reads the row position back from the icon's tag.
 */
package com.example.administrator.yituiguang.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.yituiguang.R;
import com.example.administrator.yituiguang.entity.News;

class NewsListAdapter extends BaseAdapter {

    final Result resultActivity;

    NewsListAdapter(Result resultActivity){
        this.resultActivity = resultActivity;
    }

    @Override
    public int getCount() {
        return resultActivity.newsList.size();
    }

    @Override
    public Object getItem(int position) {
        return resultActivity.newsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so it changes when earlier rows are removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new row view is inflated and its child views are looked up only when no recycled view
        // is given. Recycled rows get their holder back from the tag set at creation.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            //布局事例化
            convertView = LayoutInflater.from(resultActivity).inflate(R.layout.myad_item, null);
            //布局控件关联
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.title);
            viewHolder.timeView = (TextView) convertView.findViewById(R.id.time);
            viewHolder.bgView = (TextView) convertView.findViewById(R.id.bg);
            viewHolder.djView = (TextView) convertView.findViewById(R.id.dj);
            viewHolder.zfView = (TextView) convertView.findViewById(R.id.zf);
            viewHolder.deleteImageView = (ImageView) convertView.findViewById(R.id.delete_img);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        News news = (News) getItem(position);
        viewHolder.titleView.setText(news.getTitle());

        viewHolder.timeView.setText(news.getFund_date());
        // The counts are turned into strings first because TextView.setText(int) would treat a
        // bare int as a string resource id.
        viewHolder.bgView.setText(news.getExposure() + "");
        viewHolder.djView.setText(news.getClick() + "");
        viewHolder.zfView.setText(news.getTransmit() + "");
        // The tag is reset on every bind because a recycled icon may still carry the position of
        // the row it showed before.
        viewHolder.deleteImageView.setTag(position);
        viewHolder.deleteImageView.setOnClickListener(new DeleteClickListener(this));
        return convertView;
    }

    class ViewHolder {
        //标题
        public TextView titleView;
        //时间
        public TextView timeView;
        //曝光
        public TextView bgView;
        //点击
        public TextView djView;
        //转发
        public TextView zfView;
        //删除
        public ImageView deleteImageView;
    }
}
