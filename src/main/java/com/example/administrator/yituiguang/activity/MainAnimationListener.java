package com.example.administrator.yituiguang.activity;

import android.content.Intent;
import android.view.animation.Animation;

// 进入主页面
class MainAnimationListener implements Animation.AnimationListener {

    final MainActivity mainActivity;

    MainAnimationListener(MainActivity mainActivity){
        this.mainActivity=mainActivity;
    }

    /**
     * FooterPageActivity opens as soon as the animation starts, not when it ends. finish drops
     * this screen from the back stack.
     */
    @Override
    public void onAnimationStart(Animation animation) {
        Intent intent = new Intent(mainActivity, FooterPageActivity.class);
        mainActivity.startActivity(intent);
        mainActivity.finish();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }
}
