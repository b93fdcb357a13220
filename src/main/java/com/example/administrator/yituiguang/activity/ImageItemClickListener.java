package com.example.administrator.yituiguang.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * On a tap in the template grid, takes the icon of the template at that position and passes it to
 * selectImage. The grid must show activity.templates in the same order.
 */
class ImageItemClickListener implements AdapterView.OnItemClickListener {
    final ImgSelectActivity activity;

    ImageItemClickListener(ImgSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String icon = this.activity.templates.get(position).getIco();
        this.activity.selectImage(icon);
    }
}
