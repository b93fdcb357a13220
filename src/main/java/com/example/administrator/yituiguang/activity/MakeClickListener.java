/*
 * Routes clicks on Make's views by id. The left icon toggles the sliding menu, and the right icon
 * opens messages or login depending on whether a user is signed in. The text field and the image
 * both paste a link, submit starts the news fetch, and two further views open the hint and video
 * screens.
 */
package com.example.administrator.yituiguang.activity;

import android.content.Intent;
import android.view.View;

import com.example.administrator.yituiguang.R;

class MakeClickListener implements View.OnClickListener{

    final Make makeActivity;

    MakeClickListener(Make makeActivity){
        this.makeActivity=makeActivity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftimg2:
                FooterPageActivity.slidingMenu.toggle();
                break;
            case R.id.rightimg:
                // Without a signed-in user, the messages screen is skipped in favour of login.
                if(BaseActivity.currentUser==null){
                    Intent intent = new Intent(makeActivity, LoginActivity.class);
                    makeActivity.startActivity(intent);
                }else{
                    Intent intent = new Intent(makeActivity, MessagesActivity.class);
                    makeActivity.startActivity(intent);
                }
                break;
            //打开黏贴板
            case R.id.edittext:
                makeActivity.pasteLink();
                break;
            //打开黏贴板
            case R.id.imageView:
                makeActivity.pasteLink();
                break;
            case R.id.submit:
                // editText is static on Make, so it is read through the class rather than the
                // instance.
                String link= Make.editText.getText().toString();
                if(link!=null&&link.contains("http")){
                    makeActivity. fetchNews(link);
                }else{
                    makeActivity.showToast("请复制正确的链接");
                }
                break;
            case R.id.linearLayout2:
                Intent intent = new Intent(makeActivity, HintActivity.class);
                makeActivity.startActivity(intent);
                break;
            case R.id.button_play:
                Intent video = new Intent(makeActivity, Video2Activity.class);
                makeActivity.startActivity(video);
                break;
            default:
                break;
        }
    }
}
