/*
 * Holds one DAO per entity for a unit of work on the database, each built on its own copy of the
 * master's DaoConfig. For each of the four DAOs, the constructor clones the config, attaches an
 * identity scope of the requested type, builds the DAO on it, and registers it under its entity
 * class so generic session calls can find it. Each session creates its own identity scopes, so
 * entities cached in one session are not shared with another, and clear() empties the four caches.
 */
package com.example.administrator.yituiguang.entity;

import java.util.Map;

import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;

public class DaoSession extends AbstractDaoSession{

    private final DaoConfig adDaoConfig;
    private final DaoConfig adClassDaoConfig;
    private final DaoConfig adTemplateDaoConfig;
    private final DaoConfig usersDaoConfig;

    private final AdDao adDao;
    private final AdClassDao adClassDao;
    private final AdTemplateDao adTemplateDao;
    private final UsersDao usersDao;

    /**
     * daoConfigMap must hold all four DAO classes; a missing entry throws NullPointerException at
     * get(...).clone().
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends org.greenrobot.greendao.AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps initIdentityScope from altering the template config that DaoMaster holds
        // and reuses for later sessions.
        adDaoConfig = daoConfigMap.get(AdDao.class).clone();
        adDaoConfig.initIdentityScope(type);

        adClassDaoConfig = daoConfigMap.get(AdClassDao.class).clone();
        adClassDaoConfig.initIdentityScope(type);

        adTemplateDaoConfig = daoConfigMap.get(AdTemplateDao.class).clone();
        adTemplateDaoConfig.initIdentityScope(type);

        usersDaoConfig = daoConfigMap.get(UsersDao.class).clone();
        usersDaoConfig.initIdentityScope(type);

        // The DAOs are built only after all configs have scopes, and each receives this session.
        adDao = new AdDao(adDaoConfig, this);
        adClassDao = new AdClassDao(adClassDaoConfig, this);
        adTemplateDao = new AdTemplateDao(adTemplateDaoConfig, this);
        usersDao = new UsersDao(usersDaoConfig, this);

        // Keys are entity classes, so AbstractDaoSession methods that take an entity can pick the
        // DAO by the object's class.
        registerDao(Ad.class, adDao);
        registerDao(AdClass.class, adClassDao);
        registerDao(AdTemplate.class, adTemplateDao);
        registerDao(Users.class, usersDao);
    }
    
    public void clear() {
        // Empties the cached entities so later loads read fresh rows; no database rows are
        // changed.
        adDaoConfig.getIdentityScope().clear();
        adClassDaoConfig.getIdentityScope().clear();
        adTemplateDaoConfig.getIdentityScope().clear();
        usersDaoConfig.getIdentityScope().clear();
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
