/*
 * Implements AppDatabase over a SQLite file opened through the helper factory in Room's
 * configuration. createOpenHelper wires up a RoomOpenHelper whose delegate creates, drops and
 * validates the four tables. createInvalidationTracker names the same four tables so observers
 * hear about writes to them. clearAllTables empties them in one transaction. The table names in
 * these places must agree, or observers and validation miss a table.
 */
package ralretia.tech.wallpaper.framework.datasource.cache.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ralretia.tech.wallpaper.framework.datasource.cache.database.dao.CategoryDao;
import ralretia.tech.wallpaper.framework.datasource.cache.database.dao.CategoryDao_Impl;
import ralretia.tech.wallpaper.framework.datasource.cache.database.dao.DummyDao;
import ralretia.tech.wallpaper.framework.datasource.cache.database.dao.DummyDao_Impl;
import ralretia.tech.wallpaper.framework.datasource.cache.database.dao.MediaDao;
import ralretia.tech.wallpaper.framework.datasource.cache.database.dao.MediaDao_Impl;
import ralretia.tech.wallpaper.framework.datasource.cache.database.dao.ThemeDao;
import ralretia.tech.wallpaper.framework.datasource.cache.database.dao.ThemeDao_Impl;

/**
 * The AppDatabase implementation in the form room-compiler 2.6.1 generates; Room.databaseBuilder
 * loads it by name. The CREATE TABLE statements follow the four entities' columns in order, and
 * each DAO is created once, on first use. The identity hash is set by hand: change it, and the
 * version, with the schema.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile, so the unlocked read in its getter sees a DAO only after it is
  // fully built. All four are guarded by the database object's lock.
  private volatile MediaDao _mediaDao;

  private volatile CategoryDao _categoryDao;

  private volatile ThemeDao _themeDao;

  private volatile DummyDao _dummyDao;

  // Room calls this when the database is built. The returned helper opens the file only on first
  // access, and the callback below then creates, migrates or validates the schema.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 passed to Delegate is the schema version this delegate describes. It matches version =
    // 1 on AppDatabase, and the two must change together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Runs on a new file and after a destructive rebuild. IF NOT EXISTS keeps a rerun from
      // failing on tables that are already there.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every column is NOT NULL, so each entity value must be non-null. Only indexExo has a
        // default, 0, which applies when an insert omits it. idMedia is the primary key, so a row
        // with an existing idMedia conflicts instead of duplicating. The column local_video is
        // snake case, unlike the others, so queries must use that exact name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MediaEntity` (`idMedia` INTEGER NOT NULL, `idCategory` INTEGER NOT NULL, `name` TEXT NOT NULL, `isPro` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, `isStatus` INTEGER NOT NULL, `nameDisplay` TEXT NOT NULL, `languageHidden` TEXT NOT NULL, `languageShow` TEXT NOT NULL, `typeMedia` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `thumbnail` TEXT NOT NULL, `icon` TEXT NOT NULL, `layer_1` TEXT NOT NULL, `layer_2` TEXT NOT NULL, `layer_3` TEXT NOT NULL, `video` TEXT NOT NULL, `localLayer_1` TEXT NOT NULL, `localLayer_2` TEXT NOT NULL, `localLayer_3` TEXT NOT NULL, `indexExo` INTEGER NOT NULL DEFAULT 0, `local_video` TEXT NOT NULL, PRIMARY KEY(`idMedia`))");
        // idTheme here is a plain column with no foreign key, so a category can refer to a theme
        // that is not in ThemeEntity.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CategoryEntity` (`idCategory` INTEGER NOT NULL, `idTheme` INTEGER NOT NULL, `name` TEXT NOT NULL, `isPro` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, `isStatus` INTEGER NOT NULL, `nameDisplay` TEXT NOT NULL, `languageHidden` TEXT NOT NULL, `languageShow` TEXT NOT NULL, `priority` INTEGER NOT NULL, PRIMARY KEY(`idCategory`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ThemeEntity` (`idTheme` INTEGER NOT NULL, `name` TEXT NOT NULL, `isPro` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, `isStatus` INTEGER NOT NULL, `priority` INTEGER NOT NULL, PRIMARY KEY(`idTheme`))");
        // The dummy table uses a lower-case name, unlike the entity-named tables, and that same
        // name appears in drop, clear, validation and the invalidation tracker.
        db.execSQL("CREATE TABLE IF NOT EXISTS `dummy` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `desc` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds the schema identity hash that Room checks on later opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the single row instead of adding another. The hash written
        // here matches the identity hash passed to RoomOpenHelper below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6b1f0c3e2a9d4e5f8c7b0a1d2e3f4a5b')");
      }

      // Used when Room is allowed to destroy and rebuild the schema. It drops all four tables,
      // then lets every registered callback react, so app code can reset state tied to the old
      // data.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `MediaEntity`");
        db.execSQL("DROP TABLE IF EXISTS `CategoryEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ThemeEntity`");
        db.execSQL("DROP TABLE IF EXISTS `dummy`");
        // mCallbacks is read once into a local. Null means no callbacks were registered, so the
        // loop is skipped; onCreate and onOpen use the same pattern.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file, letting registered callbacks seed or
      // inspect the fresh database.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores this connection as the one Room uses, then starts the invalidation tracker on it,
        // all before any callback can run a query.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Before any migration, drops the sync triggers of full-text tables so a migration can
        // change them. This schema has no full-text tables, so there is nothing to drop.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing to rebuild after a migration, since there are no full-text tables or views.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // RoomOpenHelper calls this to compare each table's live shape with the expected one. The
      // first mismatch returns a failed result naming the entity with the expected and found
      // shapes, and Room then refuses to use the database.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The expected columns mirror the CREATE TABLE above. Name, type, NOT NULL, primary-key
        // position and default must all match, so a change on one side needs the same change on
        // the other. The map's capacity equals the column count, 22.
        final HashMap<String, TableInfo.Column> _columnsMediaEntity = new HashMap<String, TableInfo.Column>(22);
        // The 1 is the primary-key position; 0 marks an ordinary column.
        _columnsMediaEntity.put("idMedia", new TableInfo.Column("idMedia", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEntity.put("idCategory", new TableInfo.Column("idCategory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEntity.put("isPro", new TableInfo.Column("isPro", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEntity.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEntity.put("isStatus", new TableInfo.Column("isStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEntity.put("nameDisplay", new TableInfo.Column("nameDisplay", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEntity.put("languageHidden", new TableInfo.Column("languageHidden", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEntity.put("languageShow", new TableInfo.Column("languageShow", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEntity.put("typeMedia", new TableInfo.Column("typeMedia", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEntity.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEntity.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEntity.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEntity.put("layer_1", new TableInfo.Column("layer_1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEntity.put("layer_2", new TableInfo.Column("layer_2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEntity.put("layer_3", new TableInfo.Column("layer_3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEntity.put("video", new TableInfo.Column("video", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEntity.put("localLayer_1", new TableInfo.Column("localLayer_1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEntity.put("localLayer_2", new TableInfo.Column("localLayer_2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEntity.put("localLayer_3", new TableInfo.Column("localLayer_3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is compared as the SQL text "0", matching DEFAULT 0 in the CREATE TABLE.
        // Dropping it on either side fails validation.
        _columnsMediaEntity.put("indexExo", new TableInfo.Column("indexExo", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEntity.put("local_video", new TableInfo.Column("local_video", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected on this table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMediaEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMediaEntity = new TableInfo("MediaEntity", _columnsMediaEntity, _foreignKeysMediaEntity, _indicesMediaEntity);
        // Reads the live table's columns, keys and indices from the open database for comparison.
        final TableInfo _existingMediaEntity = TableInfo.read(db, "MediaEntity");
        // Checks stop at the first bad table, so a failure message names only that one.
        if (!_infoMediaEntity.equals(_existingMediaEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MediaEntity(ralretia.tech.wallpaper.framework.datasource.cache.model.MediaEntity).\n"
                  + " Expected:\n" + _infoMediaEntity + "\n"
                  + " Found:\n" + _existingMediaEntity);
        }
        // Same check for categories. idCategory is the only key column, so idTheme may repeat
        // across rows.
        final HashMap<String, TableInfo.Column> _columnsCategoryEntity = new HashMap<String, TableInfo.Column>(10);
        _columnsCategoryEntity.put("idCategory", new TableInfo.Column("idCategory", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryEntity.put("idTheme", new TableInfo.Column("idTheme", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryEntity.put("isPro", new TableInfo.Column("isPro", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryEntity.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryEntity.put("isStatus", new TableInfo.Column("isStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryEntity.put("nameDisplay", new TableInfo.Column("nameDisplay", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryEntity.put("languageHidden", new TableInfo.Column("languageHidden", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryEntity.put("languageShow", new TableInfo.Column("languageShow", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryEntity.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryEntity = new TableInfo("CategoryEntity", _columnsCategoryEntity, _foreignKeysCategoryEntity, _indicesCategoryEntity);
        final TableInfo _existingCategoryEntity = TableInfo.read(db, "CategoryEntity");
        if (!_infoCategoryEntity.equals(_existingCategoryEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CategoryEntity(ralretia.tech.wallpaper.framework.datasource.cache.model.CategoryEntity).\n"
                  + " Expected:\n" + _infoCategoryEntity + "\n"
                  + " Found:\n" + _existingCategoryEntity);
        }
        // Theme check: six columns, keyed by idTheme.
        final HashMap<String, TableInfo.Column> _columnsThemeEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsThemeEntity.put("idTheme", new TableInfo.Column("idTheme", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemeEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemeEntity.put("isPro", new TableInfo.Column("isPro", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemeEntity.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemeEntity.put("isStatus", new TableInfo.Column("isStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemeEntity.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThemeEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThemeEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThemeEntity = new TableInfo("ThemeEntity", _columnsThemeEntity, _foreignKeysThemeEntity, _indicesThemeEntity);
        final TableInfo _existingThemeEntity = TableInfo.read(db, "ThemeEntity");
        if (!_infoThemeEntity.equals(_existingThemeEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ThemeEntity(ralretia.tech.wallpaper.framework.datasource.cache.model.ThemeEntity).\n"
                  + " Expected:\n" + _infoThemeEntity + "\n"
                  + " Found:\n" + _existingThemeEntity);
        }
        // The dummy table is checked under its lower-case name, which differs from DummyEntity's
        // class name.
        final HashMap<String, TableInfo.Column> _columnsDummy = new HashMap<String, TableInfo.Column>(3);
        _columnsDummy.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDummy.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDummy.put("desc", new TableInfo.Column("desc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDummy = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDummy = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDummy = new TableInfo("dummy", _columnsDummy, _foreignKeysDummy, _indicesDummy);
        final TableInfo _existingDummy = TableInfo.read(db, "dummy");
        if (!_infoDummy.equals(_existingDummy)) {
          return new RoomOpenHelper.ValidationResult(false, "dummy(ralretia.tech.wallpaper.framework.datasource.cache.model.DummyEntity).\n"
                  + " Expected:\n" + _infoDummy + "\n"
                  + " Found:\n" + _existingDummy);
        }
        // Reached only when all four tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6b1f0c3e2a9d4e5f8c7b0a1d2e3f4a5b", "d4c3b2a1f0e9d8c7b6a5f4e3d2c1b0a9");
    // The file name comes from the configuration, which Room.databaseBuilder filled with
    // DATABASE_NAME. The callback above is attached here so it runs when the file is first opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the configuration builds the actual helper. RoomModule sets no custom
    // factory, so Room's framework-backed default is used.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists every table that observers may watch. A table missing here would never notify Flow or
  // LiveData queries of its changes.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Empty maps: there are no full-text shadow tables and no views to track.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MediaEntity","CategoryEntity","ThemeEntity","dummy");
  }

  // Deletes all rows from the four tables but keeps the schema. It must not run on the main
  // thread, or assertNotMainThread throws.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction, so either every table is emptied or, if a DELETE throws, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `MediaEntity`");
      _db.execSQL("DELETE FROM `CategoryEntity`");
      _db.execSQL("DELETE FROM `ThemeEntity`");
      _db.execSQL("DELETE FROM `dummy`");
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded. Ending the transaction rolls it back if
      // setTransactionSuccessful was not reached.
      super.endTransaction();
      // A full WAL checkpoint writes pending pages back to the main file. The cursor is closed at
      // once because its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller already holds
      // one, and the file is then not shrunk.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO to the type converters it needs, taken from that DAO's own
  // getRequiredConverters, so Room can check on build that each one was supplied.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MediaDao.class, MediaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryDao.class, CategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ThemeDao.class, ThemeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DummyDao.class, DummyDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migrations: the spec set and the migration list are always empty.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so schema changes need hand-written migrations.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation. The fast path reads the volatile field without locking, and the
  // synchronized block builds MediaDao_Impl at most once even when threads race. The other three
  // getters follow the same pattern.
  @Override
  public MediaDao mediaDao() {
    if (_mediaDao != null) {
      return _mediaDao;
    } else {
      // Locks on the database object itself, which the other DAO getters share, so creating one
      // DAO briefly blocks creating another.
      synchronized(this) {
        // Rechecks inside the lock because another thread may have built the DAO between the first
        // check and acquiring the lock.
        if(_mediaDao == null) {
          _mediaDao = new MediaDao_Impl(this);
        }
        return _mediaDao;
      }
    }
  }

  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  @Override
  public ThemeDao themeDao() {
    if (_themeDao != null) {
      return _themeDao;
    } else {
      synchronized(this) {
        if(_themeDao == null) {
          _themeDao = new ThemeDao_Impl(this);
        }
        return _themeDao;
      }
    }
  }

  @Override
  public DummyDao dummyDao() {
    if (_dummyDao != null) {
      return _dummyDao;
    } else {
      synchronized(this) {
        if(_dummyDao == null) {
          _dummyDao = new DummyDao_Impl(this);
        }
        return _dummyDao;
      }
    }
  }
}
