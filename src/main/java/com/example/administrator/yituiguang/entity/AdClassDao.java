/*
 * greenDAO mapping that stores AdClass with C_NAME in column 0 and ID in column 1, the ID being
 * the text primary key. bindValues writes entity fields to statement parameters, and readEntity
 * and readKey read them back from a cursor at a given offset. The key methods tell greenDAO that
 * the id alone identifies a row, and an insert never generates a key: the id already on the entity
 * is kept.
 */
package com.example.administrator.yituiguang.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps AdClass to the AD_CLASS table, keyed by the String id. Same shape as AdTemplateDao.
 */
public class AdClassDao extends AbstractDao<AdClass, String> {

    public static final String TABLENAME = "AD_CLASS";

    /**
     * Properties of entity AdClass.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals must match the column order in createTable and the cursor offsets below; only
         * Id is flagged as the primary key.
         */
        public final static Property C_name = new Property(0, String.class, "c_name", false, "C_NAME");
        public final static Property Id = new Property(1, String.class, "id", true, "ID");
    }


    public AdClassDao(DaoConfig config) {
        super(config);
    }
    
    public AdClassDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so it also runs
        // on a database that already has the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"AD_CLASS\" (" + //
                "\"C_NAME\" TEXT," + // 0: c_name
                "\"ID\" TEXT PRIMARY KEY NOT NULL );"); // 1: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AD_CLASS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AdClass entity) {
        // Bindings are cleared first so values from an earlier use of the statement do not carry
        // over; a null field is left unbound and therefore stored as NULL. Parameters are 1-based:
        // c_name goes to 1 and id to 2.
        stmt.clearBindings();
 
        String c_name = entity.getC_name();
        if (c_name != null) {
            stmt.bindString(1, c_name);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AdClass entity) {
        stmt.clearBindings();
 
        String c_name = entity.getC_name();
        if (c_name != null) {
            stmt.bindString(1, c_name);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key sits at column offset + 1; with offset 0 that is the ID column.
        return cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }    

    @Override
    public AdClass readEntity(Cursor cursor, int offset) {
        AdClass entity = new AdClass( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // c_name
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AdClass entity, int offset) {
        entity.setC_name(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final String updateKeyAfterInsert(AdClass entity, long rowId) {
        return entity.getId();
    }
    
    @Override
    public String getKey(AdClass entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AdClass entity) {
        // An entity whose id is null counts as having no key.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
