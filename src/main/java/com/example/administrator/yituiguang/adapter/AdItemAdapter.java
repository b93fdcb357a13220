/*
 * Builds one editable row per adinfo and writes text edits straight back into those same adinfo
 * objects, so the caller's list always holds the current text. Each getView inflates a fresh row
 * and wires an image click to OnAdItemClickListener, one shared watcher to both text fields, and
 * MoveClickListener to the up button. It then records the row in itemViews by position. ads,
 * selectedView, itemViews and animationListener are package-visible, and the move listeners
 * receive this adapter.
 */
package com.example.administrator.yituiguang.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.example.administrator.yituiguang.R;
import com.example.administrator.yituiguang.entity.adinfo;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 广告编辑列表适配器：每行为广告图片、广告文字（二维码广告两行，存为"第一行-第二行"）和上移按钮。
 * 列表整高显示，行不复用；itemViews 按位置保存每行，供上移动画使用。
 */
public class AdItemAdapter extends BaseAdapter {
    /**
     * 点击广告图片：v 的 id 为列表编号（1 上方，2 下方），tag 为位置
     */
    public interface OnAdItemClickListener {
        void click(View v);
    }

    /**
     * Indexed by ad_type, so types run from 0 to 3; type 1 is the QR ad whose text has two lines.
     */
    private static final String[] TYPE_NAMES = {"横版广告", "二维码广告", "方形广告", "竖版广告"};
    List<adinfo> ads;
    private Context context;
    private OnAdItemClickListener listener;
    private int listId;
    View selectedView;
    Map<Integer, View> itemViews = new HashMap<>();
    Animation.AnimationListener animationListener = new MoveAnimationListener(this);

    public AdItemAdapter(List<adinfo> ads, Context context, OnAdItemClickListener listener, int listId) {
        this.ads = ads;
        this.context = context;
        this.listener = listener;
        this.listId = listId;
    }

    @Override
    public int getCount() {
        return ads.size();
    }

    @Override
    public Object getItem(int position) {
        return ads.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final adinfo ad = ads.get(position);
        // A new row is inflated on every call and convertView is ignored, so a text watcher from
        // an older row never ends up attached to a different ad.
        View row = LayoutInflater.from(context).inflate(R.layout.ad_item, null);
        SimpleDraweeView imageView = (SimpleDraweeView) row.findViewById(R.id.ad_img);
        TextView typeText = (TextView) row.findViewById(R.id.ad_type);
        final EditText textEdit = (EditText) row.findViewById(R.id.ad_text1);
        final EditText secondLineEdit = (EditText) row.findViewById(R.id.ad_text2);
        TextView upText = (TextView) row.findViewById(R.id.ad_up);

        typeText.setText(TYPE_NAMES[ad.getAd_type()]);
        // img_path wins when it is set and img_info is the fallback; nothing is loaded when the
        // chosen path is null or empty.
        String path = ad.getImg_path() != null ? ad.getImg_path() : ad.getImg_info();
        if (path != null && !"".equals(path)) {
            imageView.setImageURI(path);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked view's id is overwritten with listId and its tag with the position;
                // this is how the listener tells which list and which row was tapped.
                v.setId(listId);
                v.setTag(position);
                listener.click(v);
            }
        });

        String info = ad.getAd_info() == null ? "" : ad.getAd_info();
        if (ad.getAd_type() == 1) {
            // A limit of 2 splits only at the first dash: "a-b-c" gives "a" and "b-c", and text
            // with no dash gives a single element, leaving the second line empty.
            String[] lines = info.split("-", 2);
            textEdit.setText(lines[0]);
            secondLineEdit.setText(lines.length > 1 ? lines[1] : "");
            secondLineEdit.setVisibility(View.VISIBLE);
        } else {
            textEdit.setText(info);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // For type 1 the two lines are joined with a dash on every keystroke, so "Call"
                // and "now" become "Call-now", which the split above reverses.
                ad.setAd_info(ad.getAd_type() == 1 ? textEdit.getText() + "-" + secondLineEdit.getText() : textEdit.getText().toString());
            }
        };
        // The watcher is attached after the initial setText calls, so filling the fields does not
        // rewrite ad_info.
        textEdit.addTextChangedListener(watcher);
        secondLineEdit.addTextChangedListener(watcher);

        // 第一行没有上一行可交换
        upText.setTag(position);
        upText.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        upText.setOnClickListener(new MoveClickListener(this));
        // A later getView for the same position replaces the earlier row in the map.
        itemViews.put(position, row);
        return row;
    }
}
