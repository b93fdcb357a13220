/*
 * Opens Articledetails for the tapped ranking row. It passes the News at that position as the
 * serializable extra "news" and the int extra "tab" set to 2.
 */
package com.example.administrator.yituiguang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class RecommendItemClickListener implements AdapterView.OnItemClickListener {
    final Recommend activity;

    RecommendItemClickListener(Recommend act) {
        this.activity = act;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        Intent intent = new Intent(activity,
                Articledetails.class);
        Bundle bundle = new Bundle();
        // The position indexes newsList directly, the same list RecommendAdapter draws its rows
        // from.
        bundle.putSerializable("news", activity.newsList.get(position));
        intent.putExtra("tab", 2);
        intent.putExtras(bundle);
        activity.startActivity(intent);

    }
}
