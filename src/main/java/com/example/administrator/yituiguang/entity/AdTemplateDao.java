/*
 * Maps AdTemplate objects to the AD_TEMPLATE SQLite table for greenDAO. It creates and drops the
 * table, writes an entity's fields into insert and update statements, and rebuilds entities from
 * query cursors. Column order is fixed by the Properties ordinals, and it must match the CREATE
 * TABLE column list, the 1-based bind slots (ordinal plus one) and the cursor offsets. The row key
 * is the String id rather than SQLite's rowid, so an entity must carry its id before insert.
 * Instances are built from a DaoConfig, by DaoSession here, and DaoMaster calls createTable and
 * dropTable.
 */
package com.example.administrator.yituiguang.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

public class AdTemplateDao extends AbstractDao<AdTemplate, String> {

    /**
     * Must equal the quoted table name written into the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "AD_TEMPLATE";

    /**
     * Properties of entity AdTemplate.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal, used as the cursor offset (0 to 7) and, plus
         * one, as the bind slot; Id is the only property marked as primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Template_name = new Property(1, String.class, "template_name", false, "TEMPLATE_NAME");
        public final static Property Establish_date = new Property(2, String.class, "establish_date", false, "ESTABLISH_DATE");
        public final static Property Top_content = new Property(3, String.class, "top_content", false, "TOP_CONTENT");
        public final static Property Botton_content = new Property(4, String.class, "botton_content", false, "BOTTON_CONTENT");
        public final static Property Toplist = new Property(5, String.class, "Toplist", false, "TOPLIST");
        public final static Property Bottonlist = new Property(6, String.class, "Bottonlist", false, "BOTTONLIST");
        /**
         * Type is a primitive int, which is why its column is INTEGER NOT NULL and why binding and
         * reading it skip the null checks used for the string columns.
         */
        public final static Property Type = new Property(7, int.class, "type", false, "TYPE");
    }


    public AdTemplateDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    /**
     * DaoSession uses this form, passing its own cloned DaoConfig; the one-argument constructor
     * leaves no session attached.
     */
    public AdTemplateDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists; with
        // false SQLite raises an error in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"AD_TEMPLATE\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TEMPLATE_NAME\" TEXT," + // 1: template_name
                "\"ESTABLISH_DATE\" TEXT," + // 2: establish_date
                "\"TOP_CONTENT\" TEXT," + // 3: top_content
                "\"BOTTON_CONTENT\" TEXT," + // 4: botton_content
                "\"TOPLIST\" TEXT," + // 5: Toplist
                "\"BOTTONLIST\" TEXT," + // 6: Bottonlist
                "\"TYPE\" INTEGER NOT NULL );"); // 7: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AD_TEMPLATE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AdTemplate entity) {
        // Statements are reused across rows, so clearing first makes every skipped null field bind
        // as SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // A null id stays unbound as NULL, which the ID column's NOT NULL primary key rejects on
        // insert.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String template_name = entity.getTemplate_name();
        if (template_name != null) {
            stmt.bindString(2, template_name);
        }
 
        String establish_date = entity.getEstablish_date();
        if (establish_date != null) {
            stmt.bindString(3, establish_date);
        }
 
        String top_content = entity.getTop_content();
        if (top_content != null) {
            stmt.bindString(4, top_content);
        }
 
        String botton_content = entity.getBotton_content();
        if (botton_content != null) {
            stmt.bindString(5, botton_content);
        }
 
        String Toplist = entity.getToplist();
        if (Toplist != null) {
            stmt.bindString(6, Toplist);
        }
 
        String Bottonlist = entity.getBottonlist();
        if (Bottonlist != null) {
            stmt.bindString(7, Bottonlist);
        }
        // Slot 8 is always bound because type cannot be null; for example, type 3 is stored as the
        // integer 3.
        stmt.bindLong(8, entity.getType());
    }

    /**
     * Same binding as the Database overload above, for callers that pass a raw Android
     * SQLiteStatement; the two bodies must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AdTemplate entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String template_name = entity.getTemplate_name();
        if (template_name != null) {
            stmt.bindString(2, template_name);
        }
 
        String establish_date = entity.getEstablish_date();
        if (establish_date != null) {
            stmt.bindString(3, establish_date);
        }
 
        String top_content = entity.getTop_content();
        if (top_content != null) {
            stmt.bindString(4, top_content);
        }
 
        String botton_content = entity.getBotton_content();
        if (botton_content != null) {
            stmt.bindString(5, botton_content);
        }
 
        String Toplist = entity.getToplist();
        if (Toplist != null) {
            stmt.bindString(6, Toplist);
        }
 
        String Bottonlist = entity.getBottonlist();
        if (Bottonlist != null) {
            stmt.bindString(7, Bottonlist);
        }
        stmt.bindLong(8, entity.getType());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so a query that selects
        // other columns first still finds ID at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AdTemplate readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order; with offset 2, for example, template_name is read
        // from cursor column 3 and type from column 9.
        AdTemplate entity = new AdTemplate( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // template_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // establish_date
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // top_content
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // botton_content
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // Toplist
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // Bottonlist
            cursor.getInt(offset + 7) // type
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AdTemplate entity, int offset) {
        // Refills an existing object in place instead of allocating one, using the same column
        // mapping as the constructor-based overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTemplate_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEstablish_date(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTop_content(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBotton_content(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setToplist(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBottonlist(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setType(cursor.getInt(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(AdTemplate entity, long rowId) {
        // The rowId SQLite returns is ignored because the key is the String id already set on the
        // entity.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(AdTemplate entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AdTemplate entity) {
        // Calls getId on entity directly, so entity must not be null; an entity with a null id
        // counts as having no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO issue UPDATE statements for AdTemplate rows.
        return true;
    }
    
}
