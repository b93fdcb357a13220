/*
 * Static page explaining templates that sets the title and a back icon whose click goes to
 * WhatTemplaterCloseListener; everything else comes from the layout.
 */
package com.example.administrator.yituiguang.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.yituiguang.R;

/**
 * 模板说明页面
 */
public class WhatTemplaterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_what_templater);
        applyStatusBarPadding();
        ((TextView) findViewById(R.id.pagername)).setText("什么是模板");
        ImageView leftImage = (ImageView) findViewById(R.id.leftimg);
        leftImage.setImageResource(R.mipmap.gobreak);
        // The listener is given this activity, which it receives at construction.
        leftImage.setOnClickListener(new WhatTemplaterCloseListener(this));
    }
}
