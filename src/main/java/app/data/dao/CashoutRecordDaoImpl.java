/*
 * Stores and reads cash-out records in the DBCashoutRecord table of a Room database. insert writes
 * one record inside a transaction, using a statement that replaces a conflicting row.
 * findByRuleAndUser returns a Flow that reruns its query each time the table is reported changed.
 * Each row is mapped back to a CashOutRecord, and the stored time is turned back into a Calendar
 * through the same converter that wrote it.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.RecordTypeConverters;
import app.data.entity.CashOutRecord;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CashoutRecordDaoImpl implements CashOutRecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CashOutRecord> __insertionAdapterOfCashOutRecord;

  // The bind path and the read path share this one instance, so time is written with toMillis and
  // read with toCalendar.
  private final RecordTypeConverters __recordTypeConverters = new RecordTypeConverters();

  public CashoutRecordDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCashOutRecord = new EntityInsertionAdapter<CashOutRecord>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends a record id of 0 as NULL rather than 0. OR REPLACE overwrites any
        // existing row that conflicts on a unique key instead of failing.
        return "INSERT OR REPLACE INTO `DBCashoutRecord` (`userID`,`ruleID`,`time`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CashOutRecord value) {
        stmt.bindLong(1, value.getUserId());
        // A missing rule id is stored as SQL NULL instead of being passed to bindString.
        if (value.getRuleId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRuleId());
        }
        stmt.bindLong(3, __recordTypeConverters.toMillis(value.getTime()));
        stmt.bindLong(4, value.getRecordId());
      }
    };
  }

  @Override
  public void insert(CashOutRecord cashOutRecord) {
    // This throws if called from inside a suspending Room transaction, because the blocking work
    // below would run on the wrong thread.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCashOutRecord.insert(cashOutRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<CashOutRecord>> findByRuleAndUser(final String ruleId, final long userId) {
    final String _sql = "select * from dbcashoutrecord where userID = ? and ruleID = ?";
    // The pooled statement is not released when this method returns, because the Flow runs it
    // again on every table change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // With a null ruleId the SQL becomes ruleID = NULL, which matches no row, so the flow emits
    // empty lists.
    if (ruleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ruleId);
    }
    // false means the query runs outside a transaction. The table list names what is observed, and
    // any write to dbcashoutrecord triggers a fresh call().
    return CoroutinesRoom.createFlow(__db, false, new String[]{"dbcashoutrecord"}, new Callable<List<CashOutRecord>>() {
      @Override
      public List<CashOutRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleID");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<CashOutRecord> _result = new ArrayList<CashOutRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpRuleId;
            _tmpRuleId = _cursor.getString(_cursorIndexOfRuleId);
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfTime);
            final Calendar _tmpTime;
            _tmpTime = __recordTypeConverters.toCalendar(_tmp);
            final CashOutRecord _item;
            // The constructor does not take the record id, so it is set afterwards from the id
            // column.
            _item = new CashOutRecord(_tmpUserId,_tmpRuleId,_tmpTime);
            final long _tmpRecordId;
            _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
            _item.setRecordId(_tmpRecordId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement returns to the pool only when this callable is garbage-collected,
      // after the Flow stops using it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
