/*
 * Opens the app's SQLite database through Room for the Channel, Url and Favorite tables.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops and checks the tables.
 * createInvalidationTracker names the three tracked tables, and clearAllTables empties them in one
 * transaction. Each DAO getter builds its implementation on the first call and returns that same
 * instance afterwards.
 */
package com.fenlator.iptvplayer.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Written by hand in the shape room-compiler generates; Room.databaseBuilder finds it by the
 * "_Impl" suffix. The tables follow the SQL of the DAO implementations.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Written into room_master_table on creation and passed as both identity hashes to
   * RoomOpenHelper; if a stored hash differs, Room refuses to open the file.
   */
  private static final String IDENTITY_HASH = "5a1c0e3b7f2d4c6e8a9b0c1d2e3f4a5b";

  /**
   * volatile, so other threads see a DAO fully built once a getter has set it inside its
   * synchronized block.
   */
  private volatile ChannelDao _channelDao;

  private volatile UrlDao _urlDao;

  private volatile FavoriteDao _favoriteDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 5 is the schema version; a file stored at another version goes through Room's migration
    // handling instead of createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names, types and NOT NULL flags here must match those built in onValidateSchema,
        // or every open fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Channel` (`channel_name` TEXT NOT NULL, `channel_url` TEXT, `channel_img` TEXT, `channel_group` TEXT, `channel_country` TEXT, `channel_language` TEXT, PRIMARY KEY(`channel_name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Url` (`url` TEXT NOT NULL, `is_default` INTEGER NOT NULL, PRIMARY KEY(`url`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Favorite` (`channel_name` TEXT NOT NULL, `is_favorite` INTEGER NOT NULL, PRIMARY KEY(`channel_name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Channel`");
        _db.execSQL("DROP TABLE IF EXISTS `Url`");
        _db.execSQL("DROP TABLE IF EXISTS `Favorite`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeping this connection and starting the invalidation tracker here lets queries and
        // change tracking use the opened database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each TableInfo.Column gives name, type, NOT NULL flag and primary-key position, so
        // channel_name is required and key position 1, while the other five columns are nullable
        // and outside the key.
        final HashMap<String, TableInfo.Column> _columnsChannel = new HashMap<String, TableInfo.Column>(6);
        _columnsChannel.put("channel_name", new TableInfo.Column("channel_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        for (String _name : new String[] {"channel_url", "channel_img", "channel_group", "channel_country", "channel_language"}) {
          _columnsChannel.put(_name, new TableInfo.Column(_name, "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        final HashMap<String, TableInfo.Column> _columnsUrl = new HashMap<String, TableInfo.Column>(2);
        _columnsUrl.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrl.put("is_default", new TableInfo.Column("is_default", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashMap<String, TableInfo.Column> _columnsFavorite = new HashMap<String, TableInfo.Column>(2);
        _columnsFavorite.put("channel_name", new TableInfo.Column("channel_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorite.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final String[] _tables = {"Channel", "Url", "Favorite"};
        final String[] _entities = {"Channel", "Url", "Favorite"};
        final HashMap<?, ?>[] _columns = {_columnsChannel, _columnsUrl, _columnsFavorite};
        // Tables are checked in order and the first mismatch ends the check; its message prints
        // the expected and the found layout side by side.
        for (int _i = 0; _i < _tables.length; _i++) {
          @SuppressWarnings("unchecked")
          final TableInfo _info = new TableInfo(_tables[_i], (HashMap<String, TableInfo.Column>) _columns[_i], new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
          final TableInfo _existing = TableInfo.read(_db, _tables[_i]);
          // An invalid result makes Room fail the open rather than use a table of another shape.
          if (!_info.equals(_existing)) {
            return new RoomOpenHelper.ValidationResult(false, _tables[_i] + "(com.fenlator.iptvplayer.models." + _entities[_i] + ").\n Expected:\n" + _info + "\n Found:\n" + _existing);
          }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables and no views; observers hear only of changes to these three tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Channel", "Url", "Favorite");
  }

  @Override
  public void clearAllTables() {
    // Must run off the main thread; a call from the main thread throws.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes succeed together or none take effect.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Channel`");
      _db.execSQL("DELETE FROM `Url`");
      _db.execSQL("DELETE FROM `Favorite`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally: the checkpoint writes the write-ahead log back into the main file, and
      // VACUUM, which SQLite cannot run inside a transaction, is skipped while an outer
      // transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ChannelDao channelDao() {
    // Double-checked: the unlocked read avoids locking once the DAO is set, and the second check
    // under the lock keeps two threads from building two DAOs.
    if (_channelDao == null) {
      synchronized (this) {
        if (_channelDao == null) {
          _channelDao = new ChannelDao_Impl(this);
        }
      }
    }
    return _channelDao;
  }

  @Override
  public UrlDao urlDao() {
    if (_urlDao == null) {
      synchronized (this) {
        if (_urlDao == null) {
          _urlDao = new UrlDao_Impl(this);
        }
      }
    }
    return _urlDao;
  }

  @Override
  public FavoriteDao favoriteDao() {
    if (_favoriteDao == null) {
      synchronized (this) {
        if (_favoriteDao == null) {
          _favoriteDao = new FavoriteDao_Impl(this);
        }
      }
    }
    return _favoriteDao;
  }
}
