/*
 * Flips the type grid only once an animation finishes, not when it starts. The arrow becomes down2
 * while the grid is open and down while it is closed. AdClassSelectListener makes the same change
 * when it collapses the grid.
 */
package com.example.administrator.yituiguang.activity;

import android.view.View;
import android.view.animation.Animation;

import com.example.administrator.yituiguang.R;

/**
 * Shows or hides the type grid when the animation ends. The gridHidden flag is true while the
 * grid is hidden.
 */
class ToggleAnimationListener implements Animation.AnimationListener {
    final ImgSelectActivity activity;

    ToggleAnimationListener(ImgSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (this.activity.gridHidden) {
            this.activity.typeGridLayout.setVisibility(View.VISIBLE);
            this.activity.gridHidden = false;
            this.activity.downImage.setImageResource(R.mipmap.down2);
        } else {
            this.activity.typeGridLayout.setVisibility(View.GONE);
            this.activity.gridHidden = true;
            this.activity.downImage.setImageResource(R.mipmap.down);
        }

    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    /**
     * Nothing happens at start, so the grid keeps its old visibility while the animation plays.
     */
    @Override
    public void onAnimationStart(Animation animation) {
    }
}
