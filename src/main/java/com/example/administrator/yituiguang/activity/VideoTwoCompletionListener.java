/*
 * Closes the second video screen when its video reaches the end.
 */
package com.example.administrator.yituiguang.activity;

import android.media.MediaPlayer;

class VideoTwoCompletionListener implements MediaPlayer.OnCompletionListener {

    final Video2Activity video2Activity;

    VideoTwoCompletionListener(Video2Activity video2Activity){
        this.video2Activity = video2Activity;
    }
    @Override
    public void onCompletion(MediaPlayer mp) {
        video2Activity.finish();
    }
}
