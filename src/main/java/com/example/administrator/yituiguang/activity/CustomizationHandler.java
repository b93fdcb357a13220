/*
 * Takes the customization request's what 1 reply on the handler's thread. A usable body is parsed
 * through CustomizationTypeToken into a SellerSet list, which is swapped into activity.sellers
 * before the list is redrawn. A failed reply shows a network-error toast instead.
 */
package com.example.administrator.yituiguang.activity;

import android.os.Handler;
import android.os.Message;

import com.example.administrator.yituiguang.d.GsonUtils;

class CustomizationHandler extends Handler {

    final CustomizationActivity activity;

    CustomizationHandler(CustomizationActivity customizationActivity) {
        this.activity = customizationActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                if (msg.obj != null) {
                    String str = (String) msg.obj;
                    // Empty text, errorMarker and the "error" that CustomizationRequestCallback
                    // posts on failure are all treated as failed replies.
                    if (!"".equals(str) && !this.activity.errorMarker.equals(str) && !"error".equals(str)) {
                        this.activity.sellers =
                                GsonUtils.fromJson(str, new CustomizationTypeToken(this).getType());
                        this.activity.adapter.notifyDataSetChanged();
                    } else {
                        this.activity.showToast("网络异常，请稍后再试");
                    }
                }
                // Closes the loading dialog on every what 1 message, whatever the outcome.
                this.activity.loadingDialog.dismiss();
                break;
        }
    }
}
