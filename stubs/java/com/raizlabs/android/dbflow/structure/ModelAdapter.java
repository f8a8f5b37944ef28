// Stand-in for DBFlow's ModelAdapter: maps one model class to its table.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

@SuppressWarnings("rawtypes")
public abstract class ModelAdapter<T> {
    private final DatabaseDefinition databaseDefinition;

    public ModelAdapter(DatabaseDefinition databaseDefinition) {
        this.databaseDefinition = databaseDefinition;
    }

    public DatabaseDefinition getDatabaseDefinition() {
        return databaseDefinition;
    }

    /** Updates the row when the model exists, otherwise inserts it. True when a row was written. */
    public boolean save(T model) {
        DatabaseWrapper db = databaseDefinition.getWritableDatabase();
        boolean update = exists(model, db);
        try (DatabaseStatement statement = db.compileStatement(
                update ? getUpdateStatementQuery() : getCompiledStatementQuery())) {
            if (update) {
                bindToUpdateStatement(statement, model);
                // When the update changes no row, this stub returns false. DBFlow's saver instead
                // falls back to an insert in that case. It also notifies model-change listeners
                // after a successful save, which this stub never does.
                return statement.executeUpdateDelete() > 0;
            }
            bindToInsertStatement(statement, model, 0);
            return statement.executeInsert() != -1;
        }
    }

    public abstract Class<T> getModelClass();
    public abstract String getTableName();
    public abstract T newInstance();
    public abstract Property getProperty(String name);
    public abstract IProperty[] getAllColumnProperties();
    public abstract void bindToInsertValues(ContentValues contentValues, T model);
    public abstract void bindToInsertStatement(DatabaseStatement statement, T model, int start);
    public abstract void bindToUpdateStatement(DatabaseStatement statement, T model);
    public abstract void bindToDeleteStatement(DatabaseStatement statement, T model);
    public abstract String getCompiledStatementQuery();
    public abstract String getUpdateStatementQuery();
    public abstract String getDeleteStatementQuery();
    public abstract String getCreationQuery();
    public abstract void loadFromCursor(FlowCursor cursor, T model);
    public abstract boolean exists(T model, DatabaseWrapper wrapper);
    public abstract OperatorGroup getPrimaryConditionClause(T model);
}
