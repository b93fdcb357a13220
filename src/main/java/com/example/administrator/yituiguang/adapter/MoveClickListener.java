/*
 * On a click, records the view as adapter.selectedView and slides that row up by one row height
 * while the row above slides down by one, both over 300 ms. Starting the second animation triggers
 * MoveAnimationListener, which swaps the two ads and refreshes the adapter. The view's tag must
 * hold the row position as an Integer.
 */
package com.example.administrator.yituiguang.adapter;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

class MoveClickListener implements View.OnClickListener {
    final AdItemAdapter adapter;

    MoveClickListener(AdItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedView = v;
        // 点击的条目上移一格，上一个条目下移一格
        AnimationSet animationSet = new AnimationSet(true);
        // A y offset of -1.0 relative to itself moves the view up by exactly its own height.
        TranslateAnimation transAnie = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f);
        transAnie.setDuration(300);


        AnimationSet animationSet2 = new AnimationSet(true);
        TranslateAnimation transAnie2 = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        transAnie2.setDuration(300);

        animationSet2.addAnimation(transAnie2);

        animationSet.addAnimation(transAnie);

        // Both rows are looked up in itemViews by position: the clicked row by its tag, and the
        // row above by tag minus one.
        View current = adapter.itemViews.get(v.getTag());
        View previous = adapter.itemViews.get((Integer) v.getTag() - 1);

        current.startAnimation(animationSet);
        previous.startAnimation(animationSet2);
        // startAnimation only schedules the animation, and its start callback fires during a later
        // draw pass, so attaching the listener after the start call still reaches the swap.
        animationSet2.setAnimationListener(adapter.animationListener);

    }
}
