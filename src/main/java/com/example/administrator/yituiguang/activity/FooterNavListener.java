/*
 * Routes clicks on the footer page's views by id, starting each new screen from the footer
 * activity. An id outside the listed cases does nothing. Two of the ids depend on the static
 * BaseActivity.currentUser, so a logged-out user is sent to the login screen first.
 */
package com.example.administrator.yituiguang.activity;

import android.content.Intent;
import android.view.View;

import com.example.administrator.yituiguang.R;

class FooterNavListener implements View.OnClickListener {
    final FooterPageActivity activity;

    FooterNavListener(FooterPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch(view.getId()) {
            case R.id.about:
                intent = new Intent(this.activity, ContactActivity.class);
                // Only this route attaches an extra: the contact screen gets "type" set to 0.
                intent.putExtra("type", 0);
                this.activity.startActivity(intent);
                break;
            case R.id.activate:
                intent = new Intent(this.activity, ActivateActivity.class);
                this.activity.startActivity(intent);
                break;
            case R.id.friend:
                intent = new Intent(activity, InviteActivity.class);
                this.activity.startActivity(intent);
                break;
            case R.id.ioc:
                // Only a null user is sent to login; with a user set, this id starts nothing at
                // all.
                if (BaseActivity.currentUser == null) {
                    intent = new Intent(this.activity, LoginActivity.class);
                    this.activity.startActivity(intent);
                }
                break;
            case R.id.mytemplate:
                intent = new Intent(this.activity, AdTemplateList.class);
                this.activity.startActivity(intent);
                break;
            case R.id.league:
                // Same null check as ioc, but a logged-in user is taken to the profile screen
                // instead of nothing.
                if (BaseActivity.currentUser == null) {
                    intent = new Intent(this.activity, LoginActivity.class);
                    this.activity.startActivity(intent);
                } else {
                    intent = new Intent(this.activity, MyProfileActivity.class);
                    this.activity.startActivity(intent);
                }
                break;
        }
    }
}
