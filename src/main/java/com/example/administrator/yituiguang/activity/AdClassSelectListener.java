/*
 * Handles picking an ad class from the expanded type grid. It marks the position as selected and
 * scrolls the type bar to it. It then collapses the grid with the down arrow icon and reloads
 * templates for the class id from page 1.
 */
package com.example.administrator.yituiguang.activity;

import android.view.View;
import android.widget.AdapterView;

import com.example.administrator.yituiguang.R;

class AdClassSelectListener implements AdapterView.OnItemClickListener {
    final ImgSelectActivity activity;

    AdClassSelectListener(ImgSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.selectedPosition = position;
        this.activity.classAdapter.selectedIndex = position;
        this.activity.scrollTo = position;
        this.activity.scrollTypeBar();
        // scrollFrom is updated only after scrollTypeBar has run, so during that call it still
        // holds the previously chosen position.
        this.activity.scrollFrom = position;
        this.activity.typeAdapter.notifyDataSetChanged();
        this.activity.classAdapter.notifyDataSetChanged();
        this.activity.typeGridLayout.setVisibility(View.GONE);
        // Sets the same hidden state that ToggleAnimationListener leaves after hiding the grid, so
        // the next toggle opens it.
        this.activity.gridHidden = true;
        this.activity.downImage.setImageResource(R.mipmap.down);
        this.activity.categoryId = this.activity.adClasses.get(position).getId();
        // Another class starts again from its first page.
        this.activity.pageNumber = 1;
        this.activity.fetchTemplates();
    }
}
