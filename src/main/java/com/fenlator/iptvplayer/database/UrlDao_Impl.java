/*
 * Saves playlist addresses into the Url table through a Room insertion adapter, running each
 * insert in its own transaction.
 */
package com.fenlator.iptvplayer.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenlator.iptvplayer.models.Url;

/**
 * Data access for Url rows, written by hand in the shape Room generates.
 */
public final class UrlDao_Impl implements UrlDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Url> __insertionAdapterOfUrl;

  public UrlDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUrl = new EntityInsertionAdapter<Url>(__db) {
      @Override
      public String createQuery() {
        // url is the primary key, so saving an address already stored replaces its row and keeps
        // the newest is_default flag.
        return "INSERT OR REPLACE INTO `Url` (`url`,`is_default`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Url value) {
        stmt.bindString(1, value.getUrl());
        // true is stored as 1 and false as 0 in the INTEGER column.
        stmt.bindLong(2, value.isDefault() ? 1 : 0);
      }
    };
  }

  @Override
  public void insert(final Url url) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUrl.insert(url);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
