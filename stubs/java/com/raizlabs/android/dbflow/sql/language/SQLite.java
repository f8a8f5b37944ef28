// Stand-in for DBFlow's SQLite: entry points of the query builder.
package com.raizlabs.android.dbflow.sql.language;

public final class SQLite {
    public static Select select() { return new Select("SELECT *"); }

    public static Select selectCountOf() { return new Select("SELECT COUNT(*)"); }

    public static <T> From<T> delete(Class<T> table) { return new From<>("DELETE", table); }
}
