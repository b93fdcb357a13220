/*
 * Shows the help layout; its close view runs HintCloseListener, which is given this activity.
 */
package com.example.administrator.yituiguang.activity;

import android.os.Bundle;

import com.example.administrator.yituiguang.R;

/**
 * 使用帮助
 */
public class HintActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hint);
        findViewById(R.id.close).setOnClickListener(new HintCloseListener(this));
    }
}
