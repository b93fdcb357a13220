package com.example.administrator.yituiguang.entity;

import java.util.Map;

import org.greenrobot.greendao.b.d;
import org.greenrobot.greendao.c.a_2;
import org.greenrobot.greendao.c_2;
import org.greenrobot.greendao.database.Database;

public class DaoSession extends c_2{

    private final a_2 adDaoConfig;
    private final a_2 adClassDaoConfig;
    private final a_2 adTemplateDaoConfig;
    private final a_2 usersDaoConfig;

    private final AdDao adDao;
    private final AdClassDao adClassDao;
    private final AdTemplateDao adTemplateDao;
    private final UsersDao usersDao;

    /**
     * daoConfigMap must hold all four DAO classes; a missing entry throws NullPointerException at
     * get(...).a().
     */
    public DaoSession(Database db, d type, Map<Class<? extends org.greenrobot.greendao.a_2<?, ?>>,
            a_2> daoConfigMap) {
        super(db);

        adDaoConfig = daoConfigMap.get(AdDao.class).a();
        adDaoConfig.a(type);

        adClassDaoConfig = daoConfigMap.get(AdClassDao.class).a();
        adClassDaoConfig.a(type);

        adTemplateDaoConfig = daoConfigMap.get(AdTemplateDao.class).a();
        adTemplateDaoConfig.a(type);

        usersDaoConfig = daoConfigMap.get(UsersDao.class).a();
        usersDaoConfig.a(type);

        // Each DAO is built only after its config has been given the session type.
        adDao = new AdDao(adDaoConfig, this);
        adClassDao = new AdClassDao(adClassDaoConfig, this);
        adTemplateDao = new AdTemplateDao(adTemplateDaoConfig, this);
        usersDao = new UsersDao(usersDaoConfig, this);

        registerDao(Ad.class, adDao);
        registerDao(AdClass.class, adClassDao);
        registerDao(AdTemplate.class, adTemplateDao);
        registerDao(Users.class, usersDao);
    }
    
    /**
     * Covers all four configs; a new entity needs a line here too.
     */
    public void clear() {
        adDaoConfig.b().a();
        adClassDaoConfig.b().a();
        adTemplateDaoConfig.b().a();
        usersDaoConfig.b().a();
    }

    public AdDao getAdDao() {
        return adDao;
    }

    public AdClassDao getAdClassDao() {
        return adClassDao;
    }

    public AdTemplateDao getAdTemplateDao() {
        return adTemplateDao;
    }

    public UsersDao getUsersDao() {
        return usersDao;
    }

}
