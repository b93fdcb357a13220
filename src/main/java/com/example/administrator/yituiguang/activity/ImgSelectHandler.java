/*
 * Applies network results to the image-select screen on the handler's thread, keyed by
 * message.what. Code 1 carries the ad class list, 2 the templates of a class, and 3 the templates
 * of an ad type. Each case rejects empty text, the activity's errorMessage and the callbacks'
 * "error" with a network toast. Template pages replace activity.templates when pageNumber is 1 and
 * are appended otherwise. Each case ends by dismissing the loading dialog.
 */
package com.example.administrator.yituiguang.activity;

import android.os.Handler;
import android.os.Message;

import com.example.administrator.yituiguang.DBUtil.Daoutil;
import com.example.administrator.yituiguang.d.GsonUtils;
import com.example.administrator.yituiguang.entity.AdClass;

class ImgSelectHandler extends Handler {
    final ImgSelectActivity activity;

    ImgSelectHandler(ImgSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch(message.what) {
            case 1:
                if (message.obj != null) {
                    String result = (String)message.obj;
                    if (!"".equals(result) && !this.activity.errorMessage.equals(result) && !"error".equals(result)) {
                        this.activity.adClasses = GsonUtils.fromJson(result, (new AdClassListToken(this)).getType());
                        // An entry labelled 全部 with an empty id goes in at index 0. Class list
                        // positions then start with this all-classes choice, and the click
                        // listeners read ids by those positions.
                        AdClass allClass = new AdClass("全部", "");
                        this.activity.adClasses.add(0, allClass);
                        // The list stored in the database already includes the added entry at
                        // index 0.
                        Daoutil.getadClassManager().insertMultObject(this.activity.adClasses);
                        // onLoadData runs only after a successful parse. Rejected text leaves
                        // adClasses as it was.
                        this.activity.onLoadData();
                    } else {
                        this.activity.showToast("网络异常，请稍后再试");
                    }
                }

                // Dismissed in every path, including a null obj.
                this.activity.loadingDialog.dismiss();
                break;
            case 2:
                if (message.obj != null) {
                    String result = (String)message.obj;
                    if (!"".equals(result) && !this.activity.errorMessage.equals(result) && !"error".equals(result)) {
                        // The literal "[]" means this page has no rows, and it is matched as text
                        // before any parsing.
                        if (!"[]".equals(result)) {
                            // Page 1 replaces the list. For example, with pageNumber 3 the parsed
                            // rows are appended after those of pages 1 and 2.
                            if (this.activity.pageNumber == 1) {
                                this.activity.templates = GsonUtils.fromJson(result, (new AdTemplateFirstPageToken(this)).getType());
                            } else {
                                this.activity.templates.addAll(GsonUtils.fromJson(result, (new AdTemplateAppendPageToken(this)).getType()));
                            }

                            // Rebinding happens only when rows were parsed, so an empty page
                            // leaves the shown grid unchanged.
                            this.activity.bindTemplateList();
                        } else if (this.activity.pageNumber == 1) {
                            this.activity.showToast("没有该类型图片");
                        } else {
                            // An empty later page steps pageNumber back, so the next pull asks again.
                            this.activity.pageNumber--;
                            this.activity.showToast("没有更多了");
                        }
                    } else {
                        this.activity.showToast("网络异常，请稍后再试");
                    }
                }

                // Both header and footer refresh are ended for every message 2, whichever pull
                // started the request.
                this.activity.pullRefreshView.onFooterRefreshComplete();
                this.activity.pullRefreshView.onHeaderRefreshComplete();
                this.activity.loadingDialog.dismiss();
                break;
            // Same flow as message 2 but parsed with the type tokens. As the last case, it needs
            // no break.
            case 3:
                if (message.obj != null) {
                    String result = (String)message.obj;
                    if (!"".equals(result) && !this.activity.errorMessage.equals(result) && !"error".equals(result)) {
                        if (!"[]".equals(result)) {
                            if (this.activity.pageNumber == 1) {
                                this.activity.templates = GsonUtils.fromJson(result, (new AdTemplateTypeFirstPageToken(this)).getType());
                            } else {
                                this.activity.templates.addAll(GsonUtils.fromJson(result, (new AdTemplateTypeAppendPageToken(this)).getType()));
                            }

                            this.activity.bindTemplateList();
                        } else if (this.activity.pageNumber == 1) {
                            this.activity.showToast("没有该类型图片");
                        } else {
                            // As in message 2, an empty later page steps back; an empty page 4
                            // leaves pageNumber at 3.
                            this.activity.pageNumber--;
                            this.activity.showToast("没有更多了");
                        }
                    } else {
                        this.activity.showToast("网络异常，请稍后再试");
                    }
                }

                this.activity.pullRefreshView.onFooterRefreshComplete();
                this.activity.pullRefreshView.onHeaderRefreshComplete();
                this.activity.loadingDialog.dismiss();
        }

    }
}
