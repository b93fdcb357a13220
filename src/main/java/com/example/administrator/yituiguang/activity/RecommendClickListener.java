package com.example.administrator.yituiguang.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.example.administrator.yituiguang.R;

/**
 * The one click listener for Recommend's header and ranking tabs. The four tab buttons each set
 * rankingType, reset paging, call onLoadData and recolor the tabs. The left image toggles the
 * sliding menu. The right image opens messages, or login when no user is signed in.
 */
class RecommendClickListener implements View.OnClickListener {
    final Recommend activity;

    RecommendClickListener(Recommend act) {
        this.activity = act;
    }

    @Override
    public void onClick(View view) {
        // Each tab sets rankingType 1 to 4, starts a reload from its first page and colors only the
        // chosen tab with R.color.theme; the others get black.
        switch (view.getId()) {
            case R.id.button1:
                activity.rankingType = 1;
                // pageIndex must be 1 when the response arrives, because RecommendHandler checks
                // it then. A higher value would append the new ranking to the old one instead of
                // replacing it.
                activity.pageIndex = 1;
                activity.onLoadData();
                activity.tabButton1.setTextColor(ContextCompat.getColor(activity, R.color.theme));
                activity.tabButton2.setTextColor(ContextCompat.getColor(activity, R.color.black));
                activity.tabButton3.setTextColor(ContextCompat.getColor(activity, R.color.black));
                activity.tabButton4.setTextColor(ContextCompat.getColor(activity, R.color.black));
                break;
            case R.id.button2:
                activity.rankingType = 2;
                activity.pageIndex = 1;
                activity.onLoadData();
                activity.tabButton1.setTextColor(ContextCompat.getColor(activity, R.color.black));
                activity.tabButton2.setTextColor(ContextCompat.getColor(activity, R.color.theme));
                activity.tabButton3.setTextColor(ContextCompat.getColor(activity, R.color.black));
                activity.tabButton4.setTextColor(ContextCompat.getColor(activity, R.color.black));
                break;
            case R.id.button3:
                activity.rankingType = 3;
                activity.pageIndex = 1;
                activity.onLoadData();
                activity.tabButton1.setTextColor(ContextCompat.getColor(activity, R.color.black));
                activity.tabButton2.setTextColor(ContextCompat.getColor(activity, R.color.black));
                activity.tabButton3.setTextColor(ContextCompat.getColor(activity, R.color.theme));
                activity.tabButton4.setTextColor(ContextCompat.getColor(activity, R.color.black));
                break;
            case R.id.button4:
                activity.rankingType = 4;
                activity.pageIndex = 1;
                activity.onLoadData();
                activity.tabButton1.setTextColor(ContextCompat.getColor(activity, R.color.black));
                activity.tabButton2.setTextColor(ContextCompat.getColor(activity, R.color.black));
                activity.tabButton3.setTextColor(ContextCompat.getColor(activity, R.color.black));
                activity.tabButton4.setTextColor(ContextCompat.getColor(activity, R.color.theme));
                break;
            case R.id.leftimg2:
                // The sliding menu is held in a static field of FooterPageActivity rather than
                // reached through this activity.
                FooterPageActivity.slidingMenu.toggle();
                break;
            case R.id.rightimg:
                // currentUser is the shared static signed-in user that RegisterHandler and
                // ProfileUpdateHandler set. Null means no one is signed in, so the message tap
                // goes to LoginActivity instead.
                if (BaseActivity.currentUser == null) {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(activity,
                            MessagesActivity.class);
                    activity.startActivity(intent);
                }
                break;
        }
    }
}
