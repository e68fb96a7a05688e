/*
 * Carries out each CategoryDao call against one shared RoomDatabase by wrapping the work in a
 * Callable that CoroutinesRoom.execute runs, resuming the Kotlin caller through the Continuation.
 * Writes go through three statement adapters built once in the constructor. Each adapter binds a
 * CategoryEntity by 1-based parameter index, and each write runs inside an explicit transaction.
 * Reads acquire a pooled RoomSQLiteQuery and bind any argument. They then map every cursor row
 * back into a CategoryEntity through column indexes looked up by name, and always close the cursor
 * and release the query in a finally block.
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

import ralretia.tech.wallpaper.framework.datasource.cache.model.CategoryEntity;

/**
 * Room DAO for the CategoryEntity table (10 columns), in the form room-compiler generates. Each
 * public method is a Kotlin suspend function as seen from Java. REPLACE on insert and update, as
 * CategoryDao declares.
 */
public final class CategoryDao_Impl implements CategoryDao {
  /**
   * The one database that every adapter and query below runs against; its transaction calls
   * bracket each write.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every addCategory call; its statement writes all ten columns.
   */
  private final EntityInsertionAdapter<CategoryEntity> __insertionAdapterOfCategoryEntity;

  /**
   * Used by removeCategory; it binds only the key column, so the other fields of the passed entity
   * play no part.
   */
  private final EntityDeletionOrUpdateAdapter<CategoryEntity> __deletionAdapterOfCategoryEntity;

  /**
   * Used by updateCategory; it binds all ten columns plus the key again for the WHERE clause,
   * eleven parameters in all.
   */
  private final EntityDeletionOrUpdateAdapter<CategoryEntity> __updateAdapterOfCategoryEntity;

  /**
   * Stores the database first, since each adapter is created against it; nothing is queried here,
   * because the adapters only define SQL and bindings.
   */
  public CategoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryEntity = new EntityInsertionAdapter<CategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with a stored one on a key or unique constraint is
        // removed and the new one written, so adding a category whose idCategory is already stored
        // overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `CategoryEntity` (`idCategory`,`idTheme`,`name`,`isPro`,`isNew`,`isStatus`,`nameDisplay`,`languageHidden`,`languageShow`,`priority`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final CategoryEntity value) {
        // Parameter indexes start at 1 and follow the column list above, so idCategory goes to 1
        // and priority to 10; reordering either side shifts values into the wrong columns without
        // any error.
        stmt.bindLong(1, value.getIdCategory());
        stmt.bindLong(2, value.getIdTheme());
        // Nullable String fields are bound as SQL NULL explicitly, since bindString does not
        // accept null; the same check repeats for nameDisplay, languageHidden and languageShow.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // isPro, isNew and isStatus are ints in the entity and are stored as integers unchanged.
        stmt.bindLong(4, value.isPro());
        stmt.bindLong(5, value.isNew());
        stmt.bindLong(6, value.isStatus());
        if (value.getNameDisplay() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNameDisplay());
        }
        if (value.getLanguageHidden() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLanguageHidden());
        }
        if (value.getLanguageShow() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLanguageShow());
        }
        stmt.bindLong(10, value.getPriority());
      }
    };
    this.__deletionAdapterOfCategoryEntity = new EntityDeletionOrUpdateAdapter<CategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches the row by idCategory alone; deleting an entity whose id is not stored removes
        // nothing and raises no error.
        return "DELETE FROM `CategoryEntity` WHERE `idCategory` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final CategoryEntity value) {
        stmt.bindLong(1, value.getIdCategory());
      }
    };
    this.__updateAdapterOfCategoryEntity = new EntityDeletionOrUpdateAdapter<CategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // SET rewrites idCategory too, but with the same value that is bound into the WHERE
        // clause, so the key never changes. OR REPLACE drops any other row the new values would
        // clash with on a unique constraint. An entity with an unknown id updates zero rows.
        return "UPDATE OR REPLACE `CategoryEntity` SET `idCategory` = ?,`idTheme` = ?,`name` = ?,`isPro` = ?,`isNew` = ?,`isStatus` = ?,`nameDisplay` = ?,`languageHidden` = ?,`languageShow` = ?,`priority` = ? WHERE `idCategory` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final CategoryEntity value) {
        stmt.bindLong(1, value.getIdCategory());
        stmt.bindLong(2, value.getIdTheme());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.isPro());
        stmt.bindLong(5, value.isNew());
        stmt.bindLong(6, value.isStatus());
        if (value.getNameDisplay() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNameDisplay());
        }
        if (value.getLanguageHidden() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLanguageHidden());
        }
        if (value.getLanguageShow() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLanguageShow());
        }
        stmt.bindLong(10, value.getPriority());
        // Parameter 11 feeds the WHERE clause: for an entity with idCategory 7, both parameter 1
        // and parameter 11 are 7, so only the stored row 7 is rewritten.
        stmt.bindLong(11, value.getIdCategory());
      }
    };
  }

  @Override
  public Object addCategory(final CategoryEntity category, final Continuation<? super Unit> continuation) {
    // The true flag marks this as a transaction-bound write for CoroutinesRoom; the suspended
    // caller resumes with Unit when the Callable returns, or receives the exception it throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only after insert returns, so if insert throws,
        // endTransaction in the finally block rolls back instead of committing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCategoryEntity.insert(category);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Always runs, ending the transaction whether the write succeeded or threw.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object removeCategory(final CategoryEntity category, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows removed, which is dropped here, so a missing row and
          // a deleted one both end in Unit.
          __deletionAdapterOfCategoryEntity.handle(category);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateCategory(final CategoryEntity category, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the same transaction pattern as addCategory; the count of updated rows is
          // discarded, so an id that is not stored yields Unit just as a real update does.
          __updateAdapterOfCategoryEntity.handle(category);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getCategory(final Continuation<? super List<CategoryEntity>> continuation) {
    final String _sql = "SELECT * FROM CategoryEntity";
    // Takes a query object with zero argument slots from Room's shared pool; it must go back
    // through release once the cursor is done, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passed to execute so that the read is tied to the coroutine's cancellation.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks a plain read that needs no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CategoryEntity>>() {
      @Override
      public List<CategoryEntity> call() throws Exception {
        // The false argument skips copying the cursor into memory, so rows are read directly while
        // the cursor stays open.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once, before the loop, so the mapping does not depend on
          // column order in the table; a missing column throws here rather than reading wrong
          // data.
          final int _cursorIndexOfIdCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "idCategory");
          final int _cursorIndexOfIdTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "idTheme");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsPro = CursorUtil.getColumnIndexOrThrow(_cursor, "isPro");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfIsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "isStatus");
          final int _cursorIndexOfNameDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "nameDisplay");
          final int _cursorIndexOfLanguageHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "languageHidden");
          final int _cursorIndexOfLanguageShow = CursorUtil.getColumnIndexOrThrow(_cursor, "languageShow");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          // Capacity is sized to the row count; an empty table yields an empty list, never null.
          final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
          // The cursor starts before the first row, so each pass reads the next row until none
          // remain.
          while (_cursor.moveToNext()) {
            final int _tmpIdCategory;
            _tmpIdCategory = _cursor.getInt(_cursorIndexOfIdCategory);
            final int _tmpIdTheme;
            _tmpIdTheme = _cursor.getInt(_cursorIndexOfIdTheme);
            final String _tmpName;
            // String columns are checked for NULL so that the entity receives null for them.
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
            final String _tmpNameDisplay;
            if (_cursor.isNull(_cursorIndexOfNameDisplay)) {
              _tmpNameDisplay = null;
            } else {
              _tmpNameDisplay = _cursor.getString(_cursorIndexOfNameDisplay);
            }
            final String _tmpLanguageHidden;
            if (_cursor.isNull(_cursorIndexOfLanguageHidden)) {
              _tmpLanguageHidden = null;
            } else {
              _tmpLanguageHidden = _cursor.getString(_cursorIndexOfLanguageHidden);
            }
            final String _tmpLanguageShow;
            if (_cursor.isNull(_cursorIndexOfLanguageShow)) {
              _tmpLanguageShow = null;
            } else {
              _tmpLanguageShow = _cursor.getString(_cursorIndexOfLanguageShow);
            }
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            // Constructor arguments follow the same ten-field order as the insert bindings.
            _result.add(new CategoryEntity(_tmpIdCategory,_tmpIdTheme,_tmpName,_tmpIsPro,_tmpIsNew,_tmpIsStatus,_tmpNameDisplay,_tmpLanguageHidden,_tmpLanguageShow,_tmpPriority));
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query run on success and on a thrown
          // exception alike, so neither is left open.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Uses the same read path as getCategory but yields at most one entity.
   */
  @Override
  public Object getCategoryById(final int id, final Continuation<? super CategoryEntity> continuation) {
    final String _sql = "SELECT * FROM CategoryEntity WHERE idCategory = ?";
    // Has one argument slot, since the WHERE clause has a single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound before execute is called, on the caller's side, and the bound query is read
    // later inside the Callable.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CategoryEntity>() {
      @Override
      public CategoryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "idCategory");
          final int _cursorIndexOfIdTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "idTheme");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsPro = CursorUtil.getColumnIndexOrThrow(_cursor, "isPro");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfIsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "isStatus");
          final int _cursorIndexOfNameDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "nameDisplay");
          final int _cursorIndexOfLanguageHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "languageHidden");
          final int _cursorIndexOfLanguageShow = CursorUtil.getColumnIndexOrThrow(_cursor, "languageShow");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final CategoryEntity _result;
          // moveToFirst is false on an empty result, so an unknown id gives null; if several rows
          // matched, only the first would be mapped.
          if (_cursor.moveToFirst()) {
            final int _tmpIdCategory;
            _tmpIdCategory = _cursor.getInt(_cursorIndexOfIdCategory);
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
            final String _tmpNameDisplay;
            if (_cursor.isNull(_cursorIndexOfNameDisplay)) {
              _tmpNameDisplay = null;
            } else {
              _tmpNameDisplay = _cursor.getString(_cursorIndexOfNameDisplay);
            }
            final String _tmpLanguageHidden;
            if (_cursor.isNull(_cursorIndexOfLanguageHidden)) {
              _tmpLanguageHidden = null;
            } else {
              _tmpLanguageHidden = _cursor.getString(_cursorIndexOfLanguageHidden);
            }
            final String _tmpLanguageShow;
            if (_cursor.isNull(_cursorIndexOfLanguageShow)) {
              _tmpLanguageShow = null;
            } else {
              _tmpLanguageShow = _cursor.getString(_cursorIndexOfLanguageShow);
            }
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            _result = new CategoryEntity(_tmpIdCategory,_tmpIdTheme,_tmpName,_tmpIsPro,_tmpIsNew,_tmpIsStatus,_tmpNameDisplay,_tmpLanguageHidden,_tmpLanguageShow,_tmpPriority);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Uses the same row mapping as getCategory, with rows filtered by idTheme in SQL.
   */
  @Override
  public Object getCategoryByIdTheme(final int idTheme, final Continuation<? super List<CategoryEntity>> continuation) {
    final String _sql = "SELECT * FROM CategoryEntity WHERE idTheme = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the theme id, so every category with that idTheme is returned, or an empty list when
    // none has it.
    _statement.bindLong(_argIndex, idTheme);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CategoryEntity>>() {
      @Override
      public List<CategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "idCategory");
          final int _cursorIndexOfIdTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "idTheme");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsPro = CursorUtil.getColumnIndexOrThrow(_cursor, "isPro");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfIsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "isStatus");
          final int _cursorIndexOfNameDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "nameDisplay");
          final int _cursorIndexOfLanguageHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "languageHidden");
          final int _cursorIndexOfLanguageShow = CursorUtil.getColumnIndexOrThrow(_cursor, "languageShow");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _tmpIdCategory;
            _tmpIdCategory = _cursor.getInt(_cursorIndexOfIdCategory);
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
            final String _tmpNameDisplay;
            if (_cursor.isNull(_cursorIndexOfNameDisplay)) {
              _tmpNameDisplay = null;
            } else {
              _tmpNameDisplay = _cursor.getString(_cursorIndexOfNameDisplay);
            }
            final String _tmpLanguageHidden;
            if (_cursor.isNull(_cursorIndexOfLanguageHidden)) {
              _tmpLanguageHidden = null;
            } else {
              _tmpLanguageHidden = _cursor.getString(_cursorIndexOfLanguageHidden);
            }
            final String _tmpLanguageShow;
            if (_cursor.isNull(_cursorIndexOfLanguageShow)) {
              _tmpLanguageShow = null;
            } else {
              _tmpLanguageShow = _cursor.getString(_cursorIndexOfLanguageShow);
            }
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            _result.add(new CategoryEntity(_tmpIdCategory,_tmpIdTheme,_tmpName,_tmpIsPro,_tmpIsNew,_tmpIsStatus,_tmpNameDisplay,_tmpLanguageHidden,_tmpLanguageShow,_tmpPriority));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every column maps straight to int or String, so no TypeConverter classes are needed and the
    // list is empty.
    return Collections.emptyList();
  }
}
