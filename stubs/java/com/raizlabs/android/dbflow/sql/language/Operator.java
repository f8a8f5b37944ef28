// Stand-in for DBFlow's Operator: the condition "column = ?".
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

import java.util.List;

public class Operator<T> implements SQLOperator {
    private final String column;
    private final T value;

    public Operator(String column, T value) {
        this.column = QueryBuilder.quoteIfNeeded(column);
        this.value = value;
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<String> args) {
        // "= NULL" matches no row, just like binding null to "?"; string bind args cannot be null.
        query.append(column).append(value == null ? " = NULL" : " = ?");
        if (value != null) args.add(String.valueOf(value));
    }
}
