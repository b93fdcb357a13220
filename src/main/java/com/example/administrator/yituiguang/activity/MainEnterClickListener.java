/*
 * Any click on the view it is attached to starts FooterPageActivity and finishes MainActivity, so
 * pressing back does not return to the welcome screen.
 */
package com.example.administrator.yituiguang.activity;

import android.content.Intent;
import android.view.View;

//点击地方或文字，欢迎页消失
class MainEnterClickListener implements View.OnClickListener {

    final MainActivity mainActivity;

    MainEnterClickListener(MainActivity mainActivity){
        this.mainActivity=mainActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(mainActivity, FooterPageActivity.class);
        mainActivity.startActivity(intent);
        mainActivity.finish();
    }
}
