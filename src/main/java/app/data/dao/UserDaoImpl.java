/*
 * Stores, changes and reads user profiles in the DBUser table of a Room database, keyed by userID.
 * Insert, delete and full update each run one adapter's statement inside its own transaction.
 * updateGold rewrites only the two currency columns through a reusable shared prepared statement.
 * findUser does a one-shot blocking lookup, while observeUser wraps the same query in a Flow that
 * re-queries whenever DBUser is reported changed. Both return the first matching row as a
 * UserProfile, or null when none matches.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.entity.UserProfile;

import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDaoImpl implements UserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserProfile> __insertionAdapterOfUserProfile;

  // Binds only the key, so deleteUser removes the row by userID whatever the profile's other
  // fields hold.
  private final EntityDeletionOrUpdateAdapter<UserProfile> __deletionAdapterOfUserProfile;

  // Binds all seven columns, then the key again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<UserProfile> __updateAdapterOfUserProfile;

  // Lets repeated updateGold calls reuse one compiled statement. Every acquire must be paired with
  // a release.
  private final SharedSQLiteStatement __preparedStmtOfUpdateGold;

  public UserDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserProfile = new EntityInsertionAdapter<UserProfile>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes insertUser an upsert: a profile whose userID already exists replaces
        // the old row instead of failing.
        return "INSERT OR REPLACE INTO `DBUser` (`userID`,`nickName`,`openid`,`portrait`,`grade`,`goldCoin`,`goldIngot`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserProfile value) {
        stmt.bindLong(1, value.getUserId());
        // The four text columns are nullable, and each null getter value is bound as SQL NULL.
        if (value.getNickName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNickName());
        }
        if (value.getOpenid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOpenid());
        }
        if (value.getPortrait() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPortrait());
        }
        if (value.getGrade() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGrade());
        }
        stmt.bindLong(6, value.getGoldCoin());
        stmt.bindLong(7, value.getGoldIngot());
      }
    };
    this.__deletionAdapterOfUserProfile = new EntityDeletionOrUpdateAdapter<UserProfile>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DBUser` WHERE `userID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserProfile value) {
        stmt.bindLong(1, value.getUserId());
      }
    };
    this.__updateAdapterOfUserProfile = new EntityDeletionOrUpdateAdapter<UserProfile>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values clash with another row's unique constraint, that
        // row is removed rather than the update failing.
        return "UPDATE OR REPLACE `DBUser` SET `userID` = ?,`nickName` = ?,`openid` = ?,`portrait` = ?,`grade` = ?,`goldCoin` = ?,`goldIngot` = ? WHERE `userID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserProfile value) {
        stmt.bindLong(1, value.getUserId());
        if (value.getNickName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNickName());
        }
        if (value.getOpenid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOpenid());
        }
        if (value.getPortrait() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPortrait());
        }
        if (value.getGrade() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGrade());
        }
        stmt.bindLong(6, value.getGoldCoin());
        stmt.bindLong(7, value.getGoldIngot());
        // Position 8 is the WHERE key and comes from the same getter as position 1. The matched
        // row is therefore rewritten with its own id, and this update can never change a user's
        // id.
        stmt.bindLong(8, value.getUserId());
      }
    };
    this.__preparedStmtOfUpdateGold = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is goldCoin, goldIngot, userID, and updateGold binds its arguments in
        // exactly that order.
        final String _query = "UPDATE dbuser SET goldCoin = ?,goldIngot = ? WHERE userID= ? ";
        return _query;
      }
    };
  }

  @Override
  public void insertUser(UserProfile profile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserProfile.insert(profile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUser(UserProfile profile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // When no row has the profile's userID, the delete simply affects nothing, and no error
      // comes back here.
      __deletionAdapterOfUserProfile.handle(profile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUser(UserProfile profile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Unlike insertUser, this writes nothing when no row has the profile's userID.
      __updateAdapterOfUserProfile.handle(profile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateGold(long userId, long gold, long ingot) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens. It is released in the
    // finally block so the next caller can reuse it even if the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGold.acquire();
    int _argIndex = 1;
    // Example: updateGold(7, 100, 3) sets goldCoin to 100 and goldIngot to 3 for userID 7. These
    // are absolute values, not increments.
    _stmt.bindLong(_argIndex, gold);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, ingot);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      // The count of changed rows is discarded, so an unknown userId passes silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGold.release(_stmt);
    }
  }

  @Override
  public UserProfile findUser(long userId) {
    final String _sql = "select * from DBUser where userID =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // A blocking read is not allowed inside a suspending transaction, so this check comes before
    // the query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfOpenid = CursorUtil.getColumnIndexOrThrow(_cursor, "openid");
      final int _cursorIndexOfPortrait = CursorUtil.getColumnIndexOrThrow(_cursor, "portrait");
      final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
      final int _cursorIndexOfGoldCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "goldCoin");
      final int _cursorIndexOfGoldIngot = CursorUtil.getColumnIndexOrThrow(_cursor, "goldIngot");
      final UserProfile _result;
      // Only the first row is read, and any further matches are ignored.
      if(_cursor.moveToFirst()) {
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        final String _tmpOpenid;
        _tmpOpenid = _cursor.getString(_cursorIndexOfOpenid);
        final String _tmpPortrait;
        _tmpPortrait = _cursor.getString(_cursorIndexOfPortrait);
        final String _tmpGrade;
        _tmpGrade = _cursor.getString(_cursorIndexOfGrade);
        final long _tmpGoldCoin;
        _tmpGoldCoin = _cursor.getLong(_cursorIndexOfGoldCoin);
        final long _tmpGoldIngot;
        _tmpGoldIngot = _cursor.getLong(_cursorIndexOfGoldIngot);
        _result = new UserProfile(_tmpUserId,_tmpNickName,_tmpOpenid,_tmpPortrait,_tmpGrade,_tmpGoldCoin,_tmpGoldIngot);
      } else {
        // Callers must handle null when no user has this id.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // This one-shot query releases its statement at once, unlike observeUser, which keeps its
      // statement for re-runs.
      _statement.release();
    }
  }

  @Override
  public Flow<UserProfile> observeUser(long userId) {
    final String _sql = "select * from DBUser where userID =?";
    // The statement is not released here, because the Flow reuses it on every re-query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // Each change to DBUser causes a new emission. This includes null once the user is deleted or
    // before it exists.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"DBUser"}, new Callable<UserProfile>() {
      @Override
      public UserProfile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfOpenid = CursorUtil.getColumnIndexOrThrow(_cursor, "openid");
          final int _cursorIndexOfPortrait = CursorUtil.getColumnIndexOrThrow(_cursor, "portrait");
          final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
          final int _cursorIndexOfGoldCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "goldCoin");
          final int _cursorIndexOfGoldIngot = CursorUtil.getColumnIndexOrThrow(_cursor, "goldIngot");
          final UserProfile _result;
          if(_cursor.moveToFirst()) {
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            final String _tmpOpenid;
            _tmpOpenid = _cursor.getString(_cursorIndexOfOpenid);
            final String _tmpPortrait;
            _tmpPortrait = _cursor.getString(_cursorIndexOfPortrait);
            final String _tmpGrade;
            _tmpGrade = _cursor.getString(_cursorIndexOfGrade);
            final long _tmpGoldCoin;
            _tmpGoldCoin = _cursor.getLong(_cursorIndexOfGoldCoin);
            final long _tmpGoldIngot;
            _tmpGoldIngot = _cursor.getLong(_cursorIndexOfGoldIngot);
            _result = new UserProfile(_tmpUserId,_tmpNickName,_tmpOpenid,_tmpPortrait,_tmpGrade,_tmpGoldCoin,_tmpGoldIngot);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement goes back to the pool only when this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
