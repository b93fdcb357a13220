/*
 * Entry point for the app's greenDAO database. It registers four DAO classes, can create or drop
 * all their tables, and hands out DaoSession objects. A DaoMaster is built on an open Database,
 * and each registered class gets a config in daoConfigMap, which every newSession call passes to a
 * new DaoSession. The nested helpers tie table creation to the Android open-helper lifecycle at
 * schema version 1, and DevOpenHelper answers a version change by dropping and recreating all
 * tables, which discards stored rows.
 */
package com.example.administrator.yituiguang.entity;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helpers as the database version; raising it makes the helper call
     * onUpgrade on an existing database file.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // ifNotExists is passed to each DAO, so with false a repeated call fails at the first
        // table that already exists.
        AdDao.createTable(db, ifNotExists);
        AdClassDao.createTable(db, ifNotExists);
        AdTemplateDao.createTable(db, ifNotExists);
        UsersDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        AdDao.dropTable(db, ifExists);
        AdClassDao.dropTable(db, ifExists);
        AdTemplateDao.dropTable(db, ifExists);
        UsersDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file and runs onCreate or onUpgrade as needed before
        // the master is built on it.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }
    
    /**
     * Each registered class gets a DaoConfig in daoConfigMap; DaoSession reads all four entries,
     * so the registrations here must match the DAOs it builds.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(AdDao.class);
        registerDaoClass(AdClassDao.class);
        registerDaoClass(AdTemplateDao.class);
        registerDaoClass(UsersDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Session scope makes the session cache loaded entities by key, so repeated loads of one
        // key return the same object until the cache is cleared.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
    /**
     * Calls {@link org.greenrobot.greendao.database.DatabaseOpenHelper#onCreate(Database)} and
     * {@link org.greenrobot.greendao.database.DatabaseOpenHelper#onUpgrade(Database, int, int)} to create and/or migrate schemas.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false is used because onCreate only runs on a database that has no schema yet.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists true keeps the drop from failing on a table that was never created;
            // onCreate then rebuilds the current schema with empty tables.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
