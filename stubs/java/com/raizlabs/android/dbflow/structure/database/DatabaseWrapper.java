// Stand-in for DBFlow's DatabaseWrapper: wraps an SQLiteDatabase.
package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteDatabase;

/**
 * Has no transaction calls, unlike DBFlow's DatabaseWrapper, which begins and ends transactions.
 */
public class DatabaseWrapper {
    private final SQLiteDatabase database;

    public DatabaseWrapper(SQLiteDatabase database) { this.database = database; }

    public void execSQL(String sql) { database.execSQL(sql); }

    public void execSQL(String sql, Object[] bindArgs) { database.execSQL(sql, bindArgs); }

    public FlowCursor rawQuery(String sql, String[] args) { return new FlowCursor(database.rawQuery(sql, args)); }

    public DatabaseStatement compileStatement(String sql) {
        return new DatabaseStatement(database.compileStatement(sql));
    }
}
