// Stand-in for DBFlow's DatabaseStatement: wraps an SQLiteStatement.
package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteStatement;

import java.io.Closeable;

/**
 * Binds only strings or null, whereas DBFlow's statement also binds longs, doubles and blobs.
 */
public class DatabaseStatement implements Closeable {
    private final SQLiteStatement statement;

    public DatabaseStatement(SQLiteStatement statement) { this.statement = statement; }

    public void bindStringOrNull(int index, String value) {
        if (value == null) statement.bindNull(index);
        else statement.bindString(index, value);
    }

    public long executeInsert() { return statement.executeInsert(); }

    public long executeUpdateDelete() { return statement.executeUpdateDelete(); }

    @Override public void close() { statement.close(); }
}
