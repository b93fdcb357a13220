/*
 * Handles the copy button in the article's share popup by putting the popup's link text onto the
 * system clipboard.
 */
package com.example.administrator.yituiguang.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

/**
 * Copies the shared link shown in CopyPopup to the clipboard and closes the popup.
 */
class CopyLinkClickListener implements View.OnClickListener {

    final Articledetails.CopyPopup popup;
    final Articledetails activity;

    CopyLinkClickListener(Articledetails.CopyPopup popup, Articledetails activity) {
        this.popup = popup;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The ClipboardManager is fetched again on every click and stored on the activity's
        // clipboard field.
        activity.clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        activity.clipboard.setPrimaryClip(ClipData.newPlainText("text", popup.copyText));
        activity.showToast("已复制成功");
        popup.dismiss();
    }
}
