/*
 * Persists Payment objects in the Payment table through Room and pages them back out. Writes go
 * through one reused INSERT OR REPLACE adapter and two shared DELETE statements, each executed
 * inside its own transaction on the same RoomDatabase. The payment date passes through Converters
 * in both directions: it is stored as a nullable long and converted back with
 * Converters.toTimestamp on read. loadBefore maps rows to new Payment objects in query order,
 * newest payment date first.
 */
package com.brivono.merchant.data.database.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.brivono.merchant.data.database.Converters;
import com.brivono.merchant.data.transaction.Payment;

import java.util.ArrayList;
import java.util.List;

public class PaymentDaoImpl implements PaymentDao {
  private final RoomDatabase __db;
  /**
   * Upserts each payment; on a uniqueness conflict the stored row is replaced in full.
   */
  private final EntityInsertionAdapter<Payment> __insertionAdapterOfPayment;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCode;
  public PaymentDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPayment = new EntityInsertionAdapter<Payment>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Payment`(`transactionCode`,`price`,`paymentDate`,`payerImageUrl`,`payerTitle`,`description`,`settleInSeconds`,`phoneNumber`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Payment value) {
        // transactionCode and settleInSeconds are bound without a null check, while price and the
        // payment date keep NULL distinct from zero.
        stmt.bindLong(1, value.getTransactionCode());
        if (value.getPrice() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPrice());
        }
        final Long _tmp;
        // The date is stored as the long that Converters.toLong returns; a null result is written
        // as NULL.
        _tmp = Converters.toLong(value.getPaymentDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getPayerImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPayerImageUrl());
        }
        if (value.getPayerTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPayerTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        stmt.bindLong(7, value.getSettleInSeconds());
        // The phoneNumber column is filled from getPayerPhoneNumberOrTitle, and loadBefore hands
        // the value back through setPayerPhoneNumber.
        if (value.getPayerPhoneNumberOrTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPayerPhoneNumberOrTitle());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from Payment";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from Payment where transactionCode = ? ";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<Payment> payments) {
    // One transaction per batch: if any payment fails to insert, the whole list is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPayment.insert(payments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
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
  public void deleteByCode(long code) {
    // The shared statement is rebound with the new code on every call. A code that matches no row
    // deletes nothing and still commits. Release follows endTransaction even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCode.acquire();
    __db.beginTransaction();
    try {
      _stmt.bindLong(1, code);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByCode.release(_stmt);
    }
  }

  @Override
  public List<Payment> loadBefore(String limit, String before) {
    // Placeholder 1 takes before and placeholder 2 takes limit, the reverse of the parameter
    // order. Example: loadBefore("20", "5000") runs transactionCode < '5000' order by paymentDate
    // desc limit '20', with both values bound as text.
    final String _sql = "SELECT * FROM Payment where transactionCode < ? order by paymentDate Desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // A null before is bound as NULL; a comparison with NULL is never true, so the query then
    // matches no rows.
    if (before == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, before);
    }
    if (limit == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, limit);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTransactionCode = _cursor.getColumnIndexOrThrow("transactionCode");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfPaymentDate = _cursor.getColumnIndexOrThrow("paymentDate");
      final int _cursorIndexOfPayerImageUrl = _cursor.getColumnIndexOrThrow("payerImageUrl");
      final int _cursorIndexOfPayerTitle = _cursor.getColumnIndexOrThrow("payerTitle");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfSettleInSeconds = _cursor.getColumnIndexOrThrow("settleInSeconds");
      final int _cursorIndexOfPayerPhoneNumberOrTitle = _cursor.getColumnIndexOrThrow("phoneNumber");
      // When no row matches, the result is an empty list, not null.
      final List<Payment> _result = new ArrayList<Payment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Payment _item;
        _item = new Payment();
        final long _tmpTransactionCode;
        _tmpTransactionCode = _cursor.getLong(_cursorIndexOfTransactionCode);
        _item.setTransactionCode(_tmpTransactionCode);
        final Long _tmpPrice;
        // price and paymentDate are checked with isNull first, so a NULL column stays null instead
        // of being read as 0.
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getLong(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfPaymentDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfPaymentDate);
        }
        // A NULL date column passes null into Converters.toTimestamp.
        _item.setPaymentDate(Converters.toTimestamp(_tmp));
        final String _tmpPayerImageUrl;
        _tmpPayerImageUrl = _cursor.getString(_cursorIndexOfPayerImageUrl);
        _item.setPayerImageUrl(_tmpPayerImageUrl);
        final String _tmpPayerTitle;
        _tmpPayerTitle = _cursor.getString(_cursorIndexOfPayerTitle);
        _item.setPayerTitle(_tmpPayerTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final int _tmpSettleInSeconds;
        _tmpSettleInSeconds = _cursor.getInt(_cursorIndexOfSettleInSeconds);
        _item.setSettleInSeconds(_tmpSettleInSeconds);
        final String _tmpPayerPhoneNumberOrTitle;
        _tmpPayerPhoneNumberOrTitle = _cursor.getString(_cursorIndexOfPayerPhoneNumberOrTitle);
        _item.setPayerPhoneNumber(_tmpPayerPhoneNumberOrTitle);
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
