/*
 * Implements ChannelDao for Room. Writes go through two statement adapters that the constructor
 * builds once, and each write runs in its own transaction. Reads acquire a RoomSQLiteQuery, bind
 * any arguments, run it with DBUtil.query and copy the six string columns of each row into a new
 * Channel. The channel_name column is the key shared by the delete statement, the IN lookup, the
 * name search and the joins with Favorite. Every method first calls
 * assertNotSuspendingTransaction. Every read closes its cursor and releases its statement in a
 * finally block, so the query object is returned even when row mapping throws.
 */
package com.fenlator.iptvplayer.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenlator.iptvplayer.models.Channel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * None of its three fields change after construction, so one instance serves every call. The
 * adapters keep their SQL text in createQuery and bind a Channel's fields to the statement's
 * placeholders.
 */
public final class ChannelDao_Impl implements ChannelDao {
  /**
   * Database used for every transaction, query and adapter in this class.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insertAll and update, so both methods write through the same INSERT OR REPLACE
   * statement.
   */
  private final EntityInsertionAdapter<Channel> __insertionAdapterOfChannel;

  /**
   * Removes rows by channel_name alone; the other fields of the Channel passed in are not read.
   */
  private final EntityDeletionOrUpdateAdapter<Channel> __deletionAdapterOfChannel;

  public ChannelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChannel = new EntityInsertionAdapter<Channel>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row whose key conflicts with a stored row removes that row and
        // takes its place instead of failing. Inserting the same channel twice therefore leaves
        // one row holding the later values. The six column names here fix the positions that bind
        // uses below.
        return "INSERT OR REPLACE INTO `Channel` (`channel_name`,`channel_url`,`channel_img`,`channel_group`,`channel_country`,`channel_language`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Channel value) {
        // Positions 1 to 6 follow the column order in createQuery, so a new column must be added
        // in both places at the same index. Null fields are bound as SQL NULL because bindString
        // does not accept null.
        if (value.getChannelName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChannelName());
        }
        if (value.getChannelUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChannelUrl());
        }
        if (value.getChannelImg() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChannelImg());
        }
        if (value.getChannelGroup() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChannelGroup());
        }
        if (value.getChannelCountry() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChannelCountry());
        }
        if (value.getChannelLanguage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChannelLanguage());
        }
      }
    };
    this.__deletionAdapterOfChannel = new EntityDeletionOrUpdateAdapter<Channel>(__db) {
      @Override
      public String createQuery() {
        // A Channel whose name matches no row deletes nothing and raises no error.
        return "DELETE FROM `Channel` WHERE `channel_name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Channel value) {
        // A null name binds NULL, and `channel_name = NULL` is never true in SQL, so deleting a
        // Channel with no name removes no rows.
        if (value.getChannelName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChannelName());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<Channel> channelList) {
    // Fails fast when the calling thread is inside a suspending Room transaction, where this
    // blocking call cannot take part.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChannel.insert(channelList);
      // Marks the transaction to commit, so it must stay the last step in the try block. If it
      // moved before a step that can throw, a partial write would still be committed.
      __db.setTransactionSuccessful();
    } finally {
      // In finally, so every beginTransaction is paired with an end even on failure. Without a
      // successful mark, the end rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Channel channel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChannel.insert(channel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Channel channel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once for this channel. The affected row count that handle returns is
      // discarded, so a missing channel is not reported.
      __deletionAdapterOfChannel.handle(channel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Channel> getAll() {
    final String _sql = "SELECT * FROM Channel";
    // The second argument is the number of bind arguments, zero here because the SQL has no
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // False asks for the live cursor instead of a copied one, and the null means no cancellation
    // signal, so the query cannot be cancelled from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once before the loop. getColumnIndexOrThrow throws if
      // a column is missing, so a schema change surfaces before any row is read.
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
      final int _cursorIndexOfChannelUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_url");
      final int _cursorIndexOfChannelImg = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_img");
      final int _cursorIndexOfChannelGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_group");
      final int _cursorIndexOfChannelCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_country");
      final int _cursorIndexOfChannelLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_language");
      // Sized to the row count so adding each row does not grow the list.
      final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Channel _item;
        _item = new Channel();
        final String _tmpChannel_name;
        // NULL is checked explicitly so an empty column becomes a null field, without depending on
        // what getString returns for NULL. The same pattern repeats for each of the six columns.
        if (_cursor.isNull(_cursorIndexOfChannelName)) {
          _tmpChannel_name = null;
        } else {
          _tmpChannel_name = _cursor.getString(_cursorIndexOfChannelName);
        }
        _item.setChannelName(_tmpChannel_name);
        final String _tmpChannel_url;
        if (_cursor.isNull(_cursorIndexOfChannelUrl)) {
          _tmpChannel_url = null;
        } else {
          _tmpChannel_url = _cursor.getString(_cursorIndexOfChannelUrl);
        }
        _item.setChannelUrl(_tmpChannel_url);
        final String _tmpChannel_img;
        if (_cursor.isNull(_cursorIndexOfChannelImg)) {
          _tmpChannel_img = null;
        } else {
          _tmpChannel_img = _cursor.getString(_cursorIndexOfChannelImg);
        }
        _item.setChannelImg(_tmpChannel_img);
        final String _tmpChannel_group;
        if (_cursor.isNull(_cursorIndexOfChannelGroup)) {
          _tmpChannel_group = null;
        } else {
          _tmpChannel_group = _cursor.getString(_cursorIndexOfChannelGroup);
        }
        _item.setChannelGroup(_tmpChannel_group);
        final String _tmpChannel_country;
        if (_cursor.isNull(_cursorIndexOfChannelCountry)) {
          _tmpChannel_country = null;
        } else {
          _tmpChannel_country = _cursor.getString(_cursorIndexOfChannelCountry);
        }
        _item.setChannelCountry(_tmpChannel_country);
        final String _tmpChannel_language;
        if (_cursor.isNull(_cursorIndexOfChannelLanguage)) {
          _tmpChannel_language = null;
        } else {
          _tmpChannel_language = _cursor.getString(_cursorIndexOfChannelLanguage);
        }
        _item.setChannelLanguage(_tmpChannel_language);
        _result.add(_item);
      }
      // An empty table yields an empty list, never null.
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both run even if mapping a row
      // threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Channel> getAll(final int limit) {
    // The limit is bound as a number, not joined into the SQL text. For example, a limit of 5 on a
    // table of 3 rows returns 3, and a limit of 0 returns an empty list. In SQLite a negative
    // limit means no limit. With no ORDER BY, which rows fall inside the limit is not fixed.
    final String _sql = "SELECT * FROM Channel LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind positions start at 1, matching the single `?` in the SQL.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
      final int _cursorIndexOfChannelUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_url");
      final int _cursorIndexOfChannelImg = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_img");
      final int _cursorIndexOfChannelGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_group");
      final int _cursorIndexOfChannelCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_country");
      final int _cursorIndexOfChannelLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_language");
      final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Channel _item;
        _item = new Channel();
        final String _tmpChannel_name;
        if (_cursor.isNull(_cursorIndexOfChannelName)) {
          _tmpChannel_name = null;
        } else {
          _tmpChannel_name = _cursor.getString(_cursorIndexOfChannelName);
        }
        _item.setChannelName(_tmpChannel_name);
        final String _tmpChannel_url;
        if (_cursor.isNull(_cursorIndexOfChannelUrl)) {
          _tmpChannel_url = null;
        } else {
          _tmpChannel_url = _cursor.getString(_cursorIndexOfChannelUrl);
        }
        _item.setChannelUrl(_tmpChannel_url);
        final String _tmpChannel_img;
        if (_cursor.isNull(_cursorIndexOfChannelImg)) {
          _tmpChannel_img = null;
        } else {
          _tmpChannel_img = _cursor.getString(_cursorIndexOfChannelImg);
        }
        _item.setChannelImg(_tmpChannel_img);
        final String _tmpChannel_group;
        if (_cursor.isNull(_cursorIndexOfChannelGroup)) {
          _tmpChannel_group = null;
        } else {
          _tmpChannel_group = _cursor.getString(_cursorIndexOfChannelGroup);
        }
        _item.setChannelGroup(_tmpChannel_group);
        final String _tmpChannel_country;
        if (_cursor.isNull(_cursorIndexOfChannelCountry)) {
          _tmpChannel_country = null;
        } else {
          _tmpChannel_country = _cursor.getString(_cursorIndexOfChannelCountry);
        }
        _item.setChannelCountry(_tmpChannel_country);
        final String _tmpChannel_language;
        if (_cursor.isNull(_cursorIndexOfChannelLanguage)) {
          _tmpChannel_language = null;
        } else {
          _tmpChannel_language = _cursor.getString(_cursorIndexOfChannelLanguage);
        }
        _item.setChannelLanguage(_tmpChannel_language);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Channel> loadAllByIds(final String[] channelIds) {
    // Builds the SQL at call time with one placeholder per id. For example, three ids give `IN
    // (?,?,?)` and an argument count of 3. An empty array gives `IN ()`, which SQLite accepts as
    // matching nothing, so the result is an empty list. channelIds itself must not be null because
    // its length is read directly.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Channel WHERE channel_name IN (");
    final int _inputSize = channelIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders appended above, or binding by
    // position would go out of step.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound to positions 1 to n in array order. A null id binds NULL, which an IN list
    // never matches. Because IN tests membership, repeated ids do not repeat rows, and ids with no
    // stored channel are simply absent from the result.
    for (String _item : channelIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
      final int _cursorIndexOfChannelUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_url");
      final int _cursorIndexOfChannelImg = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_img");
      final int _cursorIndexOfChannelGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_group");
      final int _cursorIndexOfChannelCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_country");
      final int _cursorIndexOfChannelLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_language");
      final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Channel _item_1;
        _item_1 = new Channel();
        final String _tmpChannel_name;
        if (_cursor.isNull(_cursorIndexOfChannelName)) {
          _tmpChannel_name = null;
        } else {
          _tmpChannel_name = _cursor.getString(_cursorIndexOfChannelName);
        }
        _item_1.setChannelName(_tmpChannel_name);
        final String _tmpChannel_url;
        if (_cursor.isNull(_cursorIndexOfChannelUrl)) {
          _tmpChannel_url = null;
        } else {
          _tmpChannel_url = _cursor.getString(_cursorIndexOfChannelUrl);
        }
        _item_1.setChannelUrl(_tmpChannel_url);
        final String _tmpChannel_img;
        if (_cursor.isNull(_cursorIndexOfChannelImg)) {
          _tmpChannel_img = null;
        } else {
          _tmpChannel_img = _cursor.getString(_cursorIndexOfChannelImg);
        }
        _item_1.setChannelImg(_tmpChannel_img);
        final String _tmpChannel_group;
        if (_cursor.isNull(_cursorIndexOfChannelGroup)) {
          _tmpChannel_group = null;
        } else {
          _tmpChannel_group = _cursor.getString(_cursorIndexOfChannelGroup);
        }
        _item_1.setChannelGroup(_tmpChannel_group);
        final String _tmpChannel_country;
        if (_cursor.isNull(_cursorIndexOfChannelCountry)) {
          _tmpChannel_country = null;
        } else {
          _tmpChannel_country = _cursor.getString(_cursorIndexOfChannelCountry);
        }
        _item_1.setChannelCountry(_tmpChannel_country);
        final String _tmpChannel_language;
        if (_cursor.isNull(_cursorIndexOfChannelLanguage)) {
          _tmpChannel_language = null;
        } else {
          _tmpChannel_language = _cursor.getString(_cursorIndexOfChannelLanguage);
        }
        _item_1.setChannelLanguage(_tmpChannel_language);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Channel> loadAllByCategory(final String category) {
    // Matches the group exactly, so case and spacing must agree. A null category binds NULL, and
    // `= NULL` matches no row, so channels with no group cannot be fetched through this method.
    final String _sql = "SELECT * FROM Channel WHERE channel_group = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
      final int _cursorIndexOfChannelUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_url");
      final int _cursorIndexOfChannelImg = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_img");
      final int _cursorIndexOfChannelGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_group");
      final int _cursorIndexOfChannelCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_country");
      final int _cursorIndexOfChannelLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_language");
      final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
      // Each row becomes a new Channel. No match gives an empty list, not null.
      while(_cursor.moveToNext()) {
        final Channel _item;
        _item = new Channel();
        final String _tmpChannel_name;
        if (_cursor.isNull(_cursorIndexOfChannelName)) {
          _tmpChannel_name = null;
        } else {
          _tmpChannel_name = _cursor.getString(_cursorIndexOfChannelName);
        }
        _item.setChannelName(_tmpChannel_name);
        final String _tmpChannel_url;
        if (_cursor.isNull(_cursorIndexOfChannelUrl)) {
          _tmpChannel_url = null;
        } else {
          _tmpChannel_url = _cursor.getString(_cursorIndexOfChannelUrl);
        }
        _item.setChannelUrl(_tmpChannel_url);
        final String _tmpChannel_img;
        if (_cursor.isNull(_cursorIndexOfChannelImg)) {
          _tmpChannel_img = null;
        } else {
          _tmpChannel_img = _cursor.getString(_cursorIndexOfChannelImg);
        }
        _item.setChannelImg(_tmpChannel_img);
        final String _tmpChannel_group;
        if (_cursor.isNull(_cursorIndexOfChannelGroup)) {
          _tmpChannel_group = null;
        } else {
          _tmpChannel_group = _cursor.getString(_cursorIndexOfChannelGroup);
        }
        _item.setChannelGroup(_tmpChannel_group);
        final String _tmpChannel_country;
        if (_cursor.isNull(_cursorIndexOfChannelCountry)) {
          _tmpChannel_country = null;
        } else {
          _tmpChannel_country = _cursor.getString(_cursorIndexOfChannelCountry);
        }
        _item.setChannelCountry(_tmpChannel_country);
        final String _tmpChannel_language;
        if (_cursor.isNull(_cursorIndexOfChannelLanguage)) {
          _tmpChannel_language = null;
        } else {
          _tmpChannel_language = _cursor.getString(_cursorIndexOfChannelLanguage);
        }
        _item.setChannelLanguage(_tmpChannel_language);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Channel> loadAllByCountry(final String country) {
    // Same exact-match rule as loadAllByCategory, applied to channel_country. A null country
    // returns an empty list rather than the channels that have no country.
    final String _sql = "SELECT * FROM Channel WHERE channel_country = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (country == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, country);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
      final int _cursorIndexOfChannelUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_url");
      final int _cursorIndexOfChannelImg = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_img");
      final int _cursorIndexOfChannelGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_group");
      final int _cursorIndexOfChannelCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_country");
      final int _cursorIndexOfChannelLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_language");
      final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Channel _item;
        _item = new Channel();
        final String _tmpChannel_name;
        if (_cursor.isNull(_cursorIndexOfChannelName)) {
          _tmpChannel_name = null;
        } else {
          _tmpChannel_name = _cursor.getString(_cursorIndexOfChannelName);
        }
        _item.setChannelName(_tmpChannel_name);
        final String _tmpChannel_url;
        if (_cursor.isNull(_cursorIndexOfChannelUrl)) {
          _tmpChannel_url = null;
        } else {
          _tmpChannel_url = _cursor.getString(_cursorIndexOfChannelUrl);
        }
        _item.setChannelUrl(_tmpChannel_url);
        final String _tmpChannel_img;
        if (_cursor.isNull(_cursorIndexOfChannelImg)) {
          _tmpChannel_img = null;
        } else {
          _tmpChannel_img = _cursor.getString(_cursorIndexOfChannelImg);
        }
        _item.setChannelImg(_tmpChannel_img);
        final String _tmpChannel_group;
        if (_cursor.isNull(_cursorIndexOfChannelGroup)) {
          _tmpChannel_group = null;
        } else {
          _tmpChannel_group = _cursor.getString(_cursorIndexOfChannelGroup);
        }
        _item.setChannelGroup(_tmpChannel_group);
        final String _tmpChannel_country;
        if (_cursor.isNull(_cursorIndexOfChannelCountry)) {
          _tmpChannel_country = null;
        } else {
          _tmpChannel_country = _cursor.getString(_cursorIndexOfChannelCountry);
        }
        _item.setChannelCountry(_tmpChannel_country);
        final String _tmpChannel_language;
        if (_cursor.isNull(_cursorIndexOfChannelLanguage)) {
          _tmpChannel_language = null;
        } else {
          _tmpChannel_language = _cursor.getString(_cursorIndexOfChannelLanguage);
        }
        _item.setChannelLanguage(_tmpChannel_language);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getAllCategories() {
    // DISTINCT and GROUP BY each reduce the result to one row per group value. Channels with no
    // group produce a single null entry in the list, not one per channel. With no ORDER BY, the
    // order of the list is not fixed.
    final String _sql = "SELECT DISTINCT channel_group FROM Channel GROUP BY channel_group ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Index 0 is the only selected column, so no lookup by name is needed.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getAllCountries() {
    // Same reduction as getAllCategories, applied to channel_country. Channels with no country
    // appear as one null entry.
    final String _sql = "SELECT DISTINCT channel_country FROM Channel GROUP BY channel_country ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Channel findByName(final String name) {
    // LIKE treats the argument as a pattern, so `%` and `_` act as wildcards. In SQLite, ASCII
    // letters match case-insensitively by default. For example, "news%" returns the first stored
    // channel whose name starts with "news" in any case. LIMIT 1 with no ORDER BY means any one of
    // several matches may be returned.
    final String _sql = "SELECT * FROM Channel WHERE channel_name LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
      final int _cursorIndexOfChannelUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_url");
      final int _cursorIndexOfChannelImg = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_img");
      final int _cursorIndexOfChannelGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_group");
      final int _cursorIndexOfChannelCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_country");
      final int _cursorIndexOfChannelLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_language");
      final Channel _result;
      // No matching row, or a null name, leaves the cursor empty and the method returns null.
      // Callers must handle that case.
      if(_cursor.moveToFirst()) {
        _result = new Channel();
        final String _tmpChannel_name;
        if (_cursor.isNull(_cursorIndexOfChannelName)) {
          _tmpChannel_name = null;
        } else {
          _tmpChannel_name = _cursor.getString(_cursorIndexOfChannelName);
        }
        _result.setChannelName(_tmpChannel_name);
        final String _tmpChannel_url;
        if (_cursor.isNull(_cursorIndexOfChannelUrl)) {
          _tmpChannel_url = null;
        } else {
          _tmpChannel_url = _cursor.getString(_cursorIndexOfChannelUrl);
        }
        _result.setChannelUrl(_tmpChannel_url);
        final String _tmpChannel_img;
        if (_cursor.isNull(_cursorIndexOfChannelImg)) {
          _tmpChannel_img = null;
        } else {
          _tmpChannel_img = _cursor.getString(_cursorIndexOfChannelImg);
        }
        _result.setChannelImg(_tmpChannel_img);
        final String _tmpChannel_group;
        if (_cursor.isNull(_cursorIndexOfChannelGroup)) {
          _tmpChannel_group = null;
        } else {
          _tmpChannel_group = _cursor.getString(_cursorIndexOfChannelGroup);
        }
        _result.setChannelGroup(_tmpChannel_group);
        final String _tmpChannel_country;
        if (_cursor.isNull(_cursorIndexOfChannelCountry)) {
          _tmpChannel_country = null;
        } else {
          _tmpChannel_country = _cursor.getString(_cursorIndexOfChannelCountry);
        }
        _result.setChannelCountry(_tmpChannel_country);
        final String _tmpChannel_language;
        if (_cursor.isNull(_cursorIndexOfChannelLanguage)) {
          _tmpChannel_language = null;
        } else {
          _tmpChannel_language = _cursor.getString(_cursorIndexOfChannelLanguage);
        }
        _result.setChannelLanguage(_tmpChannel_language);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Channel> loadAllFavorites() {
    // Joins each channel to its Favorite rows by name and keeps the pairs whose is_favorite is
    // true, meaning non-zero in SQLite. A channel appears once for each matching Favorite row.
    // SELECT * returns the columns of both tables, so channel_name appears twice in the cursor,
    // and any other Favorite columns are not mapped.
    final String _sql = "SELECT * FROM Channel INNER JOIN Favorite ON Channel.channel_name = Favorite.channel_name WHERE is_favorite ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
      final int _cursorIndexOfChannelUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_url");
      final int _cursorIndexOfChannelImg = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_img");
      final int _cursorIndexOfChannelGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_group");
      final int _cursorIndexOfChannelCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_country");
      final int _cursorIndexOfChannelLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_language");
      // Looks up channel_name a second time because the joined cursor holds that name from both
      // tables.
      final int _cursorIndexOfChannelName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
      final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Channel _item;
        _item = new Channel();
        final String _tmpChannel_name;
        if (_cursor.isNull(_cursorIndexOfChannelName)) {
          _tmpChannel_name = null;
        } else {
          _tmpChannel_name = _cursor.getString(_cursorIndexOfChannelName);
        }
        _item.setChannelName(_tmpChannel_name);
        final String _tmpChannel_url;
        if (_cursor.isNull(_cursorIndexOfChannelUrl)) {
          _tmpChannel_url = null;
        } else {
          _tmpChannel_url = _cursor.getString(_cursorIndexOfChannelUrl);
        }
        _item.setChannelUrl(_tmpChannel_url);
        final String _tmpChannel_img;
        if (_cursor.isNull(_cursorIndexOfChannelImg)) {
          _tmpChannel_img = null;
        } else {
          _tmpChannel_img = _cursor.getString(_cursorIndexOfChannelImg);
        }
        _item.setChannelImg(_tmpChannel_img);
        final String _tmpChannel_group;
        if (_cursor.isNull(_cursorIndexOfChannelGroup)) {
          _tmpChannel_group = null;
        } else {
          _tmpChannel_group = _cursor.getString(_cursorIndexOfChannelGroup);
        }
        _item.setChannelGroup(_tmpChannel_group);
        final String _tmpChannel_country;
        if (_cursor.isNull(_cursorIndexOfChannelCountry)) {
          _tmpChannel_country = null;
        } else {
          _tmpChannel_country = _cursor.getString(_cursorIndexOfChannelCountry);
        }
        _item.setChannelCountry(_tmpChannel_country);
        final String _tmpChannel_language;
        if (_cursor.isNull(_cursorIndexOfChannelLanguage)) {
          _tmpChannel_language = null;
        } else {
          _tmpChannel_language = _cursor.getString(_cursorIndexOfChannelLanguage);
        }
        _item.setChannelLanguage(_tmpChannel_language);
        final String _tmpChannel_name_1;
        if (_cursor.isNull(_cursorIndexOfChannelName_1)) {
          _tmpChannel_name_1 = null;
        } else {
          _tmpChannel_name_1 = _cursor.getString(_cursorIndexOfChannelName_1);
        }
        // Overwrites the name set earlier with the value at the second lookup's index. The join
        // condition makes the two channel_name columns equal on every returned row, so the final
        // name is the same whichever column that index resolves to.
        _item.setChannelName(_tmpChannel_name_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Channel loadFavorite(final String name) {
    // Requires an exact name match and a true is_favorite. A channel that is not stored, has no
    // Favorite row, or has is_favorite false or null all return null, so the caller cannot tell
    // these cases apart.
    final String _sql = "SELECT * FROM Channel INNER JOIN Favorite ON Channel.channel_name = Favorite.channel_name WHERE Channel.channel_name = ? AND is_favorite LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
      final int _cursorIndexOfChannelUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_url");
      final int _cursorIndexOfChannelImg = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_img");
      final int _cursorIndexOfChannelGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_group");
      final int _cursorIndexOfChannelCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_country");
      final int _cursorIndexOfChannelLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_language");
      // Resolves the duplicated channel_name column as in loadAllFavorites. Both values agree
      // because of the join condition.
      final int _cursorIndexOfChannelName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
      final Channel _result;
      if(_cursor.moveToFirst()) {
        _result = new Channel();
        final String _tmpChannel_name;
        if (_cursor.isNull(_cursorIndexOfChannelName)) {
          _tmpChannel_name = null;
        } else {
          _tmpChannel_name = _cursor.getString(_cursorIndexOfChannelName);
        }
        _result.setChannelName(_tmpChannel_name);
        final String _tmpChannel_url;
        if (_cursor.isNull(_cursorIndexOfChannelUrl)) {
          _tmpChannel_url = null;
        } else {
          _tmpChannel_url = _cursor.getString(_cursorIndexOfChannelUrl);
        }
        _result.setChannelUrl(_tmpChannel_url);
        final String _tmpChannel_img;
        if (_cursor.isNull(_cursorIndexOfChannelImg)) {
          _tmpChannel_img = null;
        } else {
          _tmpChannel_img = _cursor.getString(_cursorIndexOfChannelImg);
        }
        _result.setChannelImg(_tmpChannel_img);
        final String _tmpChannel_group;
        if (_cursor.isNull(_cursorIndexOfChannelGroup)) {
          _tmpChannel_group = null;
        } else {
          _tmpChannel_group = _cursor.getString(_cursorIndexOfChannelGroup);
        }
        _result.setChannelGroup(_tmpChannel_group);
        final String _tmpChannel_country;
        if (_cursor.isNull(_cursorIndexOfChannelCountry)) {
          _tmpChannel_country = null;
        } else {
          _tmpChannel_country = _cursor.getString(_cursorIndexOfChannelCountry);
        }
        _result.setChannelCountry(_tmpChannel_country);
        final String _tmpChannel_language;
        if (_cursor.isNull(_cursorIndexOfChannelLanguage)) {
          _tmpChannel_language = null;
        } else {
          _tmpChannel_language = _cursor.getString(_cursorIndexOfChannelLanguage);
        }
        _result.setChannelLanguage(_tmpChannel_language);
        final String _tmpChannel_name_1;
        if (_cursor.isNull(_cursorIndexOfChannelName_1)) {
          _tmpChannel_name_1 = null;
        } else {
          _tmpChannel_name_1 = _cursor.getString(_cursorIndexOfChannelName_1);
        }
        // Replaces the name with the joined column's value, which equals the bound name for any
        // row returned here.
        _result.setChannelName(_tmpChannel_name_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column is bound and read as a plain string, so no type
   * converters are involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
