/*
 * Handles a tap on a list row's delete icon: it records which article is meant, then asks the user
 * to confirm in a CommonDialog.
 */
package com.example.administrator.yituiguang.activity;

import android.view.View;

import com.example.administrator.yituiguang.c.CommonDialog;

class DeleteClickListener implements View.OnClickListener {

    final NewsListAdapter newsListAdapter;

    DeleteClickListener(NewsListAdapter newsListAdapter){
        this.newsListAdapter = newsListAdapter;
    }
    @Override
    public void onClick(View v) {
        // The tag is the row position that NewsListAdapter.getView sets on the icon each time it
        // binds a row.
        Integer position = (Integer) v.getTag();
        // newsId is stored before the dialog opens because ResultHandler's case 3 later removes
        // the entry whose id equals it.
        newsListAdapter.resultActivity.newsId = newsListAdapter.resultActivity.newsList.get(position).getNews_id();
        CommonDialog commonDialog = new CommonDialog(newsListAdapter.resultActivity, "取消", "确定", "您确定要删除吗？", 4);
        commonDialog.show();
    }
}
