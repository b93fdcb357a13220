/*
 * Opens the app's SQLite database once at process start and exposes the resulting session through
 * a static instance, which the database helpers read.
 */
package com.example.administrator.yituiguang;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.example.administrator.yituiguang.entity.DaoMaster;
import com.example.administrator.yituiguang.entity.DaoSession;

/**
 * 应用入口：启动时打开一次数据库（Daoutil的各个管理对象都用这里的DaoSession），并初始化推送。
 */
public class MyApplication extends Application {

    private static MyApplication instance;
    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // greenDAO's DevOpenHelper drops and recreates all tables when the schema version rises,
        // so stored rows do not survive a schema upgrade.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "yituiguang.db");
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        JPushInterface.init(this);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
