package com.example.administrator.yituiguang.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.example.administrator.yituiguang.d.GsonUtils;
import com.example.administrator.yituiguang.entity.News;

import java.util.List;

/**
 * Handles message 1 from RecommendRequestCallback. A usable JSON body replaces newsList when
 * pageIndex is 1, or is appended for later pages, and then the adapter is notified and the list
 * height recalculated. A rejected body shows the network toast and keeps the old list. Whatever
 * the outcome, the list or empty view is shown by list size, and both refresh indicators and the
 * loading dialog are closed.
 */
class RecommendHandler extends Handler {
    final Recommend activity;

    RecommendHandler(Recommend act) {
        this.activity = act;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                if (msg.obj != null) {
                    String result = (String) msg.obj;
                    // The rejected bodies are the empty string, the activity's errorText, and the
                    // "error" that onError posts.
                    if (!"".equals(result) &&
                            !activity.errorText.equals(result) &&
                            !"error".equals(result)) {
                        if (activity.pageIndex == 1) {
                            activity.newsList = GsonUtils.fromJson(result, new NewsListTypeToken(this).getType());
                        } else {
                            List<News> moreData = GsonUtils.fromJson(result, new NewsListAppendTypeToken(this).getType());
                            activity.newsList.addAll(moreData);
                        }
                        activity.adapter.notifyDataSetChanged();
                        // Recomputes the list view's height once the adapter has the new rows.
                        activity.updateListHeight(activity.listView);
                    } else {
                        activity.showToast("网络异常，请稍后再试");
                    }
                }
                // This also runs when parsing was skipped, so a failed load that leaves an empty
                // list shows noDataLayout.
                if (activity.newsList.size() > 0) {
                    activity.listView.setVisibility(View.VISIBLE);
                    activity.noDataLayout.setVisibility(View.GONE);
                } else {
                    activity.listView.setVisibility(View.GONE);
                    activity.noDataLayout.setVisibility(View.VISIBLE);
                }
                activity.refreshView.onFooterRefreshComplete();
                activity.refreshView.onHeaderRefreshComplete();
                activity.loadingDialog.dismiss();
                break;
        }
    }
}
