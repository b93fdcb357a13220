/*
 * Wraps one greenDAO table DAO per instance so screens can load, insert, update and delete rows
 * without touching DaoSession directly. Each static factory builds a fresh wrapper around a DAO
 * taken from the application's single session, and every instance method passes straight through
 * to that DAO. The generic casts are unchecked, so the real element type is set by whichever DAO
 * was wrapped.
 */
package com.example.administrator.yituiguang.DBUtil;

import com.example.administrator.yituiguang.MyApplication;
import com.example.administrator.yituiguang.entity.AdTemplate;
import com.example.administrator.yituiguang.entity.AdTemplateDao;
import com.example.administrator.yituiguang.entity.DaoSession;

import org.greenrobot.greendao.AbstractDao;

import java.util.List;

/**
 * 数据库管理：每个表一个管理对象，都用MyApplication打开的同一个DaoSession。
 * 插入都是insertOrReplace，同一主键的行被替换。
 */
public class Daoutil {

    private final AbstractDao dao;

    private Daoutil(AbstractDao dao) {
        this.dao = dao;
    }

    /**
     * Requires MyApplication.onCreate to have run first, because getInstance() returns null before
     * that and every factory would then fail.
     */
    private static DaoSession session() {
        return MyApplication.getInstance().getDaoSession();
    }

    //用户表
    public static Daoutil getUserInstance() {
        return new Daoutil(session().getUsersDao());
    }

    //广告表
    public static Daoutil getadManager() {
        return new Daoutil(session().getAdDao());
    }

    //广告图片分类表
    public static Daoutil getadClassManager() {
        return new Daoutil(session().getAdClassDao());
    }

    //广告模板表
    public static Daoutil getadTemplateManager() {
        return new Daoutil(session().getAdTemplateDao());
    }

    /**
     * Returns every row of the wrapped table; clazz only fixes the caller's static element type
     * and does not filter anything.
     */
    public <T> List<T> QueryAll(Class<T> clazz) {
        return (List<T>) dao.loadAll();
    }

    public void insertObject(Object object) {
        dao.insertOrReplace(object);
    }

    public void insertMultObject(List<?> objects) {
        dao.insertOrReplaceInTx(objects);
    }

    public void updateObject(Object object) {
        dao.update(object);
    }

    public <T> void deleteAll(Class<T> clazz) {
        dao.deleteAll();
    }

    public void deleteById(String id) {
        dao.deleteByKey(id);
    }

    //按类型查模板：0临时模板  1保存的模板
    public List<AdTemplate> getAdtByType(String type) {
        return (List<AdTemplate>) dao.queryBuilder().where(AdTemplateDao.Properties.Type.eq(type)).list();
    }
}
