/*
 * Stores and reads content rows, the tag, sub-tag and coach linked to each one, and tag rows,
 * through Room on the database given to the constructor. The constructor builds the insertion
 * adapters once. Each uses INSERT OR REPLACE, so a row whose key already exists is overwritten,
 * and DaoSupport.__insertAll writes each list in one transaction. Content reads run one main
 * query. __contentWithRelationsFromCursor then gathers the contentIds, fills one tag, sub-tag and
 * coach per id with three batched junction queries, and pairs them with each row. Each overridden
 * DAO method hands its work to CoroutinesRoom.execute and returns what that call returns for the
 * given continuation.
 */
package com.ralrovel.appservice.db.dao;

import static com.ralrovel.appservice.db.dao.DaoSupport.*;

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
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ralrovel.appservice.datamodel.ContentTypeModel;
import com.ralrovel.appservice.db.converters.ContentMessagesConverter;
import com.ralrovel.appservice.db.converters.ContentQAConverter;
import com.ralrovel.appservice.db.converters.ContentQuestionsConverter;
import com.ralrovel.appservice.db.entity.TagEntity;
import com.ralrovel.appservice.db.entity.coachProgrammes.CoachEntity;
import com.ralrovel.appservice.db.entity.content.ContentCoachEntity;
import com.ralrovel.appservice.db.entity.content.ContentEntity;
import com.ralrovel.appservice.db.entity.content.ContentSubTagEntity;
import com.ralrovel.appservice.db.entity.content.ContentTagEntity;
import com.ralrovel.appservice.db.entity.content.ContentWithRelations;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentDao_Impl implements ContentDao {
  // Database that every adapter, shared statement and query here runs against; it is also used
  // directly to begin and end transactions.
  private final RoomDatabase __db;

  // Writes all eleven content columns; message, qa and pollQuestion are turned to text by the
  // three converters below, and type is stored by its enum name.
  private final EntityInsertionAdapter<ContentEntity> __insertionAdapterOfContentEntity;

  // Converters for message, qa and pollQuestion serve both when binding inserts and when
  // rebuilding ContentEntity from a cursor, so what each from-method writes must be what the
  // matching to-method reads.
  private final ContentMessagesConverter __contentMessagesConverter = new ContentMessagesConverter();

  private final ContentQAConverter __contentQAConverter = new ContentQAConverter();

  private final ContentQuestionsConverter __contentQuestionsConverter = new ContentQuestionsConverter();

  // Link rows tying a content id to a coach id; they are read back through the coach junction
  // query to fill each result's coach.
  private final EntityInsertionAdapter<ContentCoachEntity> __insertionAdapterOfContentCoachEntity;

  private final EntityInsertionAdapter<ContentSubTagEntity> __insertionAdapterOfContentSubTagEntity;

  private final EntityInsertionAdapter<ContentTagEntity> __insertionAdapterOfContentTagEntity;

  private final EntityInsertionAdapter<TagEntity> __insertionAdapterOfTagEntity;

  // Shared so repeated deletes reuse one compiled statement; it has to be acquired and released
  // around each use, as deleteTodayContent does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTodayContent;

  public ContentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentEntity = new EntityInsertionAdapter<ContentEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `content` (`contentId`,`coach_session_id`,`publish_at`,`is_archived`,`order`,`feed_order`,`isToday`,`type`,`message`,`qa`,`pollQuestion`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentEntity value) {
        bindString(stmt, 1, value.getContentId());
        bindString(stmt, 2, value.getCoachSessionId());
        bindString(stmt, 3, value.getPublishedAt());
        // Booleans are stored as 1 or 0; the cursor converter reads any non-zero value back as
        // true.
        stmt.bindLong(4, value.isArchived() ? 1 : 0);
        stmt.bindLong(5, value.getOrder());
        stmt.bindLong(6, value.getFeedOrder());
        stmt.bindLong(7, value.isToday() ? 1 : 0);
        // A null type binds SQL NULL; otherwise the constant's name() string is stored.
        bindString(stmt, 8, __ContentTypeModel_enumToString(value.getType()));
        bindString(stmt, 9, __contentMessagesConverter.fromMessages(value.getMessage()));
        bindString(stmt, 10, __contentQAConverter.fromQA(value.getQa()));
        bindString(stmt, 11, __contentQuestionsConverter.fromQuestions(value.getPollQuestion()));
      }
    };
    this.__insertionAdapterOfContentCoachEntity = new EntityInsertionAdapter<ContentCoachEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ContentCoachEntity` (`contentId`,`coachId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentCoachEntity value) {
        bindString(stmt, 1, value.getContentId());
        bindString(stmt, 2, value.getCoachId());
      }
    };
    this.__insertionAdapterOfContentSubTagEntity = new EntityInsertionAdapter<ContentSubTagEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ContentSubTagEntity` (`contentId`,`tagId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentSubTagEntity value) {
        bindString(stmt, 1, value.getContentId());
        bindString(stmt, 2, value.getTagId());
      }
    };
    this.__insertionAdapterOfContentTagEntity = new EntityInsertionAdapter<ContentTagEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ContentTagEntity` (`contentId`,`tagId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentTagEntity value) {
        bindString(stmt, 1, value.getContentId());
        bindString(stmt, 2, value.getTagId());
      }
    };
    this.__insertionAdapterOfTagEntity = new EntityInsertionAdapter<TagEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tag` (`tagId`,`tagCategoryId`,`title`,`description`,`order`,`isLive`,`iconUrl`,`mediumImageUrl`,`largeImageUrl`,`bgColorHex`,`tagType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TagEntity value) {
        bindString(stmt, 1, value.getTagId());
        bindString(stmt, 2, value.getTagCategoryId());
        bindString(stmt, 3, value.getTitle());
        bindString(stmt, 4, value.getDescription());
        stmt.bindLong(5, value.getOrder());
        stmt.bindLong(6, value.isLive() ? 1 : 0);
        bindString(stmt, 7, value.getIconUrl());
        bindString(stmt, 8, value.getMediumImageUrl());
        bindString(stmt, 9, value.getLargeImageUrl());
        bindString(stmt, 10, value.getBgColorHex());
        bindString(stmt, 11, value.getTagType());
      }
    };
    this.__preparedStmtOfDeleteTodayContent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row flagged as today's content; the ContentTagEntity, ContentSubTagEntity
        // and ContentCoachEntity link rows are not touched by this statement.
        final String _query = "DELETE  FROM content WHERE content.isToday = 1";
        return _query;
      }
    };
  }

  // Inserts all given rows in one transaction, so if any insert fails none of the list is written;
  // an existing contentId is replaced rather than rejected.
  @Override
  public Object saveContent(final List<ContentEntity> content,
      final Continuation<? super Unit> continuation) {
    return __insertAll(__db, __insertionAdapterOfContentEntity, content, continuation);
  }

  @Override
  public Object saveContentWithCoach(final List<ContentCoachEntity> content,
      final Continuation<? super Unit> continuation) {
    return __insertAll(__db, __insertionAdapterOfContentCoachEntity, content, continuation);
  }

  @Override
  public Object saveContentWithSubTag(final List<ContentSubTagEntity> content,
      final Continuation<? super Unit> continuation) {
    return __insertAll(__db, __insertionAdapterOfContentSubTagEntity, content, continuation);
  }

  // Writes ContentTagEntity rows (contentId, tagId), the links that getLocalContentByTag joins on
  // and that fill each result's tag.
  @Override
  public Object saveContentWithTagCoach(final List<ContentTagEntity> content,
      final Continuation<? super Unit> continuation) {
    return __insertAll(__db, __insertionAdapterOfContentTagEntity, content, continuation);
  }

  // A tag is replaced whole by tagId, so a re-saved tag takes every column from the new entity.
  @Override
  public Object saveTag(final List<TagEntity> tags, final Continuation<? super Unit> continuation) {
    return __insertAll(__db, __insertionAdapterOfTagEntity, tags, continuation);
  }

  @Override
  public Object deleteTodayContent(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released in the finally
        // block after it ends, so it is handed back even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTodayContent.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteTodayContent.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns one page of content linked to tagId: with limit 20 and offset 40 the query skips 40
  // matching rows and returns up to 20, each with its relations.
  @Override
  public Object getLocalContentByTag(final String tagId, final int limit, final int offset,
      final Continuation<? super List<ContentWithRelations>> continuation) {
    final String _sql = "SELECT * FROM content INNER JOIN ContentTagEntity ON content.contentId = ContentTagEntity.contentId WHERE ContentTagEntity.tagId = ? LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null tagId binds NULL, and since tagId = NULL is never true in SQL the page is then empty.
    if (tagId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tagId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    return __queryContentWithRelations(_statement, continuation);
  }

  // Loads every row flagged isToday with its tag, sub-tag and coach, all inside one transaction so
  // the four queries see the same data.
  @Override
  public Object getTodayContent(final Continuation<? super List<ContentWithRelations>> continuation) {
    final String _sql = "SELECT * FROM content WHERE content.isToday = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __queryContentWithRelations(_statement, continuation);
  }

  // Returns every tag whose tagType equals the argument, read inside a transaction; a null type
  // matches nothing.
  @Override
  public Object getTagsByType(final String tagType,
      final Continuation<? super List<TagEntity>> continuation) {
    final String _sql = "SELECT * FROM tag WHERE tag.tagType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tagType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tagType);
    }
    return __queryTags(_statement, true, continuation);
  }

  @Override
  public Object getTagByCategoryId(final String id,
      final Continuation<? super List<TagEntity>> continuation) {
    // IN with a single placeholder acts as equality, so only tags whose tagCategoryId equals id
    // come back, read without a transaction.
    final String _sql = "SELECT * FROM tag WHERE tag.tagCategoryId IN (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return __queryTags(_statement, false, continuation);
  }

  @Override
  public Object getTagById(final String id, final Continuation<? super TagEntity> continuation) {
    final String _sql = "SELECT * FROM tag WHERE tag.tagId IN (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The cancellation signal lets CoroutinesRoom abort the running query when the calling
    // coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TagEntity>() {
      @Override
      public TagEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final TagEntity _result;
          // Only the first matching row is used; with no match the result is null rather than an
          // exception.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comRalrovelAppserviceDbEntityTagEntity(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cursor and query are both released whether the conversion succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list, so no extra converter classes are reported for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Runs a tag query and converts every row with DaoSupport.__tagsFromCursor. _inTransaction both
  // tells Room to use a transaction and wraps the read in begin/end, and setTransactionSuccessful
  // is reached only after conversion finishes, so an exception ends the transaction unmarked.
  private Object __queryTags(final RoomSQLiteQuery _statement, final boolean _inTransaction,
      final Continuation<? super List<TagEntity>> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, _inTransaction, _cancellationSignal, new Callable<List<TagEntity>>() {
      @Override
      public List<TagEntity> call() throws Exception {
        if (_inTransaction) {
          __db.beginTransaction();
        }
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<TagEntity> _result = __tagsFromCursor(_cursor);
            if (_inTransaction) {
              __db.setTransactionSuccessful();
            }
            return _result;
          } finally {
            _cursor.close();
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

  // Content reads go through DaoSupport.__query in a transaction because the reader issues three
  // more relation queries that must see the same state as the main query.
  private Object __queryContentWithRelations(final RoomSQLiteQuery _statement,
      final Continuation<? super List<ContentWithRelations>> continuation) {
    return __query(__db, _statement, true, this::__contentWithRelationsFromCursor, continuation);
  }

  // Reads every row of the cursor as ContentWithRelations, filling tag, subTag and coach from their
  // link tables by contentId.
  private ArrayList<ContentWithRelations> __contentWithRelationsFromCursor(final Cursor _cursor) {
    // Throws before reading any row if the query has no contentId column.
    final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
    final ArrayMap<String, TagEntity> _collectionTag = new ArrayMap<String, TagEntity>();
    final ArrayMap<String, TagEntity> _collectionSubTag = new ArrayMap<String, TagEntity>();
    final ArrayMap<String, CoachEntity> _collectionCoach = new ArrayMap<String, CoachEntity>();
    while (_cursor.moveToNext()) {
      // Rows with a null contentId get no map entry and, in the second loop, null for all three
      // relations.
      if (!_cursor.isNull(_cursorIndexOfContentId)) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfContentId);
        // Each key starts mapped to null and __fetchOne overwrites it only where a junction row
        // exists, so content with no tag, sub-tag or coach keeps null; a contentId seen on two
        // rows becomes one key, fetched once.
        _collectionTag.put(_tmpKey, null);
        _collectionSubTag.put(_tmpKey, null);
        _collectionCoach.put(_tmpKey, null);
      }
    }
    // Rewinds so the second loop starts at the first row again; without it the cursor would
    // already be past the end and the result would be empty.
    _cursor.moveToPosition(-1);
    __fetchRelationshiptagAscomRalrovelAppserviceDbEntityTagEntity(_collectionTag);
    __fetchRelationshiptagAscomRalrovelAppserviceDbEntityTagEntity_1(_collectionSubTag);
    __fetchRelationshipcoachAscomRalrovelAppserviceDbEntityCoachProgrammesCoachEntity(_collectionCoach);
    // One result per cursor row, in cursor order, each pairing the row's ContentEntity with
    // whatever relation was found for its contentId.
    final ArrayList<ContentWithRelations> _result = new ArrayList<ContentWithRelations>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final String _tmpKey = getString(_cursor, _cursorIndexOfContentId);
      _result.add(new ContentWithRelations(__entityCursorConverter_comRalrovelAppserviceDbEntityContentContentEntity(_cursor),
          _tmpKey == null ? null : _collectionTag.get(_tmpKey),
          _tmpKey == null ? null : _collectionSubTag.get(_tmpKey),
          _tmpKey == null ? null : _collectionCoach.get(_tmpKey)));
    }
    return _result;
  }

  // tag through ContentTagEntity.
  private void __fetchRelationshiptagAscomRalrovelAppserviceDbEntityTagEntity(
      final ArrayMap<String, TagEntity> _map) {
    // Through __fetchOne, a contentId with several tag links keeps the tag from the last junction
    // row read.
    __fetchOne(__db, _map, "SELECT `tag`.*,_junction.`contentId` FROM `ContentTagEntity` AS _junction INNER JOIN `tag` ON (_junction.`tagId` = `tag`.`tagId`) WHERE _junction.`contentId` IN (", DaoSupport::__tagsFromCursor);
  }

  // subTag through ContentSubTagEntity.
  private void __fetchRelationshiptagAscomRalrovelAppserviceDbEntityTagEntity_1(
      final ArrayMap<String, TagEntity> _map) {
    __fetchOne(__db, _map, "SELECT `tag`.*,_junction.`contentId` FROM `ContentSubTagEntity` AS _junction INNER JOIN `tag` ON (_junction.`tagId` = `tag`.`tagId`) WHERE _junction.`contentId` IN (", DaoSupport::__tagsFromCursor);
  }

  // coach through ContentCoachEntity.
  private void __fetchRelationshipcoachAscomRalrovelAppserviceDbEntityCoachProgrammesCoachEntity(
      final ArrayMap<String, CoachEntity> _map) {
    // The coach reader must yield one CoachEntity per cursor row in order, because __fetchOne
    // pairs item i with row i.
    __fetchOne(__db, _map, "SELECT `coach`.*,_junction.`contentId` FROM `ContentCoachEntity` AS _junction INNER JOIN `coach` ON (_junction.`coachId` = `coach`.`coachId`) WHERE _junction.`contentId` IN (", _c -> __rows(_c, DaoSupport::__entityCursorConverter_comRalrovelAppserviceDbEntityCoachProgrammesCoachEntity));
  }

  // Looks up every column index by name on each call, once per row; is_archived and isToday read
  // as true for any non-zero value.
  private ContentEntity __entityCursorConverter_comRalrovelAppserviceDbEntityContentContentEntity(
      Cursor cursor) {
    return new ContentEntity(getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "contentId")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "coach_session_id")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "publish_at")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "is_archived")) != 0,
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "order")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "feed_order")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isToday")) != 0,
        __ContentTypeModel_stringToEnum(getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "type"))),
        __contentMessagesConverter.toMessages(getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "message"))),
        __contentQAConverter.toQA(getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "qa"))),
        __contentQuestionsConverter.toQuestions(getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "pollQuestion"))));
  }

  private String __ContentTypeModel_enumToString(final ContentTypeModel _value) {
    // name() gives the constant's declared name, which is what ContentTypeModel.valueOf expects
    // when the row is read back.
    return _value == null ? null : _value.name();
  }

  private ContentTypeModel __ContentTypeModel_stringToEnum(final String _value) {
    // valueOf throws IllegalArgumentException when the stored text names no ContentTypeModel
    // constant, and that makes the whole read fail.
    return _value == null ? null : ContentTypeModel.valueOf(_value);
  }
}
