/*
 * Keeps a local copy of the transaction history in the TransactionHistory table through Room. Each
 * Transaction is written as one row, with its for-type and type stored as integer codes through
 * toValue and read back through fromValue. insertAll upserts rows in a single transaction and
 * deleteAll empties the table. loadAll returns every row as a new Transaction object, newest
 * transactionDate first, with no paging.
 */
package com.brivono.merchant.data.database.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.brivono.merchant.data.transaction.Transaction;
import com.brivono.merchant.data.transaction.TransactionForType;
import com.brivono.merchant.data.transaction.TransactionType;

import java.util.ArrayList;
import java.util.List;

public class TransactionHistoryDaoImpl implements TransactionHistoryDao {
  private final RoomDatabase __db;

  /**
   * Upserts each transaction; on a uniqueness conflict the stored row is replaced in full.
   */
  private final EntityInsertionAdapter<Transaction> __insertionAdapterOfTransaction;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TransactionHistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransaction = new EntityInsertionAdapter<Transaction>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TransactionHistory`(`transactionId`,`amount`,`description`,`trackNumber`,`transactionDate`,`transactionForType`,`transactionType`,`phoneNumber`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Transaction value) {
        // paymentId goes into the transactionId column, and amount and trackNumber are bound as
        // longs without a null check; the create date is written to transactionDate as text.
        stmt.bindLong(1, value.getPaymentId());
        stmt.bindLong(2, value.getAmount());
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        stmt.bindLong(4, value.getTrackNumber());
        if (value.getCreateDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreateDate());
        }
        // Both enum codes are always bound, never NULL, so every inserted row has a number in
        // transactionForType and transactionType.
        final int _tmp;
        _tmp = TransactionForType.toValue(value.getTransactionForType());
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = TransactionType.toValue(value.getTransactionType());
        stmt.bindLong(7, _tmp_1);
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhoneNumber());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from TransactionHistory";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<Transaction> transactionList) {
    // The list is inserted inside one transaction, so a failure on any item rolls back the whole
    // batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTransaction.insert(transactionList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is released after endTransaction in the finally block, so it goes back
    // even when the delete throws.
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
  public List<Transaction> loadAll() {
    // No LIMIT: every call reads the entire table into memory, sorted by the stored
    // transactionDate value in descending order.
    final String _sql = "SELECT * FROM TransactionHistory order by transactionDate Desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The column and model names differ: transactionId fills paymentId and transactionDate fills
      // createDate, mirroring the binding in the insert adapter.
      final int _cursorIndexOfPaymentId = _cursor.getColumnIndexOrThrow("transactionId");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfTrackNumber = _cursor.getColumnIndexOrThrow("trackNumber");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("transactionDate");
      final int _cursorIndexOfTransactionForType = _cursor.getColumnIndexOrThrow("transactionForType");
      final int _cursorIndexOfTransactionType = _cursor.getColumnIndexOrThrow("transactionType");
      final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phoneNumber");
      // An empty table yields an empty list, never null.
      final List<Transaction> _result = new ArrayList<Transaction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Transaction _item;
        _item = new Transaction();
        final long _tmpPaymentId;
        _tmpPaymentId = _cursor.getLong(_cursorIndexOfPaymentId);
        _item.setPaymentId(_tmpPaymentId);
        final int _tmpAmount;
        _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final int _tmpTrackNumber;
        _tmpTrackNumber = _cursor.getInt(_cursorIndexOfTrackNumber);
        _item.setTrackNumber(_tmpTrackNumber);
        final String _tmpCreateDate;
        _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        _item.setCreateDate(_tmpCreateDate);
        final TransactionForType _tmpTransactionForType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTransactionForType);
        // The stored code is mapped back with fromValue, which has to stay the inverse of the
        // toValue used in bind for the enum to round-trip.
        _tmpTransactionForType = TransactionForType.fromValue(_tmp);
        _item.setTransactionForType(_tmpTransactionForType);
        final TransactionType _tmpTransactionType;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfTransactionType);
        _tmpTransactionType = TransactionType.fromValue(_tmp_1);
        _item.setTransactionType(_tmpTransactionType);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _item.setPhoneNumber(_tmpPhoneNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released whether the mapping finishes or throws.
      _cursor.close();
      _statement.release();
    }
  }
}
