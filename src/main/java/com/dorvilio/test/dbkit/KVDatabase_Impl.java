/*
 * Builds the SQLite open helper for KVDatabase, with two tables: DBUser keyed by userID, and
 * DBCashOutRecord with an autoincrement id. Room calls createOpenHelper and
 * createInvalidationTracker while it builds the database. Through RoomOpenHelper, the tables are
 * created on a fresh file and compared with the expected columns. onOpen then stores the
 * connection and starts change tracking for both tables. Each DAO is created lazily, once per
 * database instance, and clearAllTables empties both tables in one transaction.
 */
package com.dorvilio.test.dbkit;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.CashOutRecordDao;
import app.data.dao.CashoutRecordDaoImpl;
import app.data.dao.UserDao;
import app.data.dao.UserDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What Room's annotation processor generates for KVDatabase (the build runs none): the schema,
 * its check on open, and the DAOs. Room.databaseBuilder finds it by this name. The tables are the
 * ones UserDaoImpl and CashoutRecordDaoImpl read and write.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class KVDatabase_Impl extends KVDatabase {
  // Cached DAO. The field is volatile so that the unlocked first check in getEntryDao sees an
  // instance that was fully built under the lock.
  private volatile UserDao _userDao;

  private volatile CashOutRecordDao _cashOutRecordDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) carries the schema version. The two identical hash strings passed below are the
    // identity hash that RoomOpenHelper compares with the one stored in room_master_table, to tell
    // whether the file on disk has this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // nickName, portrait and grade are NOT NULL, while openid may be null. onValidateSchema
        // expects the same nullability, so changing one side without the other makes validation
        // fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DBUser` (`userID` INTEGER NOT NULL, `nickName` TEXT NOT NULL, `openid` TEXT, `portrait` TEXT NOT NULL, `grade` TEXT NOT NULL, `goldCoin` INTEGER NOT NULL, `goldIngot` INTEGER NOT NULL, PRIMARY KEY(`userID`))");
        // SQLite assigns id when an insert leaves it null, and AUTOINCREMENT keeps the ids of
        // deleted rows from being handed out again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DBCashOutRecord` (`userID` INTEGER NOT NULL, `ruleID` TEXT NOT NULL, `time` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash in the row that RoomOpenHelper reads back on later opens to
        // compare with the hash given to its constructor.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b352333199ff0fd4e62bfcaa5d7d2f3d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the two entity tables, then lets each registered callback know that a
        // destructive migration took place.
        _db.execSQL("DROP TABLE IF EXISTS `DBUser`");
        _db.execSQL("DROP TABLE IF EXISTS `DBCashOutRecord`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored first, so the database object has it before the invalidation
        // tracker and the callbacks use it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS sync triggers before migrating. This schema declares no FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected DBUser columns. The fourth Column argument is the position in the primary key:
        // 1 for userID and 0 for every other column.
        final HashMap<String, TableInfo.Column> _columnsDBUser = new HashMap<String, TableInfo.Column>(7);
        _columnsDBUser.put("userID", new TableInfo.Column("userID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBUser.put("nickName", new TableInfo.Column("nickName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBUser.put("openid", new TableInfo.Column("openid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBUser.put("portrait", new TableInfo.Column("portrait", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBUser.put("grade", new TableInfo.Column("grade", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBUser.put("goldCoin", new TableInfo.Column("goldCoin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBUser.put("goldIngot", new TableInfo.Column("goldIngot", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDBUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDBUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDBUser = new TableInfo("DBUser", _columnsDBUser, _foreignKeysDBUser, _indicesDBUser);
        // TableInfo.read reads the table's columns, foreign keys and indices from the file. Any
        // difference, including a missing table, returns a failed result whose message shows both
        // sides, and RoomOpenHelper then throws instead of going on.
        final TableInfo _existingDBUser = TableInfo.read(_db, "DBUser");
        if (! _infoDBUser.equals(_existingDBUser)) {
          return new RoomOpenHelper.ValidationResult(false, "DBUser(app.data.entity.UserProfile).\n"
                  + " Expected:\n" + _infoDBUser + "\n"
                  + " Found:\n" + _existingDBUser);
        }
        // Here id is the only primary-key column and userID is a plain column, so one user can
        // have any number of records.
        final HashMap<String, TableInfo.Column> _columnsDBCashOutRecord = new HashMap<String, TableInfo.Column>(4);
        _columnsDBCashOutRecord.put("userID", new TableInfo.Column("userID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBCashOutRecord.put("ruleID", new TableInfo.Column("ruleID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBCashOutRecord.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBCashOutRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDBCashOutRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDBCashOutRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDBCashOutRecord = new TableInfo("DBCashOutRecord", _columnsDBCashOutRecord, _foreignKeysDBCashOutRecord, _indicesDBCashOutRecord);
        final TableInfo _existingDBCashOutRecord = TableInfo.read(_db, "DBCashOutRecord");
        if (! _infoDBCashOutRecord.equals(_existingDBCashOutRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "DBCashOutRecord(app.data.entity.CashOutRecord).\n"
                  + " Expected:\n" + _infoDBCashOutRecord + "\n"
                  + " Found:\n" + _existingDBCashOutRecord);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b352333199ff0fd4e62bfcaa5d7d2f3d", "b352333199ff0fd4e62bfcaa5d7d2f3d");
    // Uses the file name from the builder and the factory Room was configured with. The
    // RoomOpenHelper above receives the helper's create, upgrade and open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so only DBUser and DBCashOutRecord are watched for
    // changes made through this database.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DBUser","DBCashOutRecord");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because everything below is blocking disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs run in one transaction, so if either fails, neither table is emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DBUser`");
      _db.execSQL("DELETE FROM `DBCashOutRecord`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the changes into the main file.
      // VACUUM then shrinks that file, but only outside a transaction, since SQLite refuses to
      // VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO maps to an empty list, because neither needs a TypeConverter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CashOutRecordDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // There are no auto-migrations: both the spec set above and this list are empty.
    return Arrays.asList();
  }

  @Override
  public UserDao getEntryDao() {
    // Double-checked lazy creation. The fast path reads the volatile field without locking, and
    // the lock on this database makes two racing callers share one UserDaoImpl.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDaoImpl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public CashOutRecordDao getHistoryDao() {
    // Same pattern as getEntryDao, with its own field but the same lock on this database.
    if (_cashOutRecordDao != null) {
      return _cashOutRecordDao;
    } else {
      synchronized(this) {
        if(_cashOutRecordDao == null) {
          _cashOutRecordDao = new CashoutRecordDaoImpl(this);
        }
        return _cashOutRecordDao;
      }
    }
  }
}
