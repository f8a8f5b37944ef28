// Stand-in for DBFlow's From: a SELECT, SELECT COUNT(*) or DELETE on one model's table.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

public class From<T> {
    private final String statement;
    private final ModelAdapter<T> adapter;
    private final OperatorGroup conditions = OperatorGroup.clause();
    private int offset = -1;
    private int limit = -1;

    From(String statement, Class<T> table) {
        this.statement = statement;
        this.adapter = FlowManager.getModelAdapter(table);
    }

    /** All conditions, across calls, are joined with AND. */
    public From<T> where(SQLOperator... operators) {
        for (SQLOperator operator : operators) conditions.and(operator);
        return this;
    }

    public From<T> offset(int offset) {
        this.offset = offset;
        return this;
    }

    public From<T> limit(int limit) {
        this.limit = limit;
        return this;
    }

    public List<T> queryList() { return query(limit); }

    /** The first matching row, or null when there is none. */
    public T querySingle() {
        List<T> list = query(limit == 0 ? 0 : 1);
        return list.isEmpty() ? null : list.get(0);
    }

    public void execute() {
        List<String> args = new ArrayList<>();
        String sql = toSql(limit, args);
        adapter.getDatabaseDefinition().getWritableDatabase().execSQL(sql, args.toArray());
    }

    /** True when the query finds a row; for a COUNT query, when the count is above zero. */
    public boolean hasData(DatabaseWrapper wrapper) {
        List<String> args = new ArrayList<>();
        String sql = toSql(limit, args);
        try (FlowCursor cursor = wrapper.rawQuery(sql, args.toArray(new String[0]))) {
            return cursor.moveToFirst() && (!statement.contains("COUNT") || cursor.getLong(0) > 0);
        }
    }

    private List<T> query(int rowLimit) {
        List<String> args = new ArrayList<>();
        String sql = toSql(rowLimit, args);
        List<T> list = new ArrayList<>();
        DatabaseWrapper db = adapter.getDatabaseDefinition().getWritableDatabase();
        try (FlowCursor cursor = db.rawQuery(sql, args.toArray(new String[0]))) {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                list.add(model);
            }
        }
        return list;
    }

    /** Builds the SQL; the values for its ? placeholders are added to args. */
    private String toSql(int rowLimit, List<String> args) {
        StringBuilder sql = new StringBuilder(statement).append(" FROM ").append(adapter.getTableName());
        if (!conditions.isEmpty()) conditions.appendConditionToQuery(sql.append(" WHERE "), args);
        // SQLite needs LIMIT before OFFSET (-1 = no limit); both are ints, never caller text.
        if (rowLimit >= 0 || offset >= 0) sql.append(" LIMIT ").append(rowLimit >= 0 ? rowLimit : -1);
        if (offset >= 0) sql.append(" OFFSET ").append(offset);
        return sql.toString();
    }
}
