/*
 * Closes the second video screen when the attached view is tapped, stopping playback first.
 */
package com.example.administrator.yituiguang.activity;

import android.view.View;

class VideoTwoCloseListener implements View.OnClickListener {

    final Video2Activity video2Activity;

    VideoTwoCloseListener(Video2Activity video2Activity){
        this.video2Activity = video2Activity;
    }
    @Override
    public void onClick(View v) {
        // Playback is stopped before finish so the video does not keep going while the screen
        // closes.
        video2Activity.videoView.stopPlayback();
        video2Activity.finish();
    }
}
