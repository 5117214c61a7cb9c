/*
 * Reads and writes Favorite rows with Room statements: insert adds or replaces a row keyed by
 * channel name, remove deletes the row for one name, and getAll returns every row. Each write runs
 * in its own transaction on the shared RoomDatabase.
 */
package com.fenlator.iptvplayer.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenlator.iptvplayer.models.Favorite;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for Favorite rows, written by hand in the shape Room generates.
 */
public final class FavoriteDao_Impl implements FavoriteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Favorite> __insertionAdapterOfFavorite;

  private final SharedSQLiteStatement __preparedStmtOfRemove;

  public FavoriteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavorite = new EntityInsertionAdapter<Favorite>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means inserting a name that is already stored overwrites that row, so a
        // favorite's flag can be flipped by inserting it again.
        return "INSERT OR REPLACE INTO `Favorite` (`channel_name`,`is_favorite`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Favorite value) {
        // bindString needs a non-null name, which matches the NOT NULL key column.
        stmt.bindString(1, value.getChannelName());
        // Stored as 1 for true and 0 for false; getAll turns any non-zero value back into true.
        stmt.bindLong(2, value.isFavorite() ? 1 : 0);
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM Favorite WHERE channel_name = ?";
      }
    };
  }

  @Override
  public void insert(final Favorite favorite) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavorite.insert(favorite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remove(final String channelName) {
    __db.assertNotSuspendingTransaction();
    // The compiled DELETE is shared between calls; it is released in finally so the next call can
    // acquire it even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
    if (channelName == null) {
      // A null name binds NULL, and channel_name = NULL is never true in SQL, so no row is
      // deleted.
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, channelName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemove.release(_stmt);
    }
  }

  @Override
  public List<Favorite> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Favorite", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
      // Sized to the row count; an empty table gives an empty list, not null.
      final List<Favorite> _result = new ArrayList<Favorite>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(new Favorite(_cursor.getString(_cursorIndexOfChannelName),
            _cursor.getInt(_cursorIndexOfIsFavorite) != 0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
