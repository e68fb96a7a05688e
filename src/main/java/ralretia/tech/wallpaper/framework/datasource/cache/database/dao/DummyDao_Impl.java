/*
 * Saves and reads rows of the dummy table for Kotlin suspend callers. Each DAO method wraps its
 * SQL in a Callable and hands it to CoroutinesRoom.execute with the caller's continuation. The one
 * write binds a DummyEntity's three fields to the insertion adapter's statement inside an explicit
 * transaction. The read borrows a pooled RoomSQLiteQuery, copies cursor rows into new DummyEntity
 * objects and frees both in a finally block.
 */
package ralretia.tech.wallpaper.framework.datasource.cache.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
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

import ralretia.tech.wallpaper.framework.datasource.cache.model.DummyEntity;

/**
 * Room DAO for the dummy table (3 columns), in the form room-compiler generates. Inserts replace
 * a row with the same id.
 */
public final class DummyDao_Impl implements DummyDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and shared by every addDummy call, so its statement is kept and
   * reused across inserts.
   */
  private final EntityInsertionAdapter<DummyEntity> __insertionAdapterOfDummyEntity;

  public DummyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDummyEntity = new EntityInsertionAdapter<DummyEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `dummy` (`id`,`name`,`desc`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final DummyEntity value) {
        stmt.bindLong(1, value.getId());
        // name and desc may be null and are then stored as SQL NULL, because bindString does not
        // accept null.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDesc());
        }
      }
    };
  }

  @Override
  public Object addDummy(final DummyEntity dummy, final Continuation<? super Unit> continuation) {
    // The true argument runs the block as a write transaction off the caller's thread, and the
    // suspend call resumes when it returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDummyEntity.insert(dummy);
          // Reached only if insert returns; when it throws, this is skipped and endTransaction in
          // the finally rolls the insert back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getDummies(final Continuation<? super List<DummyEntity>> continuation) {
    final String _sql = "SELECT * FROM dummy";
    // Taken from Room's statement pool with zero bind arguments and handed back by release in the
    // finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets the running query be stopped if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DummyEntity>>() {
      @Override
      public List<DummyEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so table column order does not matter; a missing column
          // throws here instead of reading the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          // Presized from the row count; an empty table returns an empty list, never null.
          final List<DummyEntity> _result = new ArrayList<DummyEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            _result.add(new DummyEntity(_tmpId,_tmpName,_tmpDesc));
          }
          return _result;
        } finally {
          // Runs whether mapping succeeds or throws, so the cursor is closed and the statement
          // returned every time.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Empty because every column is an int or a String, which need no type converter.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
