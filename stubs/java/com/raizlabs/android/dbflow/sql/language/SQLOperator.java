// Stand-in for DBFlow's SQLOperator: a condition that writes SQL with ? placeholders.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLOperator {
    /** Appends this condition to query and adds one value to args per ? it writes. */
    void appendConditionToQuery(StringBuilder query, List<String> args);
}
