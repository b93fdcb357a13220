/*
 * Handles taps on both toolbar icons of the Result screen, choosing the action from the id of the
 * tapped view.
 */
package com.example.administrator.yituiguang.activity;

import android.content.Intent;
import android.view.View;

import com.example.administrator.yituiguang.R;

/**
 * Handles both toolbar icons. The left one toggles the FooterPageActivity side menu, and the
 * right one opens messages.
 */
class ToolbarClickListener implements View.OnClickListener {

    final Result resultActivity;

    ToolbarClickListener(Result resultActivity){
        this.resultActivity = resultActivity;
    }
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.leftimg2:
                // slidingMenu is a static field on FooterPageActivity, so it must already be set
                // when this icon is tapped.
                FooterPageActivity.slidingMenu.toggle();
                break;
            case R.id.rightimg:
                // A null currentUser means no one is logged in, so the tap leads to the login
                // screen instead of the messages screen.
                if (BaseActivity.currentUser == null) {
                    intent = new Intent(resultActivity, LoginActivity.class);
                    resultActivity.startActivity(intent);
                } else {
                    intent = new Intent(resultActivity, MessagesActivity.class);
                    resultActivity.startActivity(intent);
                }
                break;
        }
    }
}
