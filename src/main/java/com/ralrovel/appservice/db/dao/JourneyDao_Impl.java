/*
 * Saves the parts of a journey (the journey row, sections, ordered practices, practices and the
 * link rows between them) and reads one journey back as a nested tree. Each save method writes its
 * rows with INSERT OR REPLACE in one transaction through DaoSupport.__insertAll, and the two
 * bookmark methods update isSaved through shared statements. getJourneys runs the journey query in
 * one transaction, and its reader descends level by level. The journey reader fetches the tag,
 * filter tags and sections; the section reader fetches ordered practices; that reader fetches each
 * practice; and the practice reader fetches its tags. Every level collects keys first, runs one
 * batched query per relation, then rewinds and builds one object per row.
 */
package com.ralrovel.appservice.db.dao;

import static com.ralrovel.appservice.db.dao.DaoSupport.*;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ralrovel.appservice.db.converters.AssetConverter;
import com.ralrovel.appservice.db.converters.DateConverter;
import com.ralrovel.appservice.db.converters.MediaStepConverter;
import com.ralrovel.appservice.db.entity.TagEntity;
import com.ralrovel.appservice.db.entity.journey.JourneyEntity;
import com.ralrovel.appservice.db.entity.journey.JourneyWithFilterTagEntity;
import com.ralrovel.appservice.db.entity.journey.JourneyWithRelations;
import com.ralrovel.appservice.db.entity.journey.JourneyWithSectionEntity;
import com.ralrovel.appservice.db.entity.journey.JourneyWithTagEntity;
import com.ralrovel.appservice.db.entity.journey.orderPractice.JourneyOrderPracticeEntity;
import com.ralrovel.appservice.db.entity.journey.orderPractice.JourneyOrderPracticeWithPracticeEntity;
import com.ralrovel.appservice.db.entity.journey.orderPractice.JourneyOrderPracticeWithRelations;
import com.ralrovel.appservice.db.entity.journey.practice.JourneyPracticeEntity;
import com.ralrovel.appservice.db.entity.journey.practice.JourneyPracticeWithRelations;
import com.ralrovel.appservice.db.entity.journey.practice.JourneyPracticeWithTagEntity;
import com.ralrovel.appservice.db.entity.journey.section.JourneySectionEntity;
import com.ralrovel.appservice.db.entity.journey.section.JourneySectionWithOrderPracticeEntity;
import com.ralrovel.appservice.db.entity.journey.section.JourneySectionWithRelations;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class JourneyDao_Impl implements JourneyDao {
  // Database for every adapter and query here; the nested relation reads all run on it inside the
  // transaction getJourneys opens.
  private final RoomDatabase __db;

  // Turns setLiveAt and updatedAt to the Long stored in their columns and back; a null result
  // binds NULL.
  private final DateConverter __dateConverter = new DateConverter();

  // Turns a section's or practice's asset to text for the asset column and back.
  private final AssetConverter __assetConverter = new AssetConverter();

  // Turns a practice's media steps to text for the mediaSteps column and back.
  private final MediaStepConverter __mediaStepConverter = new MediaStepConverter();

  // Writes the eight journey columns; order, isSaved and setLiveAt may be null and then bind NULL.
  private final EntityInsertionAdapter<JourneyEntity> __insertionAdapterOfJourneyEntity;

  // Link rows tying a journey to the single tag that getJourneys reads back as the journey's tag.
  private final EntityInsertionAdapter<JourneyWithTagEntity> __insertionAdapterOfJourneyWithTagEntity;

  // Link rows tying a journey to its filter tags, read back as one list per journey.
  private final EntityInsertionAdapter<JourneyWithFilterTagEntity> __insertionAdapterOfJourneyWithFilterTagEntity;

  private final EntityInsertionAdapter<JourneySectionEntity> __insertionAdapterOfJourneySectionEntity;

  private final EntityInsertionAdapter<JourneyWithSectionEntity> __insertionAdapterOfJourneyWithSectionEntity;

  private final EntityInsertionAdapter<JourneySectionWithOrderPracticeEntity> __insertionAdapterOfJourneySectionWithOrderPracticeEntity;

  private final EntityInsertionAdapter<JourneyOrderPracticeWithPracticeEntity> __insertionAdapterOfJourneyOrderPracticeWithPracticeEntity;

  private final EntityInsertionAdapter<JourneyOrderPracticeEntity> __insertionAdapterOfJourneyOrderPracticeEntity;

  private final EntityInsertionAdapter<JourneyPracticeEntity> __insertionAdapterOfJourneyPracticeEntity;

  private final EntityInsertionAdapter<JourneyPracticeWithTagEntity> __insertionAdapterOfJourneyPracticeWithTagEntity;

  // Shared UPDATE statements reused by the bookmark methods; each call binds isSaved first and the
  // id second.
  private final SharedSQLiteStatement __preparedStmtOfBookmarkJourneyCategory;

  private final SharedSQLiteStatement __preparedStmtOfBookmarkJourneyPractice;

  public JourneyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJourneyEntity = new EntityInsertionAdapter<JourneyEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `journey` (`journeyId`,`title`,`description`,`isLive`,`order`,`backgroundId`,`isSaved`,`setLiveAt`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JourneyEntity value) {
        bindString(stmt, 1, value.getJourneyId());
        bindString(stmt, 2, value.getTitle());
        bindString(stmt, 3, value.getDescription());
        stmt.bindLong(4, value.isLive() ? 1 : 0);
        // A null order binds NULL; otherwise the Integer is widened to long, so an order of 3
        // binds 3.
        bindLong(stmt, 5, value.getOrder() == null ? null : (long) value.getOrder());
        stmt.bindLong(6, value.getBackgroundId());
        // The nullable Boolean isSaved stores NULL, 1 or 0; the reader turns NULL back into null
        // and any non-zero value into true.
        bindLong(stmt, 7, value.isSaved() == null ? null : (value.isSaved() ? 1L : 0L));
        bindLong(stmt, 8, __dateConverter.fromDate(value.getSetLiveAt()));
      }
    };
    this.__insertionAdapterOfJourneyWithTagEntity = new EntityInsertionAdapter<JourneyWithTagEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `JourneyWithTagEntity` (`journeyId`,`tagId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JourneyWithTagEntity value) {
        bindString(stmt, 1, value.getJourneyId());
        bindString(stmt, 2, value.getTagId());
      }
    };
    this.__insertionAdapterOfJourneyWithFilterTagEntity = new EntityInsertionAdapter<JourneyWithFilterTagEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `JourneyWithFilterTagEntity` (`journeyId`,`tagId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JourneyWithFilterTagEntity value) {
        bindString(stmt, 1, value.getJourneyId());
        bindString(stmt, 2, value.getTagId());
      }
    };
    this.__insertionAdapterOfJourneySectionEntity = new EntityInsertionAdapter<JourneySectionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `journey_section` (`journeySectionId`,`order`,`title`,`description`,`type`,`asset`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JourneySectionEntity value) {
        bindString(stmt, 1, value.getJourneySectionId());
        // Section order is bound with stmt.bindLong directly and read back with getInt, with no
        // null handling.
        stmt.bindLong(2, value.getOrder());
        bindString(stmt, 3, value.getTitle());
        bindString(stmt, 4, value.getDescription());
        bindString(stmt, 5, value.getType());
        bindString(stmt, 6, __assetConverter.fromAsset(value.getAsset()));
      }
    };
    this.__insertionAdapterOfJourneyWithSectionEntity = new EntityInsertionAdapter<JourneyWithSectionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `JourneyWithSectionEntity` (`journeyId`,`journeySectionId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JourneyWithSectionEntity value) {
        bindString(stmt, 1, value.getJourneyId());
        bindString(stmt, 2, value.getJourneySectionId());
      }
    };
    this.__insertionAdapterOfJourneySectionWithOrderPracticeEntity = new EntityInsertionAdapter<JourneySectionWithOrderPracticeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `JourneySectionWithOrderPracticeEntity` (`journeySectionId`,`journeyOrderPracticeId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JourneySectionWithOrderPracticeEntity value) {
        bindString(stmt, 1, value.getJourneySectionId());
        bindString(stmt, 2, value.getJourneyOrderPracticeId());
      }
    };
    this.__insertionAdapterOfJourneyOrderPracticeWithPracticeEntity = new EntityInsertionAdapter<JourneyOrderPracticeWithPracticeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `JourneyOrderPracticeWithPracticeEntity` (`journeyOrderPracticeId`,`journeyPracticeId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JourneyOrderPracticeWithPracticeEntity value) {
        bindString(stmt, 1, value.getJourneyOrderPracticeId());
        bindString(stmt, 2, value.getJourneyPracticeId());
      }
    };
    this.__insertionAdapterOfJourneyOrderPracticeEntity = new EntityInsertionAdapter<JourneyOrderPracticeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `journey_order_practice` (`journeyOrderPracticeId`,`order`,`updatedAt`,`isAvailableOnAndroid`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JourneyOrderPracticeEntity value) {
        bindString(stmt, 1, value.getJourneyOrderPracticeId());
        stmt.bindLong(2, value.getOrder());
        bindLong(stmt, 3, __dateConverter.fromDate(value.getUpdatedAt()));
        stmt.bindLong(4, value.isAvailableOnAndroid() ? 1 : 0);
      }
    };
    this.__insertionAdapterOfJourneyPracticeEntity = new EntityInsertionAdapter<JourneyPracticeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `journey_practice` (`journeyPracticeId`,`title`,`about`,`isCompleted`,`isSaved`,`isStarted`,`startedPercentage`,`startedMediaStepId`,`setLiveAt`,`parentJourneyTitle`,`thumbnailUrl`,`mediaSteps`,`asset`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JourneyPracticeEntity value) {
        bindString(stmt, 1, value.getJourneyPracticeId());
        bindString(stmt, 2, value.getTitle());
        bindString(stmt, 3, value.getAbout());
        stmt.bindLong(4, value.isCompleted() ? 1 : 0);
        stmt.bindLong(5, value.isSaved() ? 1 : 0);
        stmt.bindLong(6, value.isStarted() ? 1 : 0);
        // startedPercentage follows the same nullable pattern as journey order: null stays NULL,
        // and 45 binds 45.
        bindLong(stmt, 7, value.getStartedPercentage() == null ? null : (long) value.getStartedPercentage());
        bindString(stmt, 8, value.getStartedMediaStepId());
        bindLong(stmt, 9, __dateConverter.fromDate(value.getSetLiveAt()));
        bindString(stmt, 10, value.getParentJourneyTitle());
        bindString(stmt, 11, value.getThumbnailUrl());
        bindString(stmt, 12, __mediaStepConverter.fromMediaStep(value.getMediaSteps()));
        bindString(stmt, 13, __assetConverter.fromAsset(value.getAsset()));
      }
    };
    this.__insertionAdapterOfJourneyPracticeWithTagEntity = new EntityInsertionAdapter<JourneyPracticeWithTagEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `JourneyPracticeWithTagEntity` (`journeyPracticeId`,`tagId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JourneyPracticeWithTagEntity value) {
        bindString(stmt, 1, value.getJourneyPracticeId());
        bindString(stmt, 2, value.getTagId());
      }
    };
    // The first placeholder is isSaved and the second the id, matching the argument order the
    // bookmark methods pass.
    this.__preparedStmtOfBookmarkJourneyCategory = __sharedStatement(__db, "UPDATE journey SET isSaved = ? WHERE journeyId = ?");
    this.__preparedStmtOfBookmarkJourneyPractice = __sharedStatement(__db, "UPDATE journey_practice SET isSaved = ? WHERE journeyPracticeId = ?");
  }

  // A single journey is wrapped in a one-element list so it takes the same transactional insert
  // path as the list saves.
  @Override
  public Object saveJourney(final JourneyEntity journey,
      final Continuation<? super Unit> continuation) {
    return __insertAll(__db, __insertionAdapterOfJourneyEntity, Collections.singletonList(journey), continuation);
  }

  // Writes journey-to-tag link rows (journeyId, tagId), which getJourneys reads back as the
  // journey's single tag.
  @Override
  public Object saveJourneyWithTag(final List<JourneyWithTagEntity> journeyPractice,
      final Continuation<? super Unit> continuation) {
    return __insertAll(__db, __insertionAdapterOfJourneyWithTagEntity, journeyPractice, continuation);
  }

  @Override
  public Object saveJourneyWithFilterTags(final List<JourneyWithFilterTagEntity> journeyPractice,
      final Continuation<? super Unit> continuation) {
    return __insertAll(__db, __insertionAdapterOfJourneyWithFilterTagEntity, journeyPractice, continuation);
  }

  @Override
  public Object saveJourneySections(final List<JourneySectionEntity> journeySections,
      final Continuation<? super Unit> continuation) {
    return __insertAll(__db, __insertionAdapterOfJourneySectionEntity, journeySections, continuation);
  }

  // Writes journey-to-section links; since the read uses an inner join, a section appears under a
  // journey only when both its link row and its journey_section row exist.
  @Override
  public Object saveJourneyWithSections(final List<JourneyWithSectionEntity> journeyPractice,
      final Continuation<? super Unit> continuation) {
    return __insertAll(__db, __insertionAdapterOfJourneyWithSectionEntity, journeyPractice, continuation);
  }

  // Links a section to an ordered practice; the section reader finds these by journeySectionId.
  @Override
  public Object saveJourneySectionWithOrderPractice(
      final List<JourneySectionWithOrderPracticeEntity> journeyPractice,
      final Continuation<? super Unit> continuation) {
    return __insertAll(__db, __insertionAdapterOfJourneySectionWithOrderPracticeEntity, journeyPractice, continuation);
  }

  // Links an ordered practice to a practice; the ordered-practice reader keeps one practice for
  // each ordered practice.
  @Override
  public Object saveJourneyOrderPracticeWithPractice(
      final List<JourneyOrderPracticeWithPracticeEntity> journeyPractice,
      final Continuation<? super Unit> continuation) {
    return __insertAll(__db, __insertionAdapterOfJourneyOrderPracticeWithPracticeEntity, journeyPractice, continuation);
  }

  @Override
  public Object saveJourneyOrderPractices(final List<JourneyOrderPracticeEntity> journeyOrderPractices,
      final Continuation<? super Unit> continuation) {
    return __insertAll(__db, __insertionAdapterOfJourneyOrderPracticeEntity, journeyOrderPractices, continuation);
  }

  @Override
  public Object saveJourneyPractices(final List<JourneyPracticeEntity> journeyPractice,
      final Continuation<? super Unit> continuation) {
    return __insertAll(__db, __insertionAdapterOfJourneyPracticeEntity, journeyPractice, continuation);
  }

  @Override
  public Object saveJourneyPracticeWithTag(final List<JourneyPracticeWithTagEntity> journeyPractice,
      final Continuation<? super Unit> continuation) {
    return __insertAll(__db, __insertionAdapterOfJourneyPracticeWithTagEntity, journeyPractice, continuation);
  }

  // Sets isSaved to 1 or 0 on the journey with this id, so true binds 1L as argument 1 and id as
  // argument 2; with no matching row nothing changes.
  @Override
  public Object bookmarkJourneyCategory(final String id, final boolean isSaved,
      final Continuation<? super Unit> continuation) {
    return __executeUpdate(__db, __preparedStmtOfBookmarkJourneyCategory, new Object[] {isSaved ? 1L : 0L, id}, continuation);
  }

  // Same as bookmarkJourneyCategory, but on journey_practice rows matched by journeyPracticeId.
  @Override
  public Object bookmarkJourneyPractice(final String id, final boolean isSaved,
      final Continuation<? super Unit> continuation) {
    return __executeUpdate(__db, __preparedStmtOfBookmarkJourneyPractice, new Object[] {isSaved ? 1L : 0L, id}, continuation);
  }

  // Loads the journey with this id and its whole tree inside one transaction, so every nested
  // relation query sees the same data; an unknown id gives an empty list.
  @Override
  public Object getJourneys(final String id,
      final Continuation<? super List<JourneyWithRelations>> continuation) {
    final String _sql = "SELECT * FROM journey WHERE journeyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    bindString(_statement, 1, id);
    return __query(__db, _statement, true, this::__journeyWithRelationsFromCursor, continuation);
  }

  // Returns an empty list, so no extra converter classes are reported for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private List<JourneyWithRelations> __journeyWithRelationsFromCursor(final Cursor _cursor) {
    // Throws before reading any row if the cursor lacks a journeyId column.
    final int _cursorIndexOfJourneyId = CursorUtil.getColumnIndexOrThrow(_cursor, "journeyId");
    final ArrayMap<String, TagEntity> _collectionTag = new ArrayMap<String, TagEntity>();
    final ArrayMap<String, ArrayList<TagEntity>> _collectionFilterTags = new ArrayMap<String, ArrayList<TagEntity>>();
    final ArrayMap<String, ArrayList<JourneySectionWithRelations>> _collectionJourneySections = new ArrayMap<String, ArrayList<JourneySectionWithRelations>>();
    while (_cursor.moveToNext()) {
      final String _tmpKey = _cursor.getString(_cursorIndexOfJourneyId);
      // The single tag starts as null and stays null without a JourneyWithTagEntity row; the two
      // list relations start empty, so a journey with no links gets an empty list, never null.
      _collectionTag.put(_tmpKey, null);
      _collectionFilterTags.put(_tmpKey, new ArrayList<TagEntity>());
      _collectionJourneySections.put(_tmpKey, new ArrayList<JourneySectionWithRelations>());
    }
    _cursor.moveToPosition(-1);
    // If a journey has several tag links, __fetchOne keeps the tag from the last junction row
    // read.
    __fetchOne(__db, _collectionTag, "SELECT `tag`.*,_junction.`journeyId` FROM `JourneyWithTagEntity` AS _junction INNER JOIN `tag` ON (_junction.`tagId` = `tag`.`tagId`) WHERE _junction.`journeyId` IN (", DaoSupport::__tagsFromCursor);
    __fetchList(__db, _collectionFilterTags, "SELECT `tag`.*,_junction.`journeyId` FROM `JourneyWithFilterTagEntity` AS _junction INNER JOIN `tag` ON (_junction.`tagId` = `tag`.`tagId`) WHERE _junction.`journeyId` IN (", DaoSupport::__tagsFromCursor);
    // The section reader passed here runs its own relation queries on the section cursor; it
    // finishes before __fetchList rewinds that cursor to pair rows with sections.
    __fetchList(__db, _collectionJourneySections, "SELECT `journey_section`.*,_junction.`journeyId` FROM `JourneyWithSectionEntity` AS _junction INNER JOIN `journey_section` ON (_junction.`journeySectionId` = `journey_section`.`journeySectionId`) WHERE _junction.`journeyId` IN (", this::__journeySectionWithRelationsFromCursor);
    final List<JourneyWithRelations> _result = new ArrayList<JourneyWithRelations>(_cursor.getCount());
    // In this second pass, order and isSaved are read with getLong so NULL stays null; an isSaved
    // of 0 gives FALSE, and NULL gives null.
    while (_cursor.moveToNext()) {
      final String _tmpKey = _cursor.getString(_cursorIndexOfJourneyId);
      final Long _tmpOrder = getLong(_cursor, "order");
      final Long _tmpIsSaved = getLong(_cursor, "isSaved");
      final JourneyEntity _tmpJourneyEntity = new JourneyEntity(_tmpKey,
          getString(_cursor, "title"),
          getString(_cursor, "description"),
          getBoolean(_cursor, "isLive"),
          _tmpOrder == null ? null : Integer.valueOf(_tmpOrder.intValue()),
          _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundId")),
          _tmpIsSaved == null ? null : Boolean.valueOf(_tmpIsSaved != 0),
          __dateConverter.toDate(getLong(_cursor, "setLiveAt")));
      // Relations are looked up by journeyId, so two rows with the same id would share the same
      // tag and list objects.
      _result.add(new JourneyWithRelations(_tmpJourneyEntity, _collectionTag.get(_tmpKey),
          _collectionFilterTags.get(_tmpKey), _collectionJourneySections.get(_tmpKey)));
    }
    return _result;
  }

  // JourneySectionWithRelations has no Room annotations: its order practices are filled from
  // JourneySectionWithOrderPracticeEntity.
  private List<JourneySectionWithRelations> __journeySectionWithRelationsFromCursor(
      final Cursor _cursor) {
    // This cursor is the section join, whose last column is the parent journeyId; columns are
    // found by name, so that extra column is ignored here.
    final int _cursorIndexOfJourneySectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "journeySectionId");
    final ArrayMap<String, ArrayList<JourneyOrderPracticeWithRelations>> _collectionJourneyOrderPractices = new ArrayMap<String, ArrayList<JourneyOrderPracticeWithRelations>>();
    while (_cursor.moveToNext()) {
      // Each section id gets an empty list, so a section with no ordered-practice links yields an
      // empty list; a section linked to two journeys appears on two rows but is one key, fetched
      // once.
      _collectionJourneyOrderPractices.put(_cursor.getString(_cursorIndexOfJourneySectionId), new ArrayList<JourneyOrderPracticeWithRelations>());
    }
    // Rewinds so the second loop reads from the first row; the caller's __fetchList rewinds again
    // afterwards to pair the results with rows.
    _cursor.moveToPosition(-1);
    __fetchList(__db, _collectionJourneyOrderPractices, "SELECT `journey_order_practice`.*,_junction.`journeySectionId` FROM `JourneySectionWithOrderPracticeEntity` AS _junction INNER JOIN `journey_order_practice` ON (_junction.`journeyOrderPracticeId` = `journey_order_practice`.`journeyOrderPracticeId`) WHERE _junction.`journeySectionId` IN (", this::__journeyOrderPracticeWithRelationsFromCursor);
    final List<JourneySectionWithRelations> _result = new ArrayList<JourneySectionWithRelations>(_cursor.getCount());
    // Each cursor row gives one result in row order, as __fetchList needs when it hands item i to
    // the key in row i.
    while (_cursor.moveToNext()) {
      final String _tmpKey = _cursor.getString(_cursorIndexOfJourneySectionId);
      final JourneySectionEntity _tmpJourneyEntity = new JourneySectionEntity(_tmpKey,
          _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "order")),
          getString(_cursor, "title"),
          getString(_cursor, "description"),
          getString(_cursor, "type"),
          __assetConverter.toAsset(getString(_cursor, "asset")));
      _result.add(new JourneySectionWithRelations(_tmpJourneyEntity, _collectionJourneyOrderPractices.get(_tmpKey)));
    }
    return _result;
  }

  private List<JourneyOrderPracticeWithRelations> __journeyOrderPracticeWithRelationsFromCursor(
      final Cursor _cursor) {
    final int _cursorIndexOfJourneyOrderPracticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "journeyOrderPracticeId");
    final ArrayMap<String, JourneyPracticeWithRelations> _collectionJourneyPractice = new ArrayMap<String, JourneyPracticeWithRelations>();
    // Ordered practice ids start mapped to null, so one without a practice link keeps null as its
    // practice.
    while (_cursor.moveToNext()) {
      _collectionJourneyPractice.put(_cursor.getString(_cursorIndexOfJourneyOrderPracticeId), null);
    }
    _cursor.moveToPosition(-1);
    // Each ordered practice keeps one practice; with several links, the last junction row read
    // wins.
    __fetchOne(__db, _collectionJourneyPractice, "SELECT `journey_practice`.*,_junction.`journeyOrderPracticeId` FROM `JourneyOrderPracticeWithPracticeEntity` AS _junction INNER JOIN `journey_practice` ON (_junction.`journeyPracticeId` = `journey_practice`.`journeyPracticeId`) WHERE _junction.`journeyOrderPracticeId` IN (", this::__journeyPracticeWithRelationsFromCursor);
    final List<JourneyOrderPracticeWithRelations> _result = new ArrayList<JourneyOrderPracticeWithRelations>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final String _tmpKey = _cursor.getString(_cursorIndexOfJourneyOrderPracticeId);
      // updatedAt is read with getLong, so NULL reaches toDate as null.
      final JourneyOrderPracticeEntity _tmpJourneyOrderPractice = new JourneyOrderPracticeEntity(_tmpKey,
          _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "order")),
          __dateConverter.toDate(getLong(_cursor, "updatedAt")),
          getBoolean(_cursor, "isAvailableOnAndroid"));
      _result.add(new JourneyOrderPracticeWithRelations(_tmpJourneyOrderPractice, _collectionJourneyPractice.get(_tmpKey)));
    }
    return _result;
  }

  private List<JourneyPracticeWithRelations> __journeyPracticeWithRelationsFromCursor(
      final Cursor _cursor) {
    final int _cursorIndexOfJourneyPracticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "journeyPracticeId");
    final ArrayMap<String, ArrayList<TagEntity>> _collectionTags = new ArrayMap<String, ArrayList<TagEntity>>();
    // Each practice starts with an empty tag list, so a practice with no tag links returns an
    // empty list.
    while (_cursor.moveToNext()) {
      _collectionTags.put(_cursor.getString(_cursorIndexOfJourneyPracticeId), new ArrayList<TagEntity>());
    }
    _cursor.moveToPosition(-1);
    // Deepest level: tags are plain rows read by __tagsFromCursor, so no further queries run below
    // this point.
    __fetchList(__db, _collectionTags, "SELECT `tag`.*,_junction.`journeyPracticeId` FROM `JourneyPracticeWithTagEntity` AS _junction INNER JOIN `tag` ON (_junction.`tagId` = `tag`.`tagId`) WHERE _junction.`journeyPracticeId` IN (", DaoSupport::__tagsFromCursor);
    final List<JourneyPracticeWithRelations> _result = new ArrayList<JourneyPracticeWithRelations>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final String _tmpKey = _cursor.getString(_cursorIndexOfJourneyPracticeId);
      // startedPercentage keeps NULL as null and otherwise narrows to int, so a stored 45 becomes
      // 45.
      final Long _tmpStartedPercentage = getLong(_cursor, "startedPercentage");
      final JourneyPracticeEntity _tmpJourneyPractice = new JourneyPracticeEntity(_tmpKey,
          getString(_cursor, "title"),
          getString(_cursor, "about"),
          getBoolean(_cursor, "isCompleted"),
          getBoolean(_cursor, "isSaved"),
          getBoolean(_cursor, "isStarted"),
          _tmpStartedPercentage == null ? null : Integer.valueOf(_tmpStartedPercentage.intValue()),
          getString(_cursor, "startedMediaStepId"),
          __dateConverter.toDate(getLong(_cursor, "setLiveAt")),
          getString(_cursor, "parentJourneyTitle"),
          getString(_cursor, "thumbnailUrl"),
          __mediaStepConverter.toMediaStep(getString(_cursor, "mediaSteps")),
          __assetConverter.toAsset(getString(_cursor, "asset")));
      // One result per row, in order, which the enclosing __fetchOne relies on to pair practice i
      // with junction row i.
      _result.add(new JourneyPracticeWithRelations(_tmpJourneyPractice, _collectionTags.get(_tmpKey)));
    }
    return _result;
  }
}
