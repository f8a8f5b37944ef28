// Stand-in for DBFlow's Property: a typed column used to build conditions.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Operator;

public class Property<T> implements IProperty {
    private final String name;

    public Property(Class<?> table, String name) { this.name = name; }

    @Override public String getName() { return name; }

    public Operator<T> eq(T value) { return new Operator<>(name, value); }
}
