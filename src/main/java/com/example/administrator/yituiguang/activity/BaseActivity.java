/*
 * Base for the app's activities. onCreate drops the title bar, turns on a translucent status bar
 * from KitKat on, loads the first stored user into the static currentUser and creates the loading
 * dialog. A subclass then calls applyStatusBarPadding after setting its layout so its header
 * clears the status bar, and it may override the empty refreshData, onLoadData, initView and
 * onRefreshView hooks. Volume keys are swallowed on press and applied on release. Resume and pause
 * are reported to JPush.
 */
package com.example.administrator.yituiguang.activity;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.example.administrator.yituiguang.DBUtil.Daoutil;
import com.example.administrator.yituiguang.R;
import com.example.administrator.yituiguang.c.LoadingDialog;
import com.example.administrator.yituiguang.d.GsonUtils;
import com.example.administrator.yituiguang.d.SharedPrefUtils;
import com.example.administrator.yituiguang.d.StatusBarUtil;
import com.example.administrator.yituiguang.entity.Users;

import java.util.List;

public class BaseActivity extends Activity{

    //当前登录用户
    public static Users currentUser;
    //网络慢时的加载弹窗
    protected LoadingDialog loadingDialog;
    //数据库管理
    public Daoutil daoUtil;
    public long exitTime=0;
    /**
     * Handlers compare raw server replies against errorMarker as well as against the bare "error"
     * that failed requests post. Each marker holds whatever GsonUtils.toJson gives for the word,
     * not the bare word.
     */
    public String errorMarker= GsonUtils.toJson("error");
    public String succeedMarker= GsonUtils.toJson("succeed");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before any setContentView, so a subclass has to call
        // super.onCreate before it sets its layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setVolumeControlStream(AudioManager.STREAM_MUSIC); //音量键调节媒体音量
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Stores 1 under the key "sdk" only on KitKat and newer, which is the same condition
            // under which the status bar is made translucent.
            SharedPrefUtils.putInt(this, "sdk", 1);
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setVolumeControlStream(AudioManager.STREAM_MUSIC); //音量键调节媒体音量
        // The first stored user becomes the shared static currentUser. When no users are stored,
        // currentUser keeps whatever value it already had.
        List<Users> users = Daoutil.getUserInstance().QueryAll(Users.class);
        if(users!=null && !users.isEmpty()) currentUser=users.get(0);
        loadingDialog =new LoadingDialog(this);
    }

    //透明状态栏时，把标题栏下移一个状态栏的高度
    public void applyStatusBarPadding(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getAttributes();
            // The header is looked up with findViewById, so this method only finds it once the
            // layout has been set.
            int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
            findViewById(R.id.linheader);
            // The header must sit inside a LinearLayout, because its params are replaced by
            // LinearLayout.LayoutParams. The width is MATCH_PARENT and the height is kept.
            RelativeLayout header = (RelativeLayout)findViewById(R.id.linheader);
            // A layout without a linheader view is left unchanged, apart from the translucent
            // flag.
            if(header!=null) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, header.getLayoutParams().height);
                layoutParams.topMargin = statusBarHeight;
                header.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Empty hook. FooterUserReceiver calls it after reloading currentUser, so an overriding
     * activity can redraw there.
     */
    public void refreshData(){

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for the volume keys consumes the press, so the system does not change the
        // volume on key down. onKeyUp makes the change instead.
        boolean result = true;
        switch (keyCode) {
            //音量键在按键抬起时处理
            case KeyEvent.KEYCODE_VOLUME_UP:
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                break;
            // Back finishes the activity as soon as it is pressed, instead of going through the
            // default back handling.
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    finish();
                } else {
                    result = super.onKeyDown(keyCode, event);
                }
                break;
            default:
                result = super.onKeyDown(keyCode, event);
                break;
        }
        return result;
    }
    /**
     * Empty hooks for subclasses to override.
     */
    public void onLoadData(){

    }

    public void initView(){

    }

    public void onRefreshView(){

    }

    public void showToast(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 按键抬起监听
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Moves one step per key release. With FLAG_SHOW_UI the volume panel
        // is shown. super.onKeyUp still runs for every key.
        AudioManager audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        // The current music volume is read first, so each release moves it one step from there.
        // For example, 7 becomes 8 on volume up.
        int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        switch (keyCode) {
            // 增大音量
            case KeyEvent.KEYCODE_VOLUME_UP:
                volume++;
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_SHOW_UI);
                break;
            // 降低音量
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                volume--;
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_SHOW_UI);
                break;
            default:
                break;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onResume(){
        super.onResume();
        // Reports the lifecycle to JPush; onPause does the same for pausing.
        JPushInterface.onResume(this);
    }

    @Override
    protected void onPause(){
        super.onPause();
        JPushInterface.onPause(this);
    }
}
