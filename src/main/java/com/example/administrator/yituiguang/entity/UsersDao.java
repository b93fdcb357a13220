/*
 * Stores Users objects in the USERS table through greenDAO, keyed by the String id. The static
 * createTable and dropTable methods issue the DDL. The bindValues overloads copy a Users into
 * statement parameters 1 to 11 for inserts and updates. readKey and the two readEntity overloads
 * map cursor columns back, starting at a given offset. The Properties ordinals, the CREATE TABLE
 * column order, the bind indexes (ordinal plus one) and the cursor offsets all describe the same
 * layout. A column added or moved in any one of them must be added or moved in the others.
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
 * Maps Users to the USERS table, keyed by the String id. Same shape as AdTemplateDao.
 */
public class UsersDao extends AbstractDao<Users, String> {

    public static final String TABLENAME = "USERS";

    /**
     * Properties of entity Users.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 10 are the cursor offsets readEntity uses; Id is the only property with
         * the primary-key flag.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Tel = new Property(1, String.class, "tel", false, "TEL");
        public final static Property U_name = new Property(2, String.class, "u_name", false, "U_NAME");
        public final static Property U_ico = new Property(3, String.class, "u_ico", false, "U_ICO");
        public final static Property Company = new Property(4, String.class, "company", false, "COMPANY");
        public final static Property Principal = new Property(5, String.class, "principal", false, "PRINCIPAL");
        public final static Property Principal_tel = new Property(6, String.class, "principal_tel", false, "PRINCIPAL_TEL");
        public final static Property Business_scope = new Property(7, String.class, "business_scope", false, "BUSINESS_SCOPE");
        public final static Property Intro = new Property(8, String.class, "intro", false, "INTRO");
        public final static Property Regdate = new Property(9, String.class, "regdate", false, "REGDATE");
        /**
         * Type is the one primitive property, mapped as int and stored in an INTEGER NOT NULL
         * column.
         */
        public final static Property Type = new Property(10, int.class, "type", false, "TYPE");
    }


    public UsersDao(DaoConfig config) {
        super(config);
    }
    
    public UsersDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true this yields CREATE TABLE IF NOT EXISTS "USERS" (...), so repeated
        // calls on an existing database leave the table in place instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only ID and TYPE are NOT NULL; every other String column accepts NULL, matching the null
        // checks in bindValues.
        db.execSQL("CREATE TABLE " + constraint + "\"USERS\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL," + // 0: id
                "\"TEL\" TEXT," + // 1: tel
                "\"U_NAME\" TEXT," + // 2: u_name
                "\"U_ICO\" TEXT," + // 3: u_ico
                "\"COMPANY\" TEXT," + // 4: company
                "\"PRINCIPAL\" TEXT," + // 5: principal
                "\"PRINCIPAL_TEL\" TEXT," + // 6: principal_tel
                "\"BUSINESS_SCOPE\" TEXT," + // 7: business_scope
                "\"INTRO\" TEXT," + // 8: intro
                "\"REGDATE\" TEXT," + // 9: regdate
                "\"TYPE\" INTEGER NOT NULL );"); // 10: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw; true turns
        // that case into a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USERS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Users entity) {
        // Clearing is required before the conditional binds: a null field skips its index, and
        // without clearing a reused statement would still carry the previous entity's value at
        // that index.
        stmt.clearBindings();
 
        String id = entity.getId();
        // A null id leaves parameter 1 as NULL, which the PRIMARY KEY NOT NULL column refuses on
        // insert.
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String tel = entity.getTel();
        if (tel != null) {
            stmt.bindString(2, tel);
        }
 
        String u_name = entity.getU_name();
        if (u_name != null) {
            stmt.bindString(3, u_name);
        }
 
        String u_ico = entity.getU_ico();
        if (u_ico != null) {
            stmt.bindString(4, u_ico);
        }
 
        String company = entity.getCompany();
        if (company != null) {
            stmt.bindString(5, company);
        }
 
        String principal = entity.getPrincipal();
        if (principal != null) {
            stmt.bindString(6, principal);
        }
 
        String principal_tel = entity.getPrincipal_tel();
        if (principal_tel != null) {
            stmt.bindString(7, principal_tel);
        }
 
        String business_scope = entity.getBusiness_scope();
        if (business_scope != null) {
            stmt.bindString(8, business_scope);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(9, intro);
        }
 
        String regdate = entity.getRegdate();
        if (regdate != null) {
            stmt.bindString(10, regdate);
        }
        // type is bound last and unconditionally, because a primitive int has no null case; index
        // 11 is ordinal 10 plus one.
        stmt.bindLong(11, entity.getType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Users entity) {
        // Same bindings as the DatabaseStatement overload, for the raw SQLiteStatement API; both
        // must be kept identical when columns change.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String tel = entity.getTel();
        if (tel != null) {
            stmt.bindString(2, tel);
        }
 
        String u_name = entity.getU_name();
        if (u_name != null) {
            stmt.bindString(3, u_name);
        }
 
        String u_ico = entity.getU_ico();
        if (u_ico != null) {
            stmt.bindString(4, u_ico);
        }
 
        String company = entity.getCompany();
        if (company != null) {
            stmt.bindString(5, company);
        }
 
        String principal = entity.getPrincipal();
        if (principal != null) {
            stmt.bindString(6, principal);
        }
 
        String principal_tel = entity.getPrincipal_tel();
        if (principal_tel != null) {
            stmt.bindString(7, principal_tel);
        }
 
        String business_scope = entity.getBusiness_scope();
        if (business_scope != null) {
            stmt.bindString(8, business_scope);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(9, intro);
        }
 
        String regdate = entity.getRegdate();
        if (regdate != null) {
            stmt.bindString(10, regdate);
        }
        stmt.bindLong(11, entity.getType());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the id, at offset + 0, where offset is the cursor column where the USERS
        // columns begin.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public Users readEntity(Cursor cursor, int offset) {
        // The constructor arguments are in Users field order, which is also the column order. For
        // example, with offset 0, tel comes from column 1 and type from column 10.
        Users entity = new Users( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // tel
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // u_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // u_ico
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // company
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // principal
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // principal_tel
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // business_scope
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // intro
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // regdate
            cursor.getInt(offset + 10) // type
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Users entity, int offset) {
        // Overwrites every field of an existing instance in place, using the same offsets as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTel(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setU_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setU_ico(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCompany(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPrincipal(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPrincipal_tel(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBusiness_scope(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIntro(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRegdate(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // getInt with no null check is sound here because TYPE is NOT NULL.
        entity.setType(cursor.getInt(offset + 10));
     }
    
    @Override
    protected final String updateKeyAfterInsert(Users entity, long rowId) {
        // Keys are caller-assigned Strings, so the rowId SQLite returns after insert is not used
        // and the existing id is returned.
        return entity.getId();
    }
    
    @Override
    public String getKey(Users entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Users entity) {
        // Returns true only when an id has been assigned.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true matches the in-place readEntity above, which needs a setter for every
        // column.
        return true;
    }
    
}
