/*
 * Reads and writes SystemIdInfo rows through a RoomDatabase. A lookup binds the work spec id and
 * generation into a parameterized SELECT and turns the first matching row into an object. An
 * insert runs inside a transaction. The constructor picks which helper objects to build from a
 * variant number.
 */
package app.support;

import android.database.Cursor;

import common.Preconditions;

import database.RoomDatabase;
import database.RoomSQLiteQuery;

import io.realm.g_2;

import queries.SharedStatementImpl;

import statements.SharedStatement;

import app.work.ViewFinder;

public final class SystemIdInfoDao implements IdInfoDao {
    public final RoomDatabase database;
    public final InsertAdapter insertHelper;
    public final SharedStatement updateHelper;
    public final SharedStatement deleteHelper;

    /**
     * Variant 1 builds SharedStatementImpl update and delete helpers with insert kind 2; any other
     * variant uses g_2 helpers with insert kind 4.
     */
    public SystemIdInfoDao(RoomDatabase database, int variant) {
        if (variant != 1) {
            this.database = database;
            this.insertHelper = new InsertAdapter(this, database, 4);
            this.updateHelper = new g_2(database, 0);
            this.deleteHelper = new g_2(database, 1);
            return;
        }
        this.database = database;
        this.insertHelper = new InsertAdapter(this, database, 2);
        this.updateHelper = new SharedStatementImpl(this, database, 0);
        this.deleteHelper = new SharedStatementImpl(this, database, 1);
    }

    /**
     * Returns the first matching row, or null when there is none. A null id string is bound as SQL
     * NULL, which work_spec_id=? never matches.
     */
    public final SystemIdInfo getSystemIdInfo(WorkGenerationalId id) {
        Preconditions.checkNotNullParameter("id", id);
        RoomSQLiteQuery workGenerationalId = RoomSQLiteQuery.create(2, "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?");
        String str = id.workSpecId;
        if (str == null) {
            workGenerationalId.bindNull(1);
        } else {
            workGenerationalId.bindString(1, str);
        }
        workGenerationalId.bindLong(2, id.generation);
        RoomDatabase db = this.database;
        db.assertOpen();
        Cursor cursor = DbUtils.query(db, workGenerationalId);
        SystemIdInfo result;
        try {
            int cursorIndexOfWorkSpecId = ViewFinder.getColumnIndex(cursor, "work_spec_id");
            int cursorIndexOfGeneration = ViewFinder.getColumnIndex(cursor, "generation");
            int cursorIndexOfSystemId = ViewFinder.getColumnIndex(cursor, "system_id");
            boolean moveToFirst = cursor.moveToFirst();
            result = null;
            if (moveToFirst) {
                String workSpecId = !cursor.isNull(cursorIndexOfWorkSpecId) ? cursor.getString(cursorIndexOfWorkSpecId) : null;
                int generation = cursor.getInt(cursorIndexOfGeneration);
                int systemId = cursor.getInt(cursorIndexOfSystemId);
                result = new SystemIdInfo(workSpecId, generation, systemId);
            }
        } finally {
            cursor.close();
            workGenerationalId.release();
        }
        return result;
    }

    /**
     * Marks the transaction successful only after the insert returns. If the insert throws,
     * endTransaction rolls the transaction back.
     */
    public final void insertSystemIdInfo(SystemIdInfo id) {
        RoomDatabase db = this.database;
        db.assertOpen();
        db.beginTransaction();
        try {
            this.insertHelper.insert(id);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
