/*
 * Runs on the Result screen's handler and applies the network responses that the callbacks post.
 * Message 1 carries the article list, message 2 the summary totals, and message 3 the delete
 * response. In each case the body counts as a failure if it is empty, equals errorKey, or is the
 * literal "error" posted by a callback's onError; a failure shows one toast and changes no data.
 * Messages 1 and 3 also dismiss the loading dialog whatever the outcome, so every request that
 * shows it must post one of these.
 */
package com.example.administrator.yituiguang.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.example.administrator.yituiguang.d.GsonUtils;
import com.example.administrator.yituiguang.entity.News;
import com.example.administrator.yituiguang.entity.Sum;

import java.util.List;

class ResultHandler extends Handler {

    final Result resultActivity;

    ResultHandler(Result resultActivity){
        this.resultActivity = resultActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            //加载广告
            case 1:
                if (msg.obj != null) {
                    String result = (String) msg.obj;
                    if ("".equals(result) || resultActivity.errorKey.equals(result) || "error".equals(result)) {
                        resultActivity.showToast("网络异常，请稍后再试");
                    } else {

                        // Page 1 replaces the whole list, for example on first load or pull-down
                        // refresh. Any later page is parsed and appended, so page 2 adds its items
                        // after page 1's.
                        if (resultActivity.page == 1) {
                            resultActivity.newsList = GsonUtils.fromJson(result, new ResultNewsListTypeToken(this).getType());
                        } else {
                            List<News> news = GsonUtils.fromJson(result, new ResultNewsListAppendTypeToken(this).getType());
                            resultActivity.newsList.addAll(news);
                        }
                        resultActivity.adapter.notifyDataSetChanged();
                        // The list view's height is recomputed after each data change, because the
                        // row count may have changed.
                        resultActivity.setListViewHeight(resultActivity.listView);
                    }
                }
                // These steps run even when msg.obj is null or the request failed, so the dialog
                // closes and both refresh indicators stop either way. The empty-data layout is
                // chosen from whatever newsList now holds.
                resultActivity.loadingDialog.dismiss();
                if (resultActivity.newsList.size() > 0) {
                    resultActivity.listView.setVisibility(View.VISIBLE);
                    resultActivity.noDataLayout.setVisibility(View.GONE);
                } else {
                    resultActivity.listView.setVisibility(View.GONE);
                    resultActivity.noDataLayout.setVisibility(View.VISIBLE);
                }
                resultActivity.refreshView.onFooterRefreshComplete();
                resultActivity.refreshView.onHeaderRefreshComplete();
                break;
            //加载点击等
            case 2:
                if (msg.obj != null) {
                    String result = (String) msg.obj;
                    if ("".equals(result) || resultActivity.errorKey.equals(result) || "error".equals(result)) {
                        resultActivity.showToast("网络异常，请稍后再试");
                    } else {
                        // The JSON is parsed into a Sum, and its exposure, click and forward
                        // totals fill the three header texts.
                        resultActivity.sum = GsonUtils.fromJson(result, Sum.class);
                        resultActivity.bgNumText.setText(resultActivity.sum.getExposure() + "");
                        resultActivity.djNumText.setText(resultActivity.sum.getClick() + "");
                        resultActivity.zfNumText.setText(resultActivity.sum.getTransmit() + "");
                    }
                }
                break;
            case 3:
                if (msg.obj != null) {
                    String result = (String) msg.obj;
                    if ("".equals(result) || resultActivity.errorKey.equals(result) || "error".equals(result)) {
                        resultActivity.showToast("网络异常，请稍后再试");
                    } else {
                        // Only a body equal to succeedKey counts as a successful deletion. Any
                        // other non-error body leaves the list as it is, and only the dialog is
                        // closed.
                        if (resultActivity.succeedKey.equals(result)) {
                            for (int i = 0; i < resultActivity.newsList.size(); i++) {
                                // The match is against newsId, which DeleteClickListener set
                                // before the confirm dialog opened.
                                if (resultActivity.newsList.get(i).getNews_id().equals(resultActivity.newsId)) {
                                    resultActivity.newsList.remove(i);
                                }
                            }
                            resultActivity.adapter.notifyDataSetChanged();
                            resultActivity.setListViewHeight(resultActivity.listView);
                        }
                    }
                }
                resultActivity.loadingDialog.dismiss();
                break;
        }
    }
}
