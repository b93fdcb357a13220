/*
 * On a playback error, shows a "播放错误" toast and closes the second video screen.
 */
package com.example.administrator.yituiguang.activity;

import android.media.MediaPlayer;

class VideoTwoErrorListener implements MediaPlayer.OnErrorListener {

    final Video2Activity video2Activity;

    VideoTwoErrorListener(Video2Activity video2Activity){
        this.video2Activity = video2Activity;
    }
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        video2Activity.showToast("播放错误");
        video2Activity.finish();
        // Returning false leaves the error unhandled, so MediaPlayer then calls the completion
        // listener as well.
        return false;
    }
}
