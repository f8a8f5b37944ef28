// Stand-in for DBFlow's QueryBuilder: only the name-quoting helper.
package com.raizlabs.android.dbflow.sql;

public class QueryBuilder {
    /** Adds backticks around a name that does not already have them. */
    public static String quoteIfNeeded(String name) {
        if (name == null || (name.length() > 1 && name.startsWith("`") && name.endsWith("`"))) return name;
        return "`" + name + "`";
    }
}
