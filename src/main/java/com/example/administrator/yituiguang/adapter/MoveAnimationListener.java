/*
 * Swaps the ad whose row moved up with the ad above it in adapter.ads as soon as the animation
 * starts, then refreshes the list when the animation ends. The row position comes from the tag of
 * adapter.selectedView.
 */
package com.example.administrator.yituiguang.adapter;

import android.view.animation.Animation;

import com.example.administrator.yituiguang.entity.adinfo;

class MoveAnimationListener implements Animation.AnimationListener {
    final AdItemAdapter adapter;

    MoveAnimationListener(AdItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        int pos = (Integer) adapter.selectedView.getTag();
        // Position 0 has no row above it, so the list stays unchanged and the end callback just
        // redraws.
        if (pos != 0) {
            adinfo moved = adapter.ads.get(pos);
            adinfo previous = adapter.ads.get(pos - 1);
            adapter.ads.set(pos - 1, moved);
            adapter.ads.set(pos, previous);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
