/*
 * Opens the article detail screen for a tapped row in the Result list. The News object is passed
 * in a Bundle under "news", with an int extra "tab" set to 1.
 */
package com.example.administrator.yituiguang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;


class NewsItemClickListener implements AdapterView.OnItemClickListener {

    final Result resultActivity;

    NewsItemClickListener(Result resultActivity){
        this.resultActivity = resultActivity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent=new Intent(resultActivity,Articledetails.class);
        Bundle bundle=new Bundle();
        // position indexes newsList directly. This works because NewsListAdapter reads its rows
        // from that same list in the same order.
        bundle.putSerializable("news",resultActivity.newsList.get(position));
        intent.putExtra("tab",1);
        intent.putExtras(bundle);
        resultActivity.startActivity(intent);
    }
}
