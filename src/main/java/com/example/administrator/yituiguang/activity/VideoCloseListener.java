/*
 * Closes the video screen when the attached view is tapped.
 */
package com.example.administrator.yituiguang.activity;

import android.view.View;

class VideoCloseListener implements View.OnClickListener {

    final VideoActivity videoActivity;

    VideoCloseListener(VideoActivity videoActivity){
        this.videoActivity = videoActivity;
    }
    @Override
    public void onClick(View v) {
        videoActivity.finish();
    }
}
