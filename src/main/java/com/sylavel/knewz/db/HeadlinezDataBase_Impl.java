/*
 * Room database implementation with one table, single_rotating_table, keyed by clusterId with
 * integer index and max_index columns. createOpenHelper builds a RoomOpenHelper delegate for
 * schema version 1. The delegate creates the table, records an identity hash, checks the on-disk
 * schema against the expected columns, and forwards create, open and destructive-migration events
 * to the registered callbacks. The invalidation tracker watches that same table. clearAllTables
 * empties it, and clusterDao lazily builds one shared SingleRotatingDaoImpl.
 */
package com.sylavel.knewz.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.sylavel.knewz.db.rotating.ClusterDao;
import com.sylavel.knewz.db.rotating.SingleRotatingDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class HeadlinezDataBase_Impl extends HeadlinezDataBase {
  /**
   * This field is volatile so that a DAO written inside the synchronized block in clusterDao is
   * seen by threads reading it on the unsynchronized fast path.
   */
  private volatile ClusterDao rotatingIndexDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. The two strings after the delegate are the identity
    // hash and the legacy hash, which RoomOpenHelper compares with the stored value on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // "index" is quoted because INDEX is an SQL keyword. A change here must also be made in
        // the TableInfo columns in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `single_rotating_table` (`clusterId` TEXT NOT NULL, `index` INTEGER NOT NULL, `max_index` INTEGER NOT NULL, PRIMARY KEY(`clusterId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This stored hash must equal the identity hash passed to RoomOpenHelper below, because
        // that helper checks it when an existing database opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '470fbdd038a6831e886f7a995cee3a81')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The table is dropped first, then each callback, when there are any, gets the database.
        _db.execSQL("DROP TABLE IF EXISTS `single_rotating_table`");
        if (HeadlinezDataBase_Impl.this.mCallbacks != null) {
          final int size = HeadlinezDataBase_Impl.this.mCallbacks.size();
          for (int i = 0; i < size; i++) {
            HeadlinezDataBase_Impl.this.mCallbacks.get(i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (HeadlinezDataBase_Impl.this.mCallbacks != null) {
          final int size = HeadlinezDataBase_Impl.this.mCallbacks.size();
          for (int i = 0; i < size; i++) {
            HeadlinezDataBase_Impl.this.mCallbacks.get(i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored in mDatabase before internalInitInvalidationTracker runs and before the callbacks are called.
        HeadlinezDataBase_Impl.this.mDatabase = _db;
        HeadlinezDataBase_Impl.this.internalInitInvalidationTracker(_db);
        if (HeadlinezDataBase_Impl.this.mCallbacks != null) {
          final int size = HeadlinezDataBase_Impl.this.mCallbacks.size();
          for (int i = 0; i < size; i++) {
            HeadlinezDataBase_Impl.this.mCallbacks.get(i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Lists the expected columns by name, SQL type, not-null flag and primary-key position: 1
        // for clusterId and 0 for the other two, with no default value.
        final HashMap<String, TableInfo.Column> _columnsSingle_rotating_table = new HashMap<String, TableInfo.Column>(3);
        _columnsSingle_rotating_table.put("clusterId", new TableInfo.Column("clusterId", "TEXT", true, 1, null, 1));
        _columnsSingle_rotating_table.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, 1));
        _columnsSingle_rotating_table.put("max_index", new TableInfo.Column("max_index", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSingle_rotating_table = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSingle_rotating_table = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSingle_rotating_table = new TableInfo("single_rotating_table", _columnsSingle_rotating_table, _foreignKeysSingle_rotating_table, _indicesSingle_rotating_table);
        // Reads the real schema from the open file. equals compares columns, foreign keys and
        // indices, so any drift in names, types, nullability or key position gives a failing
        // result whose message shows both versions.
        final TableInfo _existingSingle_rotating_table = TableInfo.read(_db, "single_rotating_table");
        if (! _infoSingle_rotating_table.equals(_existingSingle_rotating_table)) {
          return new RoomOpenHelper.ValidationResult(false, "single_rotating_table(com.sylavel.knewz.db.rotating.SingleRotatingIndex).\n"
                  + " Expected:\n" + _infoSingle_rotating_table + "\n"
                  + " Found:\n" + _existingSingle_rotating_table);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "470fbdd038a6831e886f7a995cee3a81", "242a490a291680f549b7668870b230bf");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow or view tables, so only changes to single_rotating_table reach
    // observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "single_rotating_table");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries are allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `single_rotating_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // These steps run even if the delete fails. The full WAL checkpoint writes logged pages back
      // to the main file. VACUUM, which SQLite refuses inside a transaction, runs only when no
      // outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ClusterDao clusterDao() {
    // Double-checked locking: the unsynchronized read returns an existing DAO quickly, and the
    // second null check under the lock stops two threads from each creating one.
    if (rotatingIndexDao != null) {
      return rotatingIndexDao;
    } else {
      synchronized(this) {
        if(rotatingIndexDao == null) {
          rotatingIndexDao = new SingleRotatingDaoImpl(this);
        }
        return rotatingIndexDao;
      }
    }
  }
}
