/*
 * Replaces the locally stored ads with the list from a what-1 reply. The reply is parsed into
 * List<Ad> through AdListTypeToken, then the Ad table is cleared and refilled; empty or
 * errorMarker replies only show a toast.
 */
package com.example.administrator.yituiguang.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.example.administrator.yituiguang.DBUtil.Daoutil;
import com.example.administrator.yituiguang.entity.Ad;
import com.example.administrator.yituiguang.d.GsonUtils;

import java.util.List;

/**
 * 广告处理Handler
 */
class AdHandler extends Handler{

    final MainActivity mainActivity;

    AdHandler(MainActivity mainActivity){
        this.mainActivity=mainActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what){
            case 1:
                // A null obj is ignored without a toast.
                if(msg.obj!=null){
                    String data=(String) msg.obj;
                    if(!"".equals(data)&&!mainActivity. errorMarker.equals(data)){
                        // Any exception is caught and logged. A parse failure happens before
                        // deleteAll and leaves the stored ads intact, while an insert failure
                        // leaves the table empty.
                        try {
                            List<Ad> adList = GsonUtils.fromJson(data, new AdListTypeToken(this).getType());
                            Log.e("db","delete");
                            Daoutil.getadManager().deleteAll(Ad.class);
                            Daoutil.getadManager().insertMultObject(adList);
                            Log.e("db","success");
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }else{
                        mainActivity. showToast("广告加载失败，请稍后再试");
                    }
                }
                break;
            default:
                break;
        }
    }
}
