package com.example.administrator.yituiguang.activity;

import android.content.Intent;
import android.view.animation.Animation;

// 进入主页面
class MainAnimationListener implements Animation.AnimationListener {

    final MainActivity mainActivity;

    MainAnimationListener(MainActivity mainActivity){
        this.mainActivity=mainActivity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * FooterPageActivity opens when the welcome animation has played. finish drops this screen
     * from the back stack.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        Intent intent = new Intent(mainActivity, FooterPageActivity.class);
        mainActivity.startActivity(intent);
        mainActivity.finish();
    }
}
