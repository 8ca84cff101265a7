/*
 * Stores chat messages in the UserMessagingHistory table through Room and reads the most recent
 * ones back. Each ChatMessage becomes one row: its type and side become integer codes, and its
 * optional MediaInfo spreads over five media-prefixed columns that are all NULL when there is no
 * media. The insert adapter and the delete statement are built once in the constructor and reused
 * on every call against the same RoomDatabase. insertAll and deleteAll each run in their own
 * transaction, and loadAll rebuilds ChatMessage objects by reversing the same column mapping.
 */
package com.brivono.merchant.data.database.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.brivono.merchant.data.model.chat.ChatMessage;
import com.brivono.merchant.data.model.chat.MediaInfo;
import com.brivono.merchant.data.model.chat.MessageDirection;
import com.brivono.merchant.data.model.chat.MessageType;

import java.util.ArrayList;
import java.util.List;

public class MessageHistoryDaoImpl implements MessageHistoryDao {

  private final RoomDatabase __db;

  /**
   * On a uniqueness conflict INSERT OR REPLACE replaces the stored row in full rather than
   * merging, so null fields in the new message are written as NULL.
   */
  private final EntityInsertionAdapter<ChatMessage> __insertionAdapterOfChatMessage;

  /**
   * One compiled DELETE shared across calls; every acquire must be matched by a release so the
   * statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MessageHistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatMessage = new EntityInsertionAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UserMessagingHistory`(`id`,`text`,`type`,`side`,`date`,`userId`,`mediaurl`,`mediathumbnailUrl`,`mediathumbnailWidth`,`mediathumbnailHeight`,`mediatype`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        // Placeholders are 1-based and follow the column order in createQuery; null strings are
        // bound as NULL explicitly because bindString does not accept null.
        if (value.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessageId());
        }
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        // type and side are always bound as integer codes, never NULL, so those two columns hold a
        // number for every inserted message.
        final int _tmp;
        _tmp = MessageType.getValue(value.getType());
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = MessageDirection.getValue(value.getSide());
        stmt.bindLong(4, _tmp_1);
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserId());
        }
        // A message without media writes NULL to all five media columns, the exact pattern loadAll
        // checks for to restore a null media.
        final MediaInfo _tmpMedia = value.getMedia();
        if (_tmpMedia != null) {
          if (_tmpMedia.getUrl() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpMedia.getUrl());
          }
          if (_tmpMedia.getThumbnailUrl() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpMedia.getThumbnailUrl());
          }
          // Width and height are bound as numbers even when zero, so a MediaInfo with null url,
          // thumbnail url and type still reads back as a MediaInfo with width 0 and height 0, not
          // as null.
          stmt.bindLong(9, _tmpMedia.getThumbnailWidth());
          stmt.bindLong(10, _tmpMedia.getThumbnailHeight());
          if (_tmpMedia.getType() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpMedia.getType());
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from UserMessagingHistory";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<ChatMessage> messageList) {
    // The whole list goes in one transaction: if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of the batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatMessage.insert(messageList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released after endTransaction in the
    // finally block, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ChatMessage> loadAll() {
    // Only the first 50 rows in descending id order are returned; older messages stay in the
    // table.
    final String _sql = "SELECT * FROM UserMessagingHistory order by id desc LIMIT 50 offset 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cursor and the pooled query are closed and released in the finally block, so neither can
    // be used after this method returns or throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are resolved by name once before the loop; a missing column throws instead
      // of mapping data from the wrong position.
      final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfSide = _cursor.getColumnIndexOrThrow("side");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("mediaurl");
      final int _cursorIndexOfThumbnailUrl = _cursor.getColumnIndexOrThrow("mediathumbnailUrl");
      final int _cursorIndexOfThumbnailWidth = _cursor.getColumnIndexOrThrow("mediathumbnailWidth");
      final int _cursorIndexOfThumbnailHeight = _cursor.getColumnIndexOrThrow("mediathumbnailHeight");
      final int _cursorIndexOfType_1 = _cursor.getColumnIndexOrThrow("mediatype");
      // An empty table yields an empty list, never null.
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        _item = new ChatMessage();
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        _item.setMessageId(_tmpMessageId);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        _item.setText(_tmpText);
        final MessageType _tmpType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfType);
        // The integer codes written with getValue are turned back with fromValue; the two have to
        // stay inverse for a message to round-trip.
        _tmpType = MessageType.fromValue(_tmp);
        _item.setType(_tmpType);
        final MessageDirection _tmpSide;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSide);
        _tmpSide = MessageDirection.fromValue(_tmp_1);
        _item.setSide(_tmpSide);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final MediaInfo _tmpMedia;
        // Media is rebuilt when at least one of the five columns is non-NULL. Example: url,
        // thumbnail url and type NULL with width 120 and height 80 gives a MediaInfo holding only
        // the two sizes; all five NULL gives null media.
        if (! (_cursor.isNull(_cursorIndexOfUrl)
                && _cursor.isNull(_cursorIndexOfThumbnailUrl)
                && _cursor.isNull(_cursorIndexOfThumbnailWidth)
                && _cursor.isNull(_cursorIndexOfThumbnailHeight)
                && _cursor.isNull(_cursorIndexOfType_1))) {
          _tmpMedia = new MediaInfo();
          final String _tmpUrl;
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          _tmpMedia.setUrl(_tmpUrl);
          final String _tmpThumbnailUrl;
          _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
          _tmpMedia.setThumbnailUrl(_tmpThumbnailUrl);
          final long _tmpThumbnailWidth;
          _tmpThumbnailWidth = _cursor.getLong(_cursorIndexOfThumbnailWidth);
          _tmpMedia.setThumbnailWidth(_tmpThumbnailWidth);
          final long _tmpThumbnailHeight;
          _tmpThumbnailHeight = _cursor.getLong(_cursorIndexOfThumbnailHeight);
          _tmpMedia.setThumbnailHeight(_tmpThumbnailHeight);
          final String _tmpType_1;
          _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
          _tmpMedia.setType(_tmpType_1);
        } else {
          _tmpMedia = null;
        }
        _item.setMedia(_tmpMedia);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
