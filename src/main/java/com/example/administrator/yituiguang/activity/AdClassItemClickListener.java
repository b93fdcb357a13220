/*
 * Handles a tap in the ad class list. It stores the position in the activity and in the class
 * adapter, then redraws both adapters. It then takes that class's id as categoryId and requests
 * its templates again.
 */
package com.example.administrator.yituiguang.activity;

import android.view.View;
import android.widget.AdapterView;

class AdClassItemClickListener implements AdapterView.OnItemClickListener {
    final ImgSelectActivity activity;

    AdClassItemClickListener(ImgSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.selectedPosition = position;
        this.activity.typeAdapter.notifyDataSetChanged();
        this.activity.classAdapter.selectedIndex = position;
        this.activity.classAdapter.notifyDataSetChanged();
        this.activity.categoryId = this.activity.adClasses.get(position).getId();
        // Another class starts again from its first page.
        this.activity.pageNumber = 1;
        this.activity.fetchTemplates();
    }
}
