/*
 * Closes the video screen as soon as playback reaches the end.
 */
package com.example.administrator.yituiguang.activity;

import android.media.MediaPlayer;

class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

    final VideoActivity videoActivity;

    VideoCompletionListener(VideoActivity videoActivity){
        this.videoActivity = videoActivity;
    }
    @Override
    public void onCompletion(MediaPlayer mp) {
        videoActivity.finish();
    }
}
