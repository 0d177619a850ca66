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
 * Room data access for single_rotating_table, mapping each ClusterEntity to its clusterId, index
 * and max_index columns.
 */
public final class SingleRotatingDaoImpl implements ClusterDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<ClusterEntity> insertionAdapter;

    private final SharedSQLiteStatement clearStatement;

    public SingleRotatingDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ClusterEntity>(database) {
            @Override
            public String d() {
                // OR REPLACE makes a row with an existing key overwrite the old row instead of
                // failing the insert. `index` is quoted because it is an SQL keyword.
                return "INSERT OR REPLACE INTO `single_rotating_table` (`clusterId`,`index`,`max_index`) VALUES (?,?,?)";
            }

            @Override
            public void g(final SupportSQLiteStatement statement, final ClusterEntity value) {
                // bindString does not accept null, so a missing cluster id is bound as SQL NULL
                // instead.
                if (value.getClusterId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getClusterId());
                }
                // Positions 1 to 3 follow the column list in the INSERT text, so change both
                // together.
                statement.bindLong(2, value.getIndex());
                statement.bindLong(3, value.getMaxIndex());
            }
        };
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String d() {
                final String _query = "DELETE FROM single_rotating_table";
                return _query;
            }
        };
    }

    @Override
    public void insert(final List<ClusterEntity> entities) {
        this.database.b();
        this.database.c();
        try {
            this.insertionAdapter.h(entities);
            this.database.t();
        } finally {
            this.database.g();
        }
    }

    @Override
    public void delete() {
        this.database.b();
        // This statement is handed back to clearStatement in the finally block, whether the delete
        // succeeds or fails.
        final SupportSQLiteStatement _stmt = this.clearStatement.a();
        this.database.c();
        try {
            _stmt.executeUpdateDelete();
            this.database.t();
        } finally {
            this.database.g();
            this.clearStatement.f(_stmt);
        }
    }

    @Override
    public List<ClusterEntity> getAll() {
        final String _sql = "SELECT * FROM single_rotating_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(_sql, 0);
        this.database.b();
        final Cursor _cursor = DBUtil.b(database, _statement, false, null);
        try {
            // Columns are looked up by name once, before the loop, so column order in SELECT *
            // does not matter.
            final int _cursorIndexOfClusterId = CursorUtil.c(_cursor, "clusterId");
            final int _cursorIndexOfIndex = CursorUtil.c(_cursor, "index");
            final int _cursorIndexOfMaxIndex = CursorUtil.c(_cursor, "max_index");
            // An empty table yields an empty list, never null.
            final List<ClusterEntity> _result = new ArrayList<ClusterEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ClusterEntity _item;
                final String _tmpClusterId;
                _tmpClusterId = _cursor.getString(_cursorIndexOfClusterId);
                final int _tmpIndex;
                _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                final int _tmpMaxIndex;
                _tmpMaxIndex = _cursor.getInt(_cursorIndexOfMaxIndex);
                _item = new ClusterEntity(_tmpClusterId, _tmpIndex, _tmpMaxIndex);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and query are released even if building an entity throws.
            _cursor.close();
            _statement.f();
        }
    }
}
