/*
 * Closes the update dialog without starting a download; it holds only the dialog it dismisses.
 */
package com.example.administrator.yituiguang.c;

import android.view.View;

class UpdateCancelListener implements View.OnClickListener {
    final UpdateVersionDialog dialog;
    UpdateCancelListener(UpdateVersionDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
