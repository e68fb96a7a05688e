/*
 * Stores, changes and reads MediaEntity rows in one SQLite table through Room, exposing each
 * operation as a Kotlin suspend call: a Java method that takes a Continuation and returns Object.
 * The constructor builds three statement adapters on the shared RoomDatabase: one inserts, one
 * deletes by idMedia, and one updates by idMedia. The write methods each wrap one adapter call in
 * a begin/commit/end transaction run through CoroutinesRoom.execute. The read methods acquire a
 * pooled RoomSQLiteQuery and bind its arguments, then map each cursor row field by field into the
 * 22-argument MediaEntity constructor. Reads close the cursor and release the query in a finally
 * block.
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

import ralretia.tech.wallpaper.framework.datasource.cache.model.MediaEntity;

/**
 * Implements MediaDao against the MediaEntity table. The column names written in the SQL strings
 * and the names looked up on read must both match the table. A name missing from a result makes
 * getColumnIndexOrThrow fail the whole read rather than return partial entities.
 */
public final class MediaDao_Impl implements MediaDao {
  /**
   * The one database every adapter and query below runs against. The adapters are built on it, so
   * a transaction begun here covers the statement an adapter executes inside it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the insert statement defined by createQuery and fills its placeholders from a
   * MediaEntity through bind. addMedia is its only user in the shown code.
   */
  private final EntityInsertionAdapter<MediaEntity> __insertionAdapterOfMediaEntity;

  /**
   * Deletes by idMedia alone, so the other fields of the entity passed in play no part in choosing
   * the row.
   */
  private final EntityDeletionOrUpdateAdapter<MediaEntity> __deletionAdapterOfMediaEntity;

  /**
   * Rewrites all 22 columns from the entity passed in. An entity with some text fields left null
   * overwrites the stored values with NULL rather than keeping them.
   */
  private final EntityDeletionOrUpdateAdapter<MediaEntity> __updateAdapterOfMediaEntity;

  /**
   * No SQL runs here. The adapters hold their query text and bind logic until a write method calls
   * them, and the read methods build their own queries per call.
   */
  public MediaDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMediaEntity = new EntityInsertionAdapter<MediaEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 22 follow this column list exactly, and bind below must use the same
        // numbering. If two columns are swapped in one place but not the other, values land in the
        // wrong columns with no error when both are text or both are integers. OR REPLACE (the
        // REPLACE strategy MediaDao declares) deletes a conflicting row before the insert.
        return "INSERT OR REPLACE INTO `MediaEntity` (`idMedia`,`idCategory`,`name`,`isPro`,`isNew`,`isStatus`,`nameDisplay`,`languageHidden`,`languageShow`,`typeMedia`,`priority`,`thumbnail`,`icon`,`layer_1`,`layer_2`,`layer_3`,`video`,`localLayer_1`,`localLayer_2`,`localLayer_3`,`indexExo`,`local_video`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final MediaEntity value) {
        // Integer-typed getters are bound with bindLong and no null check; an int widens to long
        // without loss. Each text field is checked first so that a null is stored as SQL NULL
        // through bindNull instead of being handed to bindString.
        stmt.bindLong(1, value.getIdMedia());
        stmt.bindLong(2, value.getIdCategory());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // The three flags are ints, not booleans, and are stored as plain integers. A value such
        // as 2 is written as 2 and read back as 2 by getInt, so nothing here limits them to 0 and
        // 1.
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
        // typeMedia and priority sit at positions 10 and 11, matching the tenth and eleventh names
        // in the column list.
        stmt.bindLong(10, value.getTypeMedia());
        stmt.bindLong(11, value.getPriority());
        if (value.getThumbnail() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getThumbnail());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIcon());
        }
        if (value.getLayer_1() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLayer_1());
        }
        if (value.getLayer_2() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLayer_2());
        }
        if (value.getLayer_3() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLayer_3());
        }
        if (value.getVideo() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getVideo());
        }
        if (value.getLocalLayer_1() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLocalLayer_1());
        }
        if (value.getLocalLayer_2() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLocalLayer_2());
        }
        if (value.getLocalLayer_3() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLocalLayer_3());
        }
        // indexExo is position 21, between localLayer_3 and local_video. The getter is
        // getLocalVideo but the column is local_video with an underscore, so a rename on either
        // side must keep the SQL names as they are written here.
        stmt.bindLong(21, value.getIndexExo());
        if (value.getLocalVideo() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getLocalVideo());
        }
      }
    };
    this.__deletionAdapterOfMediaEntity = new EntityDeletionOrUpdateAdapter<MediaEntity>(__db) {
      @Override
      public String createQuery() {
        // The only placeholder is the key. A key with no matching row deletes nothing and is not
        // treated as an error.
        return "DELETE FROM `MediaEntity` WHERE `idMedia` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final MediaEntity value) {
        // Example: an entity whose idMedia is 7 removes the row with idMedia 7, whatever its name,
        // layers or flags hold.
        stmt.bindLong(1, value.getIdMedia());
      }
    };
    this.__updateAdapterOfMediaEntity = new EntityDeletionOrUpdateAdapter<MediaEntity>(__db) {
      @Override
      public String createQuery() {
        // The update finds its row by idMedia and also writes idMedia back, so it binds 23
        // placeholders for 22 columns. If no row has that idMedia, the statement changes nothing
        // and raises no error. OR REPLACE only matters when the new values break a table
        // constraint: the conflicting row is then deleted.
        return "UPDATE OR REPLACE `MediaEntity` SET `idMedia` = ?,`idCategory` = ?,`name` = ?,`isPro` = ?,`isNew` = ?,`isStatus` = ?,`nameDisplay` = ?,`languageHidden` = ?,`languageShow` = ?,`typeMedia` = ?,`priority` = ?,`thumbnail` = ?,`icon` = ?,`layer_1` = ?,`layer_2` = ?,`layer_3` = ?,`video` = ?,`localLayer_1` = ?,`localLayer_2` = ?,`localLayer_3` = ?,`indexExo` = ?,`local_video` = ? WHERE `idMedia` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final MediaEntity value) {
        // Positions 1 to 22 mirror the insert bind exactly. A column reorder in either SQL string
        // must be repeated in both bind methods.
        stmt.bindLong(1, value.getIdMedia());
        stmt.bindLong(2, value.getIdCategory());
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
        stmt.bindLong(10, value.getTypeMedia());
        stmt.bindLong(11, value.getPriority());
        if (value.getThumbnail() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getThumbnail());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIcon());
        }
        if (value.getLayer_1() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLayer_1());
        }
        if (value.getLayer_2() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLayer_2());
        }
        if (value.getLayer_3() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLayer_3());
        }
        if (value.getVideo() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getVideo());
        }
        if (value.getLocalLayer_1() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLocalLayer_1());
        }
        if (value.getLocalLayer_2() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLocalLayer_2());
        }
        if (value.getLocalLayer_3() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLocalLayer_3());
        }
        stmt.bindLong(21, value.getIndexExo());
        if (value.getLocalVideo() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getLocalVideo());
        }
        // Position 23 is the WHERE key and reads the same getter as position 1, so the key written
        // equals the key searched. Example: idMedia 7 gives SET idMedia = 7, ... WHERE idMedia =
        // 7. This method cannot move a row to a new id.
        stmt.bindLong(23, value.getIdMedia());
      }
    };
  }

  @Override
  public Object addMedia(final MediaEntity media, final Continuation<? super Unit> continuation) {
    // The true argument asks Room to run the Callable as a transaction-bound write off the
    // caller's thread. The caller's coroutine resumes with Unit when it finishes, or with the
    // exception it throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The write runs in its own transaction. If insert throws, for example on a NOT NULL
        // violation, setTransactionSuccessful is never reached, so endTransaction in finally rolls
        // back and the exception reaches the caller with the table unchanged.
        __db.beginTransaction();
        try {
          // The result of insert is discarded, so the caller cannot tell whether a new row was
          // added or a conflicting one was replaced.
          __insertionAdapterOfMediaEntity.insert(media);
          // Must come after the write and before endTransaction. If it is skipped or moved after
          // the finally, endTransaction rolls the insert back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object removeMedia(final MediaEntity media, final Continuation<? super Unit> continuation) {
    // Same transaction shape as addMedia. Room runs the delete and commits it unless the delete
    // throws, in which case the finally block rolls back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows affected, and that number is ignored. Removing an
          // entity that is not stored resumes the caller with Unit exactly as a real deletion
          // does.
          __deletionAdapterOfMediaEntity.handle(media);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateMedia(final MediaEntity media, final Continuation<? super Unit> continuation) {
    // Same transaction shape as the other writes, used for the full-row update adapter.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The affected-row count is ignored here as well. Updating an idMedia that has no row
          // neither inserts one nor reports 0 to the caller.
          __updateAdapterOfMediaEntity.handle(media);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getMedia(final Continuation<? super List<MediaEntity>> continuation) {
    // Each column is aliased to its own name so the cursor's column names equal the strings looked
    // up below. There is no ORDER BY, so the list order is whatever order SQLite returns the rows
    // in.
    final String _sql = "SELECT `MediaEntity`.`idMedia` AS `idMedia`, `MediaEntity`.`idCategory` AS `idCategory`, `MediaEntity`.`name` AS `name`, `MediaEntity`.`isPro` AS `isPro`, `MediaEntity`.`isNew` AS `isNew`, `MediaEntity`.`isStatus` AS `isStatus`, `MediaEntity`.`nameDisplay` AS `nameDisplay`, `MediaEntity`.`languageHidden` AS `languageHidden`, `MediaEntity`.`languageShow` AS `languageShow`, `MediaEntity`.`typeMedia` AS `typeMedia`, `MediaEntity`.`priority` AS `priority`, `MediaEntity`.`thumbnail` AS `thumbnail`, `MediaEntity`.`icon` AS `icon`, `MediaEntity`.`layer_1` AS `layer_1`, `MediaEntity`.`layer_2` AS `layer_2`, `MediaEntity`.`layer_3` AS `layer_3`, `MediaEntity`.`video` AS `video`, `MediaEntity`.`localLayer_1` AS `localLayer_1`, `MediaEntity`.`localLayer_2` AS `localLayer_2`, `MediaEntity`.`localLayer_3` AS `localLayer_3`, `MediaEntity`.`indexExo` AS `indexExo`, `MediaEntity`.`local_video` AS `local_video` FROM MediaEntity";
    // Zero bind arguments. The query object comes from a shared pool and must be released once the
    // cursor is done, which the finally block below handles.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is handed to CoroutinesRoom.execute so that cancelling the calling coroutine can
    // cancel the pending read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs the read without wrapping it in a transaction, unlike the three
    // write methods.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MediaEntity>>() {
      @Override
      public List<MediaEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before the row loop, so the loop body does
          // only indexed reads. A missing column throws here and no list is returned.
          final int _cursorIndexOfIdMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "idMedia");
          final int _cursorIndexOfIdCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "idCategory");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsPro = CursorUtil.getColumnIndexOrThrow(_cursor, "isPro");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfIsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "isStatus");
          final int _cursorIndexOfNameDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "nameDisplay");
          final int _cursorIndexOfLanguageHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "languageHidden");
          final int _cursorIndexOfLanguageShow = CursorUtil.getColumnIndexOrThrow(_cursor, "languageShow");
          final int _cursorIndexOfTypeMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "typeMedia");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfLayer1 = CursorUtil.getColumnIndexOrThrow(_cursor, "layer_1");
          final int _cursorIndexOfLayer2 = CursorUtil.getColumnIndexOrThrow(_cursor, "layer_2");
          final int _cursorIndexOfLayer3 = CursorUtil.getColumnIndexOrThrow(_cursor, "layer_3");
          final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
          final int _cursorIndexOfLocalLayer1 = CursorUtil.getColumnIndexOrThrow(_cursor, "localLayer_1");
          final int _cursorIndexOfLocalLayer2 = CursorUtil.getColumnIndexOrThrow(_cursor, "localLayer_2");
          final int _cursorIndexOfLocalLayer3 = CursorUtil.getColumnIndexOrThrow(_cursor, "localLayer_3");
          final int _cursorIndexOfIndexExo = CursorUtil.getColumnIndexOrThrow(_cursor, "indexExo");
          final int _cursorIndexOfLocalVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "local_video");
          // The list is pre-sized to the row count. An empty table yields an empty list, not null.
          final List<MediaEntity> _result = new ArrayList<MediaEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both advances and tests. The
          // body runs once per row and not at all for zero rows.
          while (_cursor.moveToNext()) {
            final int _tmpIdMedia;
            // Integer columns are read straight into int locals with no isNull check, because the
            // matching MediaEntity fields are primitives.
            _tmpIdMedia = _cursor.getInt(_cursorIndexOfIdMedia);
            final int _tmpIdCategory;
            _tmpIdCategory = _cursor.getInt(_cursorIndexOfIdCategory);
            final String _tmpName;
            // Text columns are checked for NULL first. A value written with bindNull on insert or
            // update comes back here as a Java null.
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
            final int _tmpTypeMedia;
            _tmpTypeMedia = _cursor.getInt(_cursorIndexOfTypeMedia);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpLayer_1;
            if (_cursor.isNull(_cursorIndexOfLayer1)) {
              _tmpLayer_1 = null;
            } else {
              _tmpLayer_1 = _cursor.getString(_cursorIndexOfLayer1);
            }
            final String _tmpLayer_2;
            if (_cursor.isNull(_cursorIndexOfLayer2)) {
              _tmpLayer_2 = null;
            } else {
              _tmpLayer_2 = _cursor.getString(_cursorIndexOfLayer2);
            }
            final String _tmpLayer_3;
            if (_cursor.isNull(_cursorIndexOfLayer3)) {
              _tmpLayer_3 = null;
            } else {
              _tmpLayer_3 = _cursor.getString(_cursorIndexOfLayer3);
            }
            final String _tmpVideo;
            if (_cursor.isNull(_cursorIndexOfVideo)) {
              _tmpVideo = null;
            } else {
              _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
            }
            final String _tmpLocalLayer_1;
            if (_cursor.isNull(_cursorIndexOfLocalLayer1)) {
              _tmpLocalLayer_1 = null;
            } else {
              _tmpLocalLayer_1 = _cursor.getString(_cursorIndexOfLocalLayer1);
            }
            final String _tmpLocalLayer_2;
            if (_cursor.isNull(_cursorIndexOfLocalLayer2)) {
              _tmpLocalLayer_2 = null;
            } else {
              _tmpLocalLayer_2 = _cursor.getString(_cursorIndexOfLocalLayer2);
            }
            final String _tmpLocalLayer_3;
            if (_cursor.isNull(_cursorIndexOfLocalLayer3)) {
              _tmpLocalLayer_3 = null;
            } else {
              _tmpLocalLayer_3 = _cursor.getString(_cursorIndexOfLocalLayer3);
            }
            final int _tmpIndexExo;
            _tmpIndexExo = _cursor.getInt(_cursorIndexOfIndexExo);
            final String _tmpLocalVideo;
            if (_cursor.isNull(_cursorIndexOfLocalVideo)) {
              _tmpLocalVideo = null;
            } else {
              _tmpLocalVideo = _cursor.getString(_cursorIndexOfLocalVideo);
            }
            // MediaEntity is built positionally with 22 arguments. Swapping two String arguments
            // still compiles and silently puts, for example, a thumbnail path into icon, so this
            // order must follow the constructor's parameter order.
            _result.add(new MediaEntity(_tmpIdMedia,_tmpIdCategory,_tmpName,_tmpIsPro,_tmpIsNew,_tmpIsStatus,_tmpNameDisplay,_tmpLanguageHidden,_tmpLanguageShow,_tmpTypeMedia,_tmpPriority,_tmpThumbnail,_tmpIcon,_tmpLayer_1,_tmpLayer_2,_tmpLayer_3,_tmpVideo,_tmpLocalLayer_1,_tmpLocalLayer_2,_tmpLocalLayer_3,_tmpIndexExo,_tmpLocalVideo));
          }
          return _result;
        } finally {
          // The cursor is closed before the query is released, and both run even if mapping a row
          // throws. Otherwise the cursor would stay open and the pooled query would not return to
          // the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getMediaByIdMedia(final int idMedia, final Continuation<? super MediaEntity> continuation) {
    // SELECT * returns whatever columns the table has. Because indexes are looked up by name, the
    // table's column order does not matter, and any extra column is simply not read.
    final String _sql = "SELECT * FROM MediaEntity WHERE idMedia = ?";
    // One argument slot. The int idMedia is bound at index 1 as a long, the type SQLite compares
    // against the integer column.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idMedia);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MediaEntity>() {
      @Override
      public MediaEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "idMedia");
          final int _cursorIndexOfIdCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "idCategory");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsPro = CursorUtil.getColumnIndexOrThrow(_cursor, "isPro");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfIsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "isStatus");
          final int _cursorIndexOfNameDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "nameDisplay");
          final int _cursorIndexOfLanguageHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "languageHidden");
          final int _cursorIndexOfLanguageShow = CursorUtil.getColumnIndexOrThrow(_cursor, "languageShow");
          final int _cursorIndexOfTypeMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "typeMedia");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfLayer1 = CursorUtil.getColumnIndexOrThrow(_cursor, "layer_1");
          final int _cursorIndexOfLayer2 = CursorUtil.getColumnIndexOrThrow(_cursor, "layer_2");
          final int _cursorIndexOfLayer3 = CursorUtil.getColumnIndexOrThrow(_cursor, "layer_3");
          final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
          final int _cursorIndexOfLocalLayer1 = CursorUtil.getColumnIndexOrThrow(_cursor, "localLayer_1");
          final int _cursorIndexOfLocalLayer2 = CursorUtil.getColumnIndexOrThrow(_cursor, "localLayer_2");
          final int _cursorIndexOfLocalLayer3 = CursorUtil.getColumnIndexOrThrow(_cursor, "localLayer_3");
          final int _cursorIndexOfIndexExo = CursorUtil.getColumnIndexOrThrow(_cursor, "indexExo");
          final int _cursorIndexOfLocalVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "local_video");
          final MediaEntity _result;
          // moveToFirst is false when no row matches, which selects the null branch. Only the
          // first matching row is mapped; any further rows with the same idMedia are not read.
          if (_cursor.moveToFirst()) {
            final int _tmpIdMedia;
            _tmpIdMedia = _cursor.getInt(_cursorIndexOfIdMedia);
            final int _tmpIdCategory;
            _tmpIdCategory = _cursor.getInt(_cursorIndexOfIdCategory);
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
            final int _tmpTypeMedia;
            _tmpTypeMedia = _cursor.getInt(_cursorIndexOfTypeMedia);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpLayer_1;
            if (_cursor.isNull(_cursorIndexOfLayer1)) {
              _tmpLayer_1 = null;
            } else {
              _tmpLayer_1 = _cursor.getString(_cursorIndexOfLayer1);
            }
            final String _tmpLayer_2;
            if (_cursor.isNull(_cursorIndexOfLayer2)) {
              _tmpLayer_2 = null;
            } else {
              _tmpLayer_2 = _cursor.getString(_cursorIndexOfLayer2);
            }
            final String _tmpLayer_3;
            if (_cursor.isNull(_cursorIndexOfLayer3)) {
              _tmpLayer_3 = null;
            } else {
              _tmpLayer_3 = _cursor.getString(_cursorIndexOfLayer3);
            }
            final String _tmpVideo;
            if (_cursor.isNull(_cursorIndexOfVideo)) {
              _tmpVideo = null;
            } else {
              _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
            }
            final String _tmpLocalLayer_1;
            if (_cursor.isNull(_cursorIndexOfLocalLayer1)) {
              _tmpLocalLayer_1 = null;
            } else {
              _tmpLocalLayer_1 = _cursor.getString(_cursorIndexOfLocalLayer1);
            }
            final String _tmpLocalLayer_2;
            if (_cursor.isNull(_cursorIndexOfLocalLayer2)) {
              _tmpLocalLayer_2 = null;
            } else {
              _tmpLocalLayer_2 = _cursor.getString(_cursorIndexOfLocalLayer2);
            }
            final String _tmpLocalLayer_3;
            if (_cursor.isNull(_cursorIndexOfLocalLayer3)) {
              _tmpLocalLayer_3 = null;
            } else {
              _tmpLocalLayer_3 = _cursor.getString(_cursorIndexOfLocalLayer3);
            }
            final int _tmpIndexExo;
            _tmpIndexExo = _cursor.getInt(_cursorIndexOfIndexExo);
            final String _tmpLocalVideo;
            if (_cursor.isNull(_cursorIndexOfLocalVideo)) {
              _tmpLocalVideo = null;
            } else {
              _tmpLocalVideo = _cursor.getString(_cursorIndexOfLocalVideo);
            }
            _result = new MediaEntity(_tmpIdMedia,_tmpIdCategory,_tmpName,_tmpIsPro,_tmpIsNew,_tmpIsStatus,_tmpNameDisplay,_tmpLanguageHidden,_tmpLanguageShow,_tmpTypeMedia,_tmpPriority,_tmpThumbnail,_tmpIcon,_tmpLayer_1,_tmpLayer_2,_tmpLayer_3,_tmpVideo,_tmpLocalLayer_1,_tmpLocalLayer_2,_tmpLocalLayer_3,_tmpIndexExo,_tmpLocalVideo);
          } else {
            // Example: getMediaByIdMedia(42) with no row 42 resumes the caller with null, so
            // callers must handle a missing entity.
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

  @Override
  public Object getMediaByIdCategory(final int idCategory,
      final Continuation<? super List<MediaEntity>> continuation) {
    // Filters by category instead of by key, so any number of rows can match. No match gives an
    // empty list, not null.
    final String _sql = "SELECT * FROM MediaEntity WHERE idCategory = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // idCategory is bound at the single placeholder as a long, the same way idMedia is bound in
    // getMediaByIdMedia.
    _statement.bindLong(_argIndex, idCategory);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MediaEntity>>() {
      @Override
      public List<MediaEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "idMedia");
          final int _cursorIndexOfIdCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "idCategory");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsPro = CursorUtil.getColumnIndexOrThrow(_cursor, "isPro");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfIsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "isStatus");
          final int _cursorIndexOfNameDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "nameDisplay");
          final int _cursorIndexOfLanguageHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "languageHidden");
          final int _cursorIndexOfLanguageShow = CursorUtil.getColumnIndexOrThrow(_cursor, "languageShow");
          final int _cursorIndexOfTypeMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "typeMedia");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfLayer1 = CursorUtil.getColumnIndexOrThrow(_cursor, "layer_1");
          final int _cursorIndexOfLayer2 = CursorUtil.getColumnIndexOrThrow(_cursor, "layer_2");
          final int _cursorIndexOfLayer3 = CursorUtil.getColumnIndexOrThrow(_cursor, "layer_3");
          final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
          final int _cursorIndexOfLocalLayer1 = CursorUtil.getColumnIndexOrThrow(_cursor, "localLayer_1");
          final int _cursorIndexOfLocalLayer2 = CursorUtil.getColumnIndexOrThrow(_cursor, "localLayer_2");
          final int _cursorIndexOfLocalLayer3 = CursorUtil.getColumnIndexOrThrow(_cursor, "localLayer_3");
          final int _cursorIndexOfIndexExo = CursorUtil.getColumnIndexOrThrow(_cursor, "indexExo");
          final int _cursorIndexOfLocalVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "local_video");
          // From here the mapping matches getMedia line for line. A change to the column set must
          // be made in all three read methods and in both bind methods.
          final List<MediaEntity> _result = new ArrayList<MediaEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _tmpIdMedia;
            _tmpIdMedia = _cursor.getInt(_cursorIndexOfIdMedia);
            final int _tmpIdCategory;
            _tmpIdCategory = _cursor.getInt(_cursorIndexOfIdCategory);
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
            final int _tmpTypeMedia;
            _tmpTypeMedia = _cursor.getInt(_cursorIndexOfTypeMedia);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpLayer_1;
            if (_cursor.isNull(_cursorIndexOfLayer1)) {
              _tmpLayer_1 = null;
            } else {
              _tmpLayer_1 = _cursor.getString(_cursorIndexOfLayer1);
            }
            final String _tmpLayer_2;
            if (_cursor.isNull(_cursorIndexOfLayer2)) {
              _tmpLayer_2 = null;
            } else {
              _tmpLayer_2 = _cursor.getString(_cursorIndexOfLayer2);
            }
            final String _tmpLayer_3;
            if (_cursor.isNull(_cursorIndexOfLayer3)) {
              _tmpLayer_3 = null;
            } else {
              _tmpLayer_3 = _cursor.getString(_cursorIndexOfLayer3);
            }
            final String _tmpVideo;
            if (_cursor.isNull(_cursorIndexOfVideo)) {
              _tmpVideo = null;
            } else {
              _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
            }
            final String _tmpLocalLayer_1;
            if (_cursor.isNull(_cursorIndexOfLocalLayer1)) {
              _tmpLocalLayer_1 = null;
            } else {
              _tmpLocalLayer_1 = _cursor.getString(_cursorIndexOfLocalLayer1);
            }
            final String _tmpLocalLayer_2;
            if (_cursor.isNull(_cursorIndexOfLocalLayer2)) {
              _tmpLocalLayer_2 = null;
            } else {
              _tmpLocalLayer_2 = _cursor.getString(_cursorIndexOfLocalLayer2);
            }
            final String _tmpLocalLayer_3;
            if (_cursor.isNull(_cursorIndexOfLocalLayer3)) {
              _tmpLocalLayer_3 = null;
            } else {
              _tmpLocalLayer_3 = _cursor.getString(_cursorIndexOfLocalLayer3);
            }
            final int _tmpIndexExo;
            _tmpIndexExo = _cursor.getInt(_cursorIndexOfIndexExo);
            final String _tmpLocalVideo;
            if (_cursor.isNull(_cursorIndexOfLocalVideo)) {
              _tmpLocalVideo = null;
            } else {
              _tmpLocalVideo = _cursor.getString(_cursorIndexOfLocalVideo);
            }
            // Same positional constructor call as in getMedia; the argument order must stay
            // identical in all three reads.
            _result.add(new MediaEntity(_tmpIdMedia,_tmpIdCategory,_tmpName,_tmpIsPro,_tmpIsNew,_tmpIsStatus,_tmpNameDisplay,_tmpLanguageHidden,_tmpLanguageShow,_tmpTypeMedia,_tmpPriority,_tmpThumbnail,_tmpIcon,_tmpLayer_1,_tmpLayer_2,_tmpLayer_3,_tmpVideo,_tmpLocalLayer_1,_tmpLocalLayer_2,_tmpLocalLayer_3,_tmpIndexExo,_tmpLocalVideo));
          }
          return _result;
        } finally {
          // Closes the cursor and returns the pooled query even when the row loop throws partway
          // through.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list, declaring that this DAO uses no TypeConverter classes. All 22 columns
   * map directly to int or String fields through bindLong, bindString, getInt and getString.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
