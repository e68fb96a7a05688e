/*
 * Carries out ThemeDao's operations on the ThemeEntity table for Kotlin suspend callers. Three
 * adapters built in the constructor each own one statement: insert, delete by idTheme and update
 * by idTheme. The write methods run one of them inside an explicit transaction handed to
 * CoroutinesRoom.execute. The two reads borrow a pooled RoomSQLiteQuery, copy cursor rows into new
 * ThemeEntity objects by column name, and free the cursor and statement in finally. isPro, isNew
 * and isStatus are stored and read back as integers.
 */
package ralretia.tech.wallpaper.framework.datasource.cache.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ralretia.tech.wallpaper.framework.datasource.cache.model.ThemeEntity;

/**
 * Room DAO for the ThemeEntity table (6 columns), in the form room-compiler generates. Each public
 * method is a Kotlin suspend function as seen from Java. REPLACE on insert and update, as ThemeDao
 * declares.
 */
public final class ThemeDao_Impl implements ThemeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ThemeEntity> __insertionAdapterOfThemeEntity;

  /**
   * Used only by removeTheme; it binds just idTheme, so the entity's other fields play no part in
   * choosing the row.
   */
  private final EntityDeletionOrUpdateAdapter<ThemeEntity> __deletionAdapterOfThemeEntity;

  private final EntityDeletionOrUpdateAdapter<ThemeEntity> __updateAdapterOfThemeEntity;

  public ThemeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfThemeEntity = new EntityInsertionAdapter<ThemeEntity>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indexes below: idTheme is 1, name 2, isPro 3, isNew 4,
        // isStatus 5, priority 6.
        return "INSERT OR REPLACE INTO `ThemeEntity` (`idTheme`,`name`,`isPro`,`isNew`,`isStatus`,`priority`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final ThemeEntity value) {
        stmt.bindLong(1, value.getIdTheme());
        // A null name is stored as SQL NULL, because bindString does not accept null.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // The flags go in as plain integers with no coercion, so a value of 2 is stored as 2, not
        // as 1.
        stmt.bindLong(3, value.isPro());
        stmt.bindLong(4, value.isNew());
        stmt.bindLong(5, value.isStatus());
        stmt.bindLong(6, value.getPriority());
      }
    };
    this.__deletionAdapterOfThemeEntity = new EntityDeletionOrUpdateAdapter<ThemeEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the key is matched. An entity whose idTheme is 5 deletes row 5 whatever its name.
        // With no such row nothing is deleted and no error is raised.
        return "DELETE FROM `ThemeEntity` WHERE `idTheme` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final ThemeEntity value) {
        stmt.bindLong(1, value.getIdTheme());
      }
    };
    this.__updateAdapterOfThemeEntity = new EntityDeletionOrUpdateAdapter<ThemeEntity>(__db) {
      @Override
      public String createQuery() {
        // idTheme appears in both SET and WHERE and gets the same value both times, so the key is
        // not changed. If no row has that id, zero rows change and nothing is inserted.
        return "UPDATE OR REPLACE `ThemeEntity` SET `idTheme` = ?,`name` = ?,`isPro` = ?,`isNew` = ?,`isStatus` = ?,`priority` = ? WHERE `idTheme` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final ThemeEntity value) {
        stmt.bindLong(1, value.getIdTheme());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.isPro());
        stmt.bindLong(4, value.isNew());
        stmt.bindLong(5, value.isStatus());
        stmt.bindLong(6, value.getPriority());
        // Index 7 fills the WHERE clause, which finds the row by the entity's own idTheme.
        stmt.bindLong(7, value.getIdTheme());
      }
    };
  }

  @Override
  public Object addTheme(final ThemeEntity theme, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful runs only if the insert returns, so a failed insert is rolled
        // back by endTransaction in the finally.
        __db.beginTransaction();
        try {
          __insertionAdapterOfThemeEntity.insert(theme);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object removeTheme(final ThemeEntity theme, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the DELETE for this one entity inside the transaction opened above.
          __deletionAdapterOfThemeEntity.handle(theme);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateTheme(final ThemeEntity theme, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same transaction pattern as addTheme, using the UPDATE OR REPLACE statement.
          __updateAdapterOfThemeEntity.handle(theme);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getTheme(final Continuation<? super List<ThemeEntity>> continuation) {
    final String _sql = "SELECT * FROM ThemeEntity";
    // No arguments to bind; the statement goes back to Room's pool in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets the query be stopped if the caller's coroutine is cancelled while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ThemeEntity>>() {
      @Override
      public List<ThemeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name. If the table lacks one, this throws instead of reading the
          // wrong column.
          final int _cursorIndexOfIdTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "idTheme");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsPro = CursorUtil.getColumnIndexOrThrow(_cursor, "isPro");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfIsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "isStatus");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          // Presized from the row count; an empty table gives an empty list, never null.
          final List<ThemeEntity> _result = new ArrayList<ThemeEntity>(_cursor.getCount());
          // Rows arrive in the order SQLite returns them. The query has no ORDER BY, so priority
          // does not sort them here.
          while (_cursor.moveToNext()) {
            final int _tmpIdTheme;
            _tmpIdTheme = _cursor.getInt(_cursorIndexOfIdTheme);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpIsPro;
            _tmpIsPro = _cursor.getInt(_cursorIndexOfIsPro);
            final int _tmpIsNew;
            _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew);
            final int _tmpIsStatus;
            _tmpIsStatus = _cursor.getInt(_cursorIndexOfIsStatus);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            _result.add(new ThemeEntity(_tmpIdTheme,_tmpName,_tmpIsPro,_tmpIsNew,_tmpIsStatus,_tmpPriority));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getThemeById(final int id, final Continuation<? super ThemeEntity> continuation) {
    final String _sql = "SELECT * FROM ThemeEntity WHERE idTheme = ?";
    // One bind slot for the id placeholder, filled before the work is handed to the executor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ThemeEntity>() {
      @Override
      public ThemeEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "idTheme");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsPro = CursorUtil.getColumnIndexOrThrow(_cursor, "isPro");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfIsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "isStatus");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final ThemeEntity _result;
          // Only the first row is read and any later rows are ignored; with zero rows the result
          // is null.
          if (_cursor.moveToFirst()) {
            final int _tmpIdTheme;
            _tmpIdTheme = _cursor.getInt(_cursorIndexOfIdTheme);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpIsPro;
            _tmpIsPro = _cursor.getInt(_cursorIndexOfIsPro);
            final int _tmpIsNew;
            _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew);
            final int _tmpIsStatus;
            _tmpIsStatus = _cursor.getInt(_cursorIndexOfIsStatus);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            _result = new ThemeEntity(_tmpIdTheme,_tmpName,_tmpIsPro,_tmpIsNew,_tmpIsStatus,_tmpPriority);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor and returns the pooled statement whether mapping succeeded or threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Empty because all columns are ints or Strings, so no type converters are needed.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
