package com.example.administrator.yituiguang.activity;

import android.view.View;

/**
 * Closes the hint screen by finishing HintActivity on any click of the view it is attached to.
 */
class HintCloseListener implements View.OnClickListener {
    final HintActivity activity;

    HintCloseListener(HintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
