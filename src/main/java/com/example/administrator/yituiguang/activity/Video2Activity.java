/*
 * Full-screen tutorial player for the bundled raw video; close, completion and error are each
 * handled by a separate listener class.
 */
package com.example.administrator.yituiguang.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import com.example.administrator.yituiguang.R;

/**
 * 教程视频：播放随应用安装的视频，播完、出错或点关闭即退出
 */
public class Video2Activity extends BaseActivity {

    VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        videoView = (VideoView) findViewById(R.id.videoview);
        findViewById(R.id.close).setOnClickListener(new VideoTwoCloseListener(this));
        videoView.setOnCompletionListener(new VideoTwoCompletionListener(this));
        videoView.setOnErrorListener(new VideoTwoErrorListener(this));
        // An android.resource URI built from the package name and R.raw.video lets VideoView read
        // the packaged file; the listeners are set before start so no event is missed.
        videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.video));
        videoView.start();
    }
}
