/*
 * Stores and reads rows of single_rotating_table through Room: insert writes a batch of
 * SingleRotatingIndex rows in one transaction, delete empties the table, and getAll reads every
 * row back into new objects. All three methods share the RoomDatabase passed to the constructor,
 * and the insertion adapter and clear statement are built once there and reused on every call.
 * Each method first asserts it is not running inside a suspending transaction.
 */
package com.sylavel.knewz.db.rotating;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for single_rotating_table, mapping each SingleRotatingIndex to its clusterId, index
 * and max_index columns.
 */
public final class SingleRotatingDaoImpl implements ClusterDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<SingleRotatingIndex> insertionAdapter;

    private final SharedSQLiteStatement clearStatement;

    public SingleRotatingDaoImpl(final RoomDatabase database) {
        this.database = database;
        // INSERT OR REPLACE means a row that collides with an existing one on a unique key
        // overwrites it instead of failing the batch.
        this.insertionAdapter = new EntityInsertionAdapter<SingleRotatingIndex>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `single_rotating_table` (`clusterId`,`index`,`max_index`) VALUES (?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final SingleRotatingIndex value) {
                // clusterId may be null, so it is bound with bindNull; the positions 1 to 3 must
                // follow the column order written in createQuery.
                if (value.getClusterId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getClusterId());
                }
                statement.bindLong(2, value.getIndex());
                statement.bindLong(3, value.getMaxIndex());
            }
        };
        // A single DELETE statement shared across calls; delete acquires it and releases it so the
        // compiled statement can be reused.
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM single_rotating_table";
                return _query;
            }
        };
    }

    @Override
    public void insert(final List<SingleRotatingIndex> entities) {
        this.database.assertNotSuspendingTransaction();
        // Wrapping the whole list in one transaction makes the batch all-or-nothing: if any row
        // throws, setTransactionSuccessful is skipped and endTransaction rolls every row back.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(entities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void delete() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.clearStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Releasing in finally, after endTransaction, returns the statement even when the
            // delete throws.
            this.clearStatement.release(_stmt);
        }
    }

    @Override
    public List<SingleRotatingIndex> getAll() {
        final String _sql = "SELECT * FROM single_rotating_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column positions are looked up once by name before the loop; a missing column throws
            // rather than reading the wrong field.
            final int _cursorIndexOfClusterId = CursorUtil.getColumnIndexOrThrow(_cursor, "clusterId");
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
            final int _cursorIndexOfMaxIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "max_index");
            // Sized to the row count; an empty table gives an empty list, never null.
            final List<SingleRotatingIndex> _result = new ArrayList<SingleRotatingIndex>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SingleRotatingIndex _item;
                final String _tmpClusterId;
                _tmpClusterId = _cursor.getString(_cursorIndexOfClusterId);
                final int _tmpIndex;
                _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                final int _tmpMaxIndex;
                _tmpMaxIndex = _cursor.getInt(_cursorIndexOfMaxIndex);
                _item = new SingleRotatingIndex(_tmpClusterId, _tmpIndex, _tmpMaxIndex);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query in finally frees both even when reading a
            // row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
