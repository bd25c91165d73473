/*
 * Shared plumbing for the Room DAOs in this package: running work through CoroutinesRoom.execute,
 * batch inserts and bound updates in one transaction, and filling relation maps. A relation is
 * loaded in steps. The caller pre-fills an ArrayMap with parent keys, and __fetchList or
 * __fetchOne splits it into chunks within the bind limit. Each chunk queries the junction join
 * with one placeholder per key and reads all rows with a caller-supplied reader. The cursor is
 * then walked again, handing item i to the key in row i's last column. The small bind and get
 * helpers map Java null to and from SQL NULL.
 */
package com.ralrovel.appservice.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ralrovel.appservice.db.entity.TagEntity;
import com.ralrovel.appservice.db.entity.coachProgrammes.CoachEntity;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.function.Consumer;
import java.util.function.Function;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Helpers shared by the *Dao_Impl classes of this package.
@SuppressWarnings({"unchecked", "deprecation"})
final class DaoSupport {
  // Fills each key's list from a relation query whose last column holds the key; _reader reads
  // the rows of that cursor.
  static <V> void __fetchList(final RoomDatabase __db, final ArrayMap<String, ArrayList<V>> _map,
      final String _sqlPrefix, final Function<Cursor, List<V>> _reader) {
    // An empty map returns at once with no query; when the map is split, each chunk recurses here
    // and this call returns without querying the full map.
    if (_map.isEmpty() || __splitIfTooBig(_map, _part -> __fetchList(__db, _part, _sqlPrefix, _reader))) {
      return;
    }
    final Cursor _cursor = __queryByKeys(__db, _sqlPrefix, _map.keySet());
    try {
      final List<V> _items = _reader.apply(_cursor);
      // The relation SELECT puts the junction key after all entity columns, so the last column
      // always holds the parent key.
      final int _itemKeyIndex = _cursor.getColumnCount() - 1;
      // _reader has consumed the cursor, so it is rewound to pair row i with _items.get(i); this
      // needs _reader to return exactly one item per row, in row order.
      _cursor.moveToPosition(-1);
      for (int _i = 0; _cursor.moveToNext(); _i++) {
        // A row whose key has no list in the map is skipped; items are appended, so a key linked
        // to two rows gets both.
        final ArrayList<V> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          _tmpRelation.add(_items.get(_i));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // As __fetchList, for a relation to a single row.
  static <V> void __fetchOne(final RoomDatabase __db, final ArrayMap<String, V> _map,
      final String _sqlPrefix, final Function<Cursor, List<V>> _reader) {
    if (_map.isEmpty() || __splitIfTooBig(_map, _part -> __fetchOne(__db, _part, _sqlPrefix, _reader))) {
      return;
    }
    final Cursor _cursor = __queryByKeys(__db, _sqlPrefix, _map.keySet());
    try {
      final List<V> _items = _reader.apply(_cursor);
      final int _itemKeyIndex = _cursor.getColumnCount() - 1;
      _cursor.moveToPosition(-1);
      for (int _i = 0; _cursor.moveToNext(); _i++) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // containsKey is used instead of get because pre-filled values are null; a key found on
        // several rows ends with the item from the last one.
        if (_map.containsKey(_tmpKey)) {
          _map.put(_tmpKey, _items.get(_i));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Runs a relation query whose text ends in "IN (", with one bound argument per key.
  static Cursor __queryByKeys(final RoomDatabase __db, final String _sqlPrefix,
      final Set<String> _keys) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(_sqlPrefix);
    final int _inputSize = _keys.size();
    // For three keys the finished text ends in IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    for (String _item : _keys) {
      // Keys are bound from index 1 in set iteration order; a null key binds NULL, which matches
      // no row.
      bindString(_stmt, _argIndex, _item);
      _argIndex ++;
    }
    // The caller owns the returned cursor and must close it.
    return DBUtil.query(__db, _stmt, false, null);
  }

  // A key map larger than SQLite's bind limit is fetched in chunks, as Room does.
  static <V> boolean __splitIfTooBig(final ArrayMap<String, V> _map,
      final Consumer<ArrayMap<String, V>> _fetch) {
    if (_map.size() <= RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      return false;
    }
    ArrayMap<String, V> _tmpInnerMap = new ArrayMap<String, V>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
    final int _limit = _map.size();
    for (int _mapIndex = 0; _mapIndex < _limit; _mapIndex++) {
      // With a limit L and 2L+1 keys, chunks of L, L and 1 keys are fetched in turn; the last,
      // short chunk is flushed by the _mapIndex == _limit - 1 test.
      _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
      if (_tmpInnerMap.size() == RoomDatabase.MAX_BIND_PARAMETER_CNT || _mapIndex == _limit - 1) {
        _fetch.accept(_tmpInnerMap);
        // Copies the chunk's values back, which __fetchOne needs because its results are put into
        // the chunk map, not into _map; the keys already exist, so _map's size and index order
        // stay fixed while the loop walks it.
        _map.putAll((java.util.Map<String, V>) _tmpInnerMap);
        _tmpInnerMap = new ArrayMap<String, V>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      }
    }
    return true;
  }

  // _reader turns the whole cursor into the result; with _inTransaction the query and any nested
  // relation queries the reader runs share one transaction, marked successful only after _reader
  // returns.
  static <R> Object __query(final RoomDatabase __db, final RoomSQLiteQuery _statement,
      final boolean _inTransaction, final Function<Cursor, R> _reader,
      final Continuation<? super R> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, _inTransaction, _cancellationSignal, new Callable<R>() {
      @Override
      public R call() throws Exception {
        if (_inTransaction) {
          __db.beginTransaction();
        }
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, _inTransaction, null);
          try {
            final R _result = _reader.apply(_cursor);
            if (_inTransaction) {
              __db.setTransactionSuccessful();
            }
            return _result;
          } finally {
            _cursor.close();
            // The cursor is closed and the statement released even when _reader throws, before the
            // outer finally ends the transaction.
            _statement.release();
          }
        } finally {
          if (_inTransaction) {
            __db.endTransaction();
          }
        }
      }
    }, continuation);
  }

  // All entities go in one transaction, so a failure partway through leaves none of them written.
  static <T> Object __insertAll(final RoomDatabase __db, final EntityInsertionAdapter<T> _adapter,
      final Iterable<? extends T> _entities, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          _adapter.insert(_entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Wraps fixed SQL in a SharedSQLiteStatement so a DAO field reuses one compiled statement across
  // calls.
  static SharedSQLiteStatement __sharedStatement(final RoomDatabase __db, final String _query) {
    return new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return _query;
      }
    };
  }

  // Binds each argument in order (Long as an integer, otherwise as text) and runs the update.
  static Object __executeUpdate(final RoomDatabase __db, final SharedSQLiteStatement _preparedStmt,
      final Object[] _args, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Arguments are bound before the transaction starts; a value that is neither Long nor
        // String fails the String cast, and a null binds NULL through bindString.
        final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
        for (int _i = 0; _i < _args.length; _i++) {
          if (_args[_i] instanceof Long) {
            _stmt.bindLong(_i + 1, (Long) _args[_i]);
          } else {
            bindString(_stmt, _i + 1, (String) _args[_i]);
          }
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends so the shared statement can be acquired again by
          // the next call.
          _preparedStmt.release(_stmt);
        }
      }
    }, continuation);
  }

  static List<TagEntity> __tagsFromCursor(final Cursor _cursor) {
    return __rows(_cursor, DaoSupport::__entityCursorConverter_comRalrovelAppserviceDbEntityTagEntity);
  }

  // Reads from the cursor's current position to its end, so callers must pass a cursor that is
  // still before its first row.
  static <V> List<V> __rows(final Cursor _cursor, final Function<Cursor, V> _converter) {
    final List<V> _result = new ArrayList<V>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(_converter.apply(_cursor));
    }
    return _result;
  }

  static TagEntity __entityCursorConverter_comRalrovelAppserviceDbEntityTagEntity(Cursor cursor) {
    // Columns are found by name, so the extra key column that relation queries append does not
    // disturb this read.
    return new TagEntity(getString(cursor, "tagId"),
        getString(cursor, "tagCategoryId"),
        getString(cursor, "title"),
        getString(cursor, "description"),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "order")),
        getBoolean(cursor, "isLive"),
        getString(cursor, "iconUrl"),
        getString(cursor, "mediumImageUrl"),
        getString(cursor, "largeImageUrl"),
        getString(cursor, "bgColorHex"),
        getString(cursor, "tagType"));
  }

  static CoachEntity __entityCursorConverter_comRalrovelAppserviceDbEntityCoachProgrammesCoachEntity(
      Cursor cursor) {
    return new CoachEntity(getString(cursor, "coachId"),
        getString(cursor, "name"),
        getString(cursor, "tags"),
        getString(cursor, "description"),
        getString(cursor, "profile_picture_url"),
        getBoolean(cursor, "is_active"),
        getString(cursor, "longDescription"),
        getString(cursor, "large_profile_picture_url"));
  }

  // A null value binds SQL NULL instead of being passed to bindString.
  static void bindString(SupportSQLiteProgram stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  static void bindLong(SupportSQLiteStatement stmt, int index, Long value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value);
    }
  }

  static String getString(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  static String getString(Cursor cursor, String column) {
    return getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, column));
  }

  // Returns null for SQL NULL instead of a number, which lets readers keep nullable columns such
  // as order or isSaved null.
  static Long getLong(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getLong(index);
  }

  static Long getLong(Cursor cursor, String column) {
    return getLong(cursor, CursorUtil.getColumnIndexOrThrow(cursor, column));
  }

  // Any non-zero integer reads as true.
  static boolean getBoolean(Cursor cursor, String column) {
    return cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, column)) != 0;
  }
}
