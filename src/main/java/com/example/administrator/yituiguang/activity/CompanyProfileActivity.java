/*
 * Edits an intro text passed in through the "intro" extra. Nothing is saved while editing. On
 * destroy the edited text is written straight into MyProfileActivity's static companyProfileText
 * view, which must already be set when this screen closes.
 */
package com.example.administrator.yituiguang.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.yituiguang.R;

public class CompanyProfileActivity extends BaseActivity {
    private ImageView backImage;
    private TextView titleView;
    private EditText introEdit;
    private String intro;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_profile);
        applyStatusBarPadding();
        refreshData();

    }

    @Override
    public void refreshData() {
        titleView = (TextView) findViewById(R.id.pagername);
        backImage = (ImageView) findViewById(R.id.leftimg);
        introEdit = (EditText) findViewById(R.id.edit);
        backImage.setImageResource(R.mipmap.gobreak);
        titleView.setText("简介");
        intro = getIntent().getStringExtra("intro");
        introEdit.setText(intro);
        // The back button listener gets this activity; closing the screen leads to onDestroy,
        // where the text is handed back.
        backImage.setOnClickListener(new CompanyProfileFinishListener(this));
    }
    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy while introEdit still holds the edit. Any way of leaving the
        // screen, not only the back button, copies the text.
        MyProfileActivity.companyProfileText.setText(introEdit.getText().toString());
        super.onDestroy();
    }
}
