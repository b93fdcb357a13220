/*
 * Dialog offering four ad-type choices. Each of the views type0 to type3 passes its index, 0 to 3,
 * to the host activity's scheduleDelayedAction. The Context given to the constructor must be an
 * AdMakeActivity, because onClick casts it; any other Context throws ClassCastException on the
 * first click.
 */
package com.example.administrator.yituiguang.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.example.administrator.yituiguang.R;
import com.example.administrator.yituiguang.activity.AdMakeActivity;

/**
 * 底部广告类型选择框。选中后交给 AdMakeActivity.scheduleDelayedAction，由它添加广告并关闭本框
 */
public class PhotoDialog extends Dialog implements View.OnClickListener {
    private Context context;

    public PhotoDialog(Context context) {
        super(context, R.style.WinDialog);
        // Kept so onClick can reach the host activity; the cast happens at click time, not here.
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_dialog);
        // Listeners are attached after setContentView, because findViewById only finds views once
        // the layout is inflated.
        findViewById(R.id.type0).setOnClickListener(this);
        findViewById(R.id.type1).setOnClickListener(this);
        findViewById(R.id.type2).setOnClickListener(this);
        findViewById(R.id.type3).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A click on any view other than the four registered ones falls through the switch and
        // does nothing.
        switch (v.getId()) {
            case R.id.type0:
                ((AdMakeActivity) context).scheduleDelayedAction(0);
                break;
            case R.id.type1:
                ((AdMakeActivity) context).scheduleDelayedAction(1);
                break;
            case R.id.type2:
                ((AdMakeActivity) context).scheduleDelayedAction(2);
                break;
            case R.id.type3:
                ((AdMakeActivity) context).scheduleDelayedAction(3);
                break;
        }
    }
}
