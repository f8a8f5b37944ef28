/*
 * Maps DebugLikeBean objects to a SQLite table through DBFlow. The table has text columns userId,
 * avatar, nickname and signature and is keyed on userId. The Property constants name the columns
 * for queries built elsewhere, such as the lookup and delete in the meet screen. The bind methods
 * fill the numbered placeholders of the fixed insert, update and delete SQL strings, and
 * loadFromCursor reads a row back by column name. The column order in ALL_COLUMN_PROPERTIES, the
 * bind methods and the SQL strings must stay the same, or values land in the wrong columns.
 */
package com.quatetia;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class DebugLikeBean_Table extends ModelAdapter<DebugLikeBean> {
  /**
   * Primary Key
   */
  public static final Property<String> userId = new Property<String>(DebugLikeBean.class, "userId");

  public static final Property<String> avatar = new Property<String>(DebugLikeBean.class, "avatar");

  public static final Property<String> nickname = new Property<String>(DebugLikeBean.class, "nickname");

  public static final Property<String> signature = new Property<String>(DebugLikeBean.class, "signature");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{userId,avatar,nickname,signature};

  public DebugLikeBean_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<DebugLikeBean> getModelClass() {
    return DebugLikeBean.class;
  }

  @Override
  public final String getTableName() {
    return "`DebugLikeBean`";
  }

  @Override
  public final DebugLikeBean newInstance() {
    return new DebugLikeBean();
  }

  @Override
  public final Property getProperty(String name) {
    // Every case matches a backtick-quoted name, so a bare name such as avatar is quoted before
    // the switch; any name that is not one of the four columns throws.
    final String nameOrigin = QueryBuilder.quoteIfNeeded(name);
    switch (nameOrigin) {
      case "`userId`": {
        return userId;
      }
      case "`avatar`": {
        return avatar;
      }
      case "`nickname`": {
        return nickname;
      }
      case "`signature`": {
        return signature;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, DebugLikeBean model) {
    // A null field is put as a null value, which the database stores as NULL.
    contentValues.put("`userId`", model.userId != null ? model.userId : null);
    contentValues.put("`avatar`", model.avatar != null ? model.avatar : null);
    contentValues.put("`nickname`", model.nickname != null ? model.nickname : null);
    contentValues.put("`signature`", model.signature != null ? model.signature : null);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DebugLikeBean model, int start) {
    // Placeholders are numbered from start + 1, so with start 0 userId fills the first ? of the
    // insert query and signature fills the fourth.
    statement.bindStringOrNull(start + 1, model.userId);
    statement.bindStringOrNull(start + 2, model.avatar);
    statement.bindStringOrNull(start + 3, model.nickname);
    statement.bindStringOrNull(start + 4, model.signature);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, DebugLikeBean model) {
    // Positions 1 to 4 fill the SET list and position 5 fills the WHERE clause. Both use the
    // model's current userId, so an update only reaches a row already stored under that key.
    statement.bindStringOrNull(1, model.userId);
    statement.bindStringOrNull(2, model.avatar);
    statement.bindStringOrNull(3, model.nickname);
    statement.bindStringOrNull(4, model.signature);
    statement.bindStringOrNull(5, model.userId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, DebugLikeBean model) {
    statement.bindStringOrNull(1, model.userId);
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The column order here matches bindToInsertStatement's positions 1 to 4.
    return "INSERT INTO `DebugLikeBean`(`userId`,`avatar`,`nickname`,`signature`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `DebugLikeBean` SET `userId`=?,`avatar`=?,`nickname`=?,`signature`=? WHERE `userId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `DebugLikeBean` WHERE `userId`=?";
  }

  @Override
  public final String getCreationQuery() {
    // userId is the primary key, so a plain insert of a userId that already has a row breaks the
    // key constraint. The meet screen checks for an existing row before saving.
    return "CREATE TABLE IF NOT EXISTS `DebugLikeBean`(`userId` TEXT, `avatar` TEXT, `nickname` TEXT, `signature` TEXT, PRIMARY KEY(`userId`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DebugLikeBean model) {
    // Columns are looked up by name, so the order of the cursor's columns does not matter.
    model.userId = cursor.getStringOrDefault("userId");
    model.avatar = cursor.getStringOrDefault("avatar");
    model.nickname = cursor.getStringOrDefault("nickname");
    model.signature = cursor.getStringOrDefault("signature");
  }

  @Override
  public final boolean exists(DebugLikeBean model, DatabaseWrapper wrapper) {
    // Counts the rows that match getPrimaryConditionClause; the model exists when that count query
    // reports data for its userId.
    return SQLite.selectCountOf()
    .from(DebugLikeBean.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DebugLikeBean model) {
    // The key has a single column, so the condition is only userId equal to the model's userId.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(userId.eq(model.userId));
    return clause;
  }
}
