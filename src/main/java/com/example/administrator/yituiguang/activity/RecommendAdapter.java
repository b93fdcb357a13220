package com.example.administrator.yituiguang.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.yituiguang.R;
import com.example.administrator.yituiguang.entity.News;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A list adapter that draws Recommend's ranking list straight from activity.newsList. The count
 * and rows therefore always follow the current list, and changes show after notifyDataSetChanged.
 * Each row shows the title, three counts, a date cut to the day, a rank marker, and the sharer's
 * name or masked phone number. Row views are reused through a ViewHolder kept in the view tag.
 */
class RecommendAdapter extends BaseAdapter {
    final Recommend activity;
    RecommendAdapter(Recommend act){
        this.activity=act;
    }
    @Override
    public int getCount() {
        // This reads the activity's list on every call. RecommendHandler replaces or extends that
        // list and then notifies this adapter.
        return activity.newsList.size();
    }

    @Override
    public Object getItem(int i) {
        return activity.newsList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as the item id.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // The row is inflated with no parent and is not attached. The ViewHolder then caches
            // its child views so later reuse skips findViewById.
            convertView = LayoutInflater.from(activity).inflate(R.layout.ranking_item, null);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.time = (TextView) convertView.findViewById(R.id.time);
            holder.exposure = (TextView) convertView.findViewById(R.id.bg);
            holder.click = (TextView) convertView.findViewById(R.id.dj);
            holder.transmit = (TextView) convertView.findViewById(R.id.zf);
            holder.come = (TextView) convertView.findViewById(R.id.come);
            holder.numImage = (ImageView) convertView.findViewById(R.id.num_img);
            holder.numText = (TextView) convertView.findViewById(R.id.num_text);
            convertView.setTag(holder); //绑定ViewHolder对象
        } else {
            holder = (ViewHolder) convertView.getTag(); //取出ViewHolder对象
        }
        News news = (News) getItem(position);
        holder.title.setText(news.getTitle());
        // Concatenating with "" hands the counts to setText as text.
        holder.exposure.setText("" + news.getExposure());
        holder.click.setText("" + news.getClick());
        holder.transmit.setText("" + news.getTransmit());
        // Positions 0 to 2 show the first, runner-up or third image. From position 3 the image is
        // hidden and the text shows position + 1, so position 3 shows "4". Both visibilities are
        // set each time because a reused row may come from the other kind.
        if (position < 3) {
            holder.numImage.setVisibility(View.VISIBLE);
            holder.numText.setVisibility(View.GONE);
            switch (position) {
                case 0:
                    holder.numImage.setImageResource(R.mipmap.first);
                    break;
                case 1:
                    holder.numImage.setImageResource(R.mipmap.runner_up);
                    break;
                case 2:
                    holder.numImage.setImageResource(R.mipmap.third);
                    break;
            }
        } else {
            holder.numImage.setVisibility(View.GONE);
            holder.numText.setVisibility(View.VISIBLE);
            holder.numText.setText("" + (position + 1));
        }
        // A fund_date in "yyyy-MM-dd HH:mm:ss" form is shown as "yyyy.MM.dd". Text that does not
        // match prints the parse error and is shown unchanged.
        String time=news.getFund_date();
        try {
            Date date = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss").parse(time);
            time=new SimpleDateFormat(
                    "yyyy.MM.dd").format(date);
        } catch (ParseException e) {
            System.out.println(e.getMessage());
        }
        holder.time.setText(time);
        String sharer;
        // The name is used unless it is null, empty or the "(未填写)" placeholder. Otherwise the
        // phone number is shown with its middle four digits masked, so 12345678901 becomes
        // 123****8901. A null tel shows empty text.
        if(news.getU_name()!=null &&
                !"".equals(news.getU_name()) &&
                !"(未填写)".equals(news.getU_name())){
            sharer=news.getU_name();
        }else{
            sharer=news.getTel()!=null?news.getTel():"";
            sharer=sharer.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        }
        holder.come.setText(sharer);
        return convertView;
    }

    /**
     * Holds the eight child views of one row. A new holder is made only when a row is first
     * inflated.
     */
    class ViewHolder {
        public TextView title;
        public TextView time;
        public TextView exposure;
        public TextView click;
        public TextView transmit;
        public TextView come;
        public ImageView numImage;
        public TextView numText;
    }
}
