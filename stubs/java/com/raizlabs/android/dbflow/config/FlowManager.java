// Stand-in for DBFlow's FlowManager: opens the app database and finds each model's <Model>_Table adapter.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.HashMap;
import java.util.Map;

public final class FlowManager {
    private static final Map<Class<?>, ModelAdapter<?>> adapters = new HashMap<>();
    private static DatabaseDefinition database;

    /** Opens a fresh connection to "AppDatabase.db" and forgets every cached adapter. */
    public static synchronized void init(Context context) {
        if (database != null) database.close();
        adapters.clear();
        database = new DatabaseDefinition(context, "AppDatabase.db");
    }

    /** The cached adapter, else a new {@code <ModelClass>_Table} whose table is created now. */
    @SuppressWarnings("unchecked")
    public static synchronized <T> ModelAdapter<T> getModelAdapter(Class<T> modelClass) {
        if (database == null) throw new IllegalStateException("FlowManager.init(Context) was not called");
        ModelAdapter<T> adapter = (ModelAdapter<T>) adapters.get(modelClass);
        if (adapter == null) {
            try {
                Class<?> type = Class.forName(modelClass.getName() + "_Table", true, modelClass.getClassLoader());
                adapter = (ModelAdapter<T>) type.getConstructor(DatabaseDefinition.class).newInstance(database);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No ModelAdapter for " + modelClass.getName(), e);
            }
            database.getWritableDatabase().execSQL(adapter.getCreationQuery());
            adapters.put(modelClass, adapter);
        }
        return adapter;
    }
}
