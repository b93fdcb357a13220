/*
 * Click listener that finishes the CompanyProfileActivity it was given, closing that screen when
 * its view is tapped.
 */
package com.example.administrator.yituiguang.activity;

import android.view.View;

class CompanyProfileFinishListener implements View.OnClickListener {

    final CompanyProfileActivity activity;

    CompanyProfileFinishListener(CompanyProfileActivity companyProfileActivity) {
        this.activity = companyProfileActivity;
    }

    public void onClick(View view) {
        this.activity.finish();
    }
}
