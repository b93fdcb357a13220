/*
 * Stores Ad objects in the AD table through greenDAO, with the String id as the primary key.
 * createTable and dropTable run the table's DDL. The two bindValues overloads copy an Ad into
 * statement parameters 1 to 6 for inserts and updates. The readEntity overloads and readKey read
 * those columns back from a cursor, starting at a given column offset. Four things share one
 * column order: the Properties ordinals, the CREATE TABLE column list, the bind indexes (ordinal
 * plus one) and the cursor offsets, so adding or moving a column means editing all four together.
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
 * Maps Ad to the AD table, keyed by the String id. Same shape as AdTemplateDao.
 */
public class AdDao extends AbstractDao<Ad, String> {

    public static final String TABLENAME = "AD";

    /**
     * Properties of entity Ad.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the cursor offset that readEntity and readKey use for that column, and
         * each bind index is one higher; only Id has the primary-key flag set.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Icon = new Property(1, String.class, "icon", false, "ICON");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property Url = new Property(3, String.class, "url", false, "URL");
        public final static Property Content = new Property(4, String.class, "content", false, "CONTENT");
        public final static Property Conten = new Property(5, String.class, "conten", false, "CONTEN");
    }


    public AdDao(DaoConfig config) {
        super(config);
    }
    
    public AdDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS "AD" (...), so
        // running it against a database that already has the table leaves the table alone instead
        // of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TYPE is INTEGER NOT NULL because it maps a primitive int that bindValues always binds,
        // while the String columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"AD\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL," + // 0: id
                "\"ICON\" TEXT," + // 1: icon
                "\"TYPE\" INTEGER NOT NULL," + // 2: type
                "\"URL\" TEXT," + // 3: url
                "\"CONTENT\" TEXT," + // 4: content
                "\"CONTEN\" TEXT );"); // 5: conten
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Ad entity) {
        // Clearing first is needed because null fields are skipped below; without it, a reused
        // statement would keep the previous entity's value at that index. After clearing, a
        // skipped parameter binds as SQL NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // When id is null, parameter 1 stays NULL, and the PRIMARY KEY NOT NULL column refuses
            // it on insert.
            stmt.bindString(1, id);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(2, icon);
        }
        // type is a primitive, so it is bound unconditionally and widened to long.
        stmt.bindLong(3, entity.getType());
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
 
        String conten = entity.getConten();
        if (conten != null) {
            stmt.bindString(6, conten);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Ad entity) {
        // Mirrors the DatabaseStatement overload for the raw SQLiteStatement API; when a column
        // changes, both overloads must change the same way.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(2, icon);
        }
        stmt.bindLong(3, entity.getType());
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
 
        String conten = entity.getConten();
        if (conten != null) {
            stmt.bindString(6, conten);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the cursor column where the AD columns begin, so the key is read from offset +
        // 0 rather than from column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public Ad readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow the column order; a NULL column becomes null, while
        // type uses getInt with no null check because its column is NOT NULL.
        Ad entity = new Ad( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // icon
            cursor.getInt(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // url
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // content
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // conten
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Ad entity, int offset) {
        // Refills an existing instance in place with the same offsets as the constructor-based
        // readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setIcon(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setConten(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final String updateKeyAfterInsert(Ad entity, long rowId) {
        // The key is the String id assigned before insert, so the SQLite rowId is ignored and the
        // id is returned unchanged.
        return entity.getId();
    }
    
    @Override
    public String getKey(Ad entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Ad entity) {
        // Returns true once an id is set; an Ad whose id is null has no key.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Ad has a setter for every column, which the in-place readEntity relies on to refresh
        // existing instances.
        return true;
    }
    
}
