/*
 * On a playback error, shows a "播放错误" toast and closes the video screen.
 */
package com.example.administrator.yituiguang.activity;

import android.media.MediaPlayer;

class VideoErrorListener implements MediaPlayer.OnErrorListener {

    final VideoActivity videoActivity;

    VideoErrorListener(VideoActivity videoActivity){
        this.videoActivity = videoActivity;
    }
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        videoActivity.showToast("播放错误");
        videoActivity.finish();
        // Returning false means the error is not marked as handled, so MediaPlayer also calls its
        // completion listener.
        return false;
    }
}
