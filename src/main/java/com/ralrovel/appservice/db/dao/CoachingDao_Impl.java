/*
 * Implements CoachingDao on Room for coach programmes, sessions, content, tags, coaches, tips,
 * practices, media steps and meditations. The constructor builds an insertion adapter for each of
 * fifteen tables and a shared statement for each fixed update or delete. Save methods pass lists
 * to __insertAll, flag changes and wipes pass argument arrays to __executeUpdate, and reads pass a
 * pooled query with a row mapper to __query. Mappers that build WithRelations objects walk the
 * parent cursor twice: the first pass gathers parent keys into ArrayMaps, junction queries through
 * __fetchList or __fetchOne fill those maps, and the second pass pairs each parent row with its
 * filled values. Nested relations reuse the same pattern, so programmes load sessions, sessions
 * load content, content loads its tag, sub-tag and coach, and tips load ordered practices and then
 * practices.
 */
package com.ralrovel.appservice.db.dao;

import static com.ralrovel.appservice.db.dao.DaoSupport.*;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ralrovel.appservice.datamodel.ContentTypeModel;
import com.ralrovel.appservice.datamodel.PracticeType;
import com.ralrovel.appservice.db.converters.AssetConverter;
import com.ralrovel.appservice.db.converters.CoachProgrammeAgreementsConverter;
import com.ralrovel.appservice.db.converters.CoachProgrammeBenefitsConverter;
import com.ralrovel.appservice.db.converters.CoachProgrammeReviewsConverter;
import com.ralrovel.appservice.db.converters.ContentMessagesConverter;
import com.ralrovel.appservice.db.converters.ContentQAConverter;
import com.ralrovel.appservice.db.converters.ContentQuestionsConverter;
import com.ralrovel.appservice.db.converters.DateConverter;
import com.ralrovel.appservice.db.entity.TagEntity;
import com.ralrovel.appservice.db.entity.coachProgrammes.CoachEntity;
import com.ralrovel.appservice.db.entity.coachProgrammes.CoachProgrammeCoachEntity;
import com.ralrovel.appservice.db.entity.coachProgrammes.CoachProgrammeEntity;
import com.ralrovel.appservice.db.entity.coachProgrammes.CoachProgrammeSessionEntity;
import com.ralrovel.appservice.db.entity.coachProgrammes.CoachProgrammeTagEntity;
import com.ralrovel.appservice.db.entity.coachProgrammes.CoachProgrammeWithRelations;
import com.ralrovel.appservice.db.entity.coachProgrammes.SessionContentEntity;
import com.ralrovel.appservice.db.entity.coachProgrammes.SessionEntity;
import com.ralrovel.appservice.db.entity.coachProgrammes.SessionWithRelations;
import com.ralrovel.appservice.db.entity.content.ContentEntity;
import com.ralrovel.appservice.db.entity.content.ContentWithRelations;
import com.ralrovel.appservice.db.entity.meditation.MeditationContentEntity;
import com.ralrovel.appservice.db.entity.meditation.MeditationEntity;
import com.ralrovel.appservice.db.entity.meditation.MeditationWithRelations;
import com.ralrovel.appservice.db.entity.practice.MediaStepEntity;
import com.ralrovel.appservice.db.entity.practice.OrderedPracticeEntity;
import com.ralrovel.appservice.db.entity.practice.OrderedPracticeWithPractice;
import com.ralrovel.appservice.db.entity.practice.PracticeEntity;
import com.ralrovel.appservice.db.entity.practice.PracticeMediaStepEntity;
import com.ralrovel.appservice.db.entity.practice.PracticeWithRelations;
import com.ralrovel.appservice.db.entity.practice.TipsEntity;
import com.ralrovel.appservice.db.entity.practice.TipsWithPractices;
import java.lang.Class;
import java.lang.Double;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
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
public final class CoachingDao_Impl implements CoachingDao {
  // Every adapter, shared statement and relation query in this class runs against this database.
  private final RoomDatabase __db;

  // The converters are plain instances owned by this DAO. The same instance serves the write side
  // in the adapters and the read side in the entity converters at the end of the class.
  private final DateConverter __dateConverter = new DateConverter();

  private final AssetConverter __assetConverter = new AssetConverter();

  // Agreements, benefits and reviews are single string columns of coach_programme, and these
  // converters turn the entity's values into the bound strings and back.
  private final CoachProgrammeAgreementsConverter __coachProgrammeAgreementsConverter = new CoachProgrammeAgreementsConverter();

  private final CoachProgrammeBenefitsConverter __coachProgrammeBenefitsConverter = new CoachProgrammeBenefitsConverter();

  private final CoachProgrammeReviewsConverter __coachProgrammeReviewsConverter = new CoachProgrammeReviewsConverter();

  // The content columns message, qa and pollQuestion are read back through these three converters;
  // no adapter in this DAO writes content rows.
  private final ContentMessagesConverter __contentMessagesConverter = new ContentMessagesConverter();

  private final ContentQAConverter __contentQAConverter = new ContentQAConverter();

  private final ContentQuestionsConverter __contentQuestionsConverter = new ContentQuestionsConverter();

  // Each insertion adapter turns one entity into a bound INSERT OR REPLACE, so saving an item that
  // clashes with a stored key replaces that row instead of failing.
  private final EntityInsertionAdapter<CoachProgrammeEntity> __insertionAdapterOfCoachProgrammeEntity;

  // Link-table adapters like this one store only a pair of ids, and the relation loaders below
  // join through those tables.
  private final EntityInsertionAdapter<CoachProgrammeTagEntity> __insertionAdapterOfCoachProgrammeTagEntity;

  private final EntityInsertionAdapter<TagEntity> __insertionAdapterOfTagEntity;

  private final EntityInsertionAdapter<SessionEntity> __insertionAdapterOfSessionEntity;

  private final EntityInsertionAdapter<CoachProgrammeSessionEntity> __insertionAdapterOfCoachProgrammeSessionEntity;

  private final EntityInsertionAdapter<MediaStepEntity> __insertionAdapterOfMediaStepEntity;

  private final EntityInsertionAdapter<CoachEntity> __insertionAdapterOfCoachEntity;

  private final EntityInsertionAdapter<CoachProgrammeCoachEntity> __insertionAdapterOfCoachProgrammeCoachEntity;

  private final EntityInsertionAdapter<TipsEntity> __insertionAdapterOfTipsEntity;

  private final EntityInsertionAdapter<PracticeEntity> __insertionAdapterOfPracticeEntity;

  private final EntityInsertionAdapter<OrderedPracticeEntity> __insertionAdapterOfOrderedPracticeEntity;

  private final EntityInsertionAdapter<PracticeMediaStepEntity> __insertionAdapterOfPracticeMediaStepEntity;

  private final EntityInsertionAdapter<SessionContentEntity> __insertionAdapterOfSessionContentEntity;

  private final EntityInsertionAdapter<MeditationEntity> __insertionAdapterOfMeditationEntity;

  private final EntityInsertionAdapter<MeditationContentEntity> __insertionAdapterOfMeditationContentEntity;

  // Shared statements hold fixed UPDATE or DELETE texts; each compiles once and is reused by the
  // method of the matching name.
  private final SharedSQLiteStatement __preparedStmtOfRemoveBookmarkFromCourse;

  private final SharedSQLiteStatement __preparedStmtOfBookmarkProgramme;

  private final SharedSQLiteStatement __preparedStmtOfStartCoachProgramme;

  private final SharedSQLiteStatement __preparedStmtOfCompleteCoachProgramme;

  private final SharedSQLiteStatement __preparedStmtOfCompleteCourseAgreement;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTips;

  private final SharedSQLiteStatement __preparedStmtOfSavePracticeProgress;

  private final SharedSQLiteStatement __preparedStmtOfCompletePractice;

  private final SharedSQLiteStatement __preparedStmtOfStartPractice;

  private final SharedSQLiteStatement __preparedStmtOfCompleteCoachSession;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMeditations;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMeditationContents;

  public CoachingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCoachProgrammeEntity = new EntityInsertionAdapter<CoachProgrammeEntity>(__db) {
      @Override
      public String createQuery() {
        // Eighteen columns appear in this order, and bind below must set the same indices, so a
        // new column changes the column list, the VALUES count and bind together.
        return "INSERT OR REPLACE INTO `coach_programme` (`courseId`,`isLive`,`isNew`,`name`,`description`,`startDate`,`is_started`,`is_completed`,`coverImageUrl`,`saved`,`badge`,`isSubscribedForNotification`,`agreements`,`benefits`,`reviews`,`intro`,`agreement_presented`,`is_available_on_android`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoachProgrammeEntity value) {
        bindString(stmt, 1, value.getCourseId());
        // Booleans are written as 1 or 0, and the readers at the end of the class turn them back
        // through getBoolean.
        stmt.bindLong(2, value.isLive() ? 1 : 0);
        stmt.bindLong(3, value.isNew() ? 1 : 0);
        bindString(stmt, 4, value.getName());
        bindString(stmt, 5, value.getDescription());
        // startDate goes through DateConverter, and the asset, agreement, benefit and review
        // values below are bound in whatever string form their converters produce.
        bindLong(stmt, 6, __dateConverter.fromDate(value.getStartDate()));
        stmt.bindLong(7, value.isStarted() ? 1 : 0);
        stmt.bindLong(8, value.isCompleted() ? 1 : 0);
        bindString(stmt, 9, __assetConverter.fromAsset(value.getCoverImageUrl()));
        stmt.bindLong(10, value.getSaved() ? 1 : 0);
        bindString(stmt, 11, __assetConverter.fromAsset(value.getBadge()));
        stmt.bindLong(12, value.isSubscribedForNotification() ? 1 : 0);
        bindString(stmt, 13, __coachProgrammeAgreementsConverter.fromCoachProgrammeAgreement(value.getAgreements()));
        bindString(stmt, 14, __coachProgrammeBenefitsConverter.fromCoachProgrammeBenefit(value.getBenefits()));
        bindString(stmt, 15, __coachProgrammeReviewsConverter.fromCoachProgrammeReview(value.getReviews()));
        bindString(stmt, 16, __assetConverter.fromAsset(value.getIntro()));
        stmt.bindLong(17, value.getAgreementPresented() ? 1 : 0);
        stmt.bindLong(18, value.isAvailableOnAndroid() ? 1 : 0);
      }
    };
    this.__insertionAdapterOfCoachProgrammeTagEntity = new EntityInsertionAdapter<CoachProgrammeTagEntity>(__db) {
      @Override
      public String createQuery() {
        // Each row pairs one programme with one tag, so a programme with three tags needs three
        // rows here.
        return "INSERT OR REPLACE INTO `CoachProgrammeTagEntity` (`courseId`,`tagId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoachProgrammeTagEntity value) {
        bindString(stmt, 1, value.getCourseId());
        bindString(stmt, 2, value.getTagId());
      }
    };
    this.__insertionAdapterOfTagEntity = new EntityInsertionAdapter<TagEntity>(__db) {
      @Override
      public String createQuery() {
        // `order` is backticked because ORDER is an SQL keyword; the same quoting recurs in the
        // other tables that have an order column.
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
    this.__insertionAdapterOfSessionEntity = new EntityInsertionAdapter<SessionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `coach_programme_session` (`sessionId`,`name`,`order`,`is_first`,`is_last`,`estimated_duration_minutes`,`coverImage`,`completed`,`is_first_not_completed`,`is_programme_started`,`is_skippable`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SessionEntity value) {
        bindString(stmt, 1, value.getSessionId());
        bindString(stmt, 2, value.getName());
        stmt.bindLong(3, value.getOrder());
        // The is_first, is_last and is_first_not_completed flags are stored as given on the
        // entity; nothing in this DAO recomputes them when completeCoachSession runs.
        stmt.bindLong(4, value.isFirst() ? 1 : 0);
        stmt.bindLong(5, value.isLast() ? 1 : 0);
        stmt.bindLong(6, value.getEstimatedDurationMinutes());
        bindString(stmt, 7, __assetConverter.fromAsset(value.getCoverImage()));
        stmt.bindLong(8, value.isCompleted() ? 1 : 0);
        stmt.bindLong(9, value.isFirstNotCompleted() ? 1 : 0);
        stmt.bindLong(10, value.isProgrammeStarted() ? 1 : 0);
        stmt.bindLong(11, value.isSkippable() ? 1 : 0);
      }
    };
    this.__insertionAdapterOfCoachProgrammeSessionEntity = new EntityInsertionAdapter<CoachProgrammeSessionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CoachProgrammeSessionEntity` (`courseId`,`sessionId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoachProgrammeSessionEntity value) {
        bindString(stmt, 1, value.getCourseId());
        bindString(stmt, 2, value.getSessionId());
      }
    };
    this.__insertionAdapterOfMediaStepEntity = new EntityInsertionAdapter<MediaStepEntity>(__db) {
      @Override
      public String createQuery() {
        // A media step is linked to practices through PracticeMediaStepEntity rather than holding
        // a practice id itself.
        return "INSERT OR REPLACE INTO `media_step` (`mediaStepId`,`url`,`type`,`streamUrl`,`duration`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaStepEntity value) {
        bindString(stmt, 1, value.getMediaStepId());
        bindString(stmt, 2, value.getUrl());
        // The PracticeType constant's name is stored, and the reader maps it back with
        // PracticeType.valueOf, which throws for a name that no constant has.
        bindString(stmt, 3, value.getType() == null ? null : value.getType().name());
        bindString(stmt, 4, value.getStreamUrl());
        // A null duration is bound as SQL NULL explicitly, because bindDouble takes a primitive
        // double and unboxing null would throw a NullPointerException.
        if (value.getDuration() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getDuration());
        }
      }
    };
    this.__insertionAdapterOfCoachEntity = new EntityInsertionAdapter<CoachEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `coach` (`coachId`,`name`,`tags`,`description`,`profile_picture_url`,`is_active`,`longDescription`,`large_profile_picture_url`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoachEntity value) {
        bindString(stmt, 1, value.getCoachId());
        bindString(stmt, 2, value.getName());
        // tags here is a plain string column of the coach row, separate from the tag table and its
        // link tables.
        bindString(stmt, 3, value.getTags());
        bindString(stmt, 4, value.getDescription());
        bindString(stmt, 5, value.getProfilePictureUrl());
        stmt.bindLong(6, value.isActive() ? 1 : 0);
        bindString(stmt, 7, value.getLongDescription());
        bindString(stmt, 8, value.getLargeProfilePictureUrl());
      }
    };
    this.__insertionAdapterOfCoachProgrammeCoachEntity = new EntityInsertionAdapter<CoachProgrammeCoachEntity>(__db) {
      @Override
      public String createQuery() {
        // `order` keeps a coach's position within a programme, and getCoachProgrammeCoachEntity
        // sorts by it.
        return "INSERT OR REPLACE INTO `CoachProgrammeCoachEntity` (`courseId`,`coachId`,`order`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoachProgrammeCoachEntity value) {
        bindString(stmt, 1, value.getCourseId());
        bindString(stmt, 2, value.getCoachId());
        stmt.bindLong(3, value.getOrder());
      }
    };
    this.__insertionAdapterOfTipsEntity = new EntityInsertionAdapter<TipsEntity>(__db) {
      @Override
      public String createQuery() {
        // A tips row holds only its tipId; the practices of a tip live in ordered_practice, keyed
        // by tipId.
        return "INSERT OR REPLACE INTO `tips` (`tipId`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TipsEntity value) {
        bindString(stmt, 1, value.getTipId());
      }
    };
    this.__insertionAdapterOfPracticeEntity = new EntityInsertionAdapter<PracticeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `practice` (`practiceId`,`title`,`about`,`completed`,`saved`,`started`,`started_percentage`,`set_live_at`,`parent_journey_title`,`thumbnail_url`,`preview_image_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PracticeEntity value) {
        bindString(stmt, 1, value.getPracticeId());
        bindString(stmt, 2, value.getTitle());
        bindString(stmt, 3, value.getAbout());
        stmt.bindLong(4, value.getCompleted() ? 1 : 0);
        stmt.bindLong(5, value.getSaved() ? 1 : 0);
        stmt.bindLong(6, value.getStarted() ? 1 : 0);
        // The nullable Integer percentage is widened to Long, and null is kept as null. The
        // ternary avoids unboxing null in the cast.
        bindLong(stmt, 7, value.getStartedPercentage() == null ? null : (long) value.getStartedPercentage());
        bindLong(stmt, 8, __dateConverter.fromDate(value.getSetLiveAt()));
        bindString(stmt, 9, value.getParentJourneyTitle());
        bindString(stmt, 10, value.getThumbnailUrl());
        bindString(stmt, 11, value.getPreviewImageUrl());
      }
    };
    this.__insertionAdapterOfOrderedPracticeEntity = new EntityInsertionAdapter<OrderedPracticeEntity>(__db) {
      @Override
      public String createQuery() {
        // Each row places one practice at a position within one tip; its own id column is what
        // deleteOrderedPracticesByIds matches.
        return "INSERT OR REPLACE INTO `ordered_practice` (`id`,`tipId`,`practiceId`,`order`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderedPracticeEntity value) {
        bindString(stmt, 1, value.getId());
        bindString(stmt, 2, value.getTipId());
        bindString(stmt, 3, value.getPracticeId());
        stmt.bindLong(4, value.getOrder());
      }
    };
    this.__insertionAdapterOfPracticeMediaStepEntity = new EntityInsertionAdapter<PracticeMediaStepEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PracticeMediaStepEntity` (`practiceId`,`mediaStepId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PracticeMediaStepEntity value) {
        bindString(stmt, 1, value.getPracticeId());
        bindString(stmt, 2, value.getMediaStepId());
      }
    };
    this.__insertionAdapterOfSessionContentEntity = new EntityInsertionAdapter<SessionContentEntity>(__db) {
      @Override
      public String createQuery() {
        // Links a session to content rows, which __sessionWithRelationsFromCursor reads back
        // through the content table.
        return "INSERT OR REPLACE INTO `SessionContentEntity` (`sessionId`,`contentId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SessionContentEntity value) {
        bindString(stmt, 1, value.getSessionId());
        bindString(stmt, 2, value.getContentId());
      }
    };
    this.__insertionAdapterOfMeditationEntity = new EntityInsertionAdapter<MeditationEntity>(__db) {
      @Override
      public String createQuery() {
        // bodyTagId and locationTagId are single tag ids, each resolved to at most one TagEntity
        // when meditations are read.
        return "INSERT OR REPLACE INTO `meditation` (`meditationId`,`title`,`order`,`duration`,`thumbnailUrl`,`isCompleted`,`bodyTagId`,`locationTagId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MeditationEntity value) {
        bindString(stmt, 1, value.getMeditationId());
        bindString(stmt, 2, value.getTitle());
        stmt.bindLong(3, value.getOrder());
        stmt.bindLong(4, value.getDuration());
        bindString(stmt, 5, value.getThumbnailUrl());
        stmt.bindLong(6, value.isCompleted() ? 1 : 0);
        bindString(stmt, 7, value.getBodyTagId());
        bindString(stmt, 8, value.getLocationTagId());
      }
    };
    this.__insertionAdapterOfMeditationContentEntity = new EntityInsertionAdapter<MeditationContentEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MeditationContentEntity` (`meditationId`,`contentId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MeditationContentEntity value) {
        bindString(stmt, 1, value.getMeditationId());
        bindString(stmt, 2, value.getContentId());
      }
    };
    // Bookmarking sets saved to 0 or 1 for one courseId, and an id that matches no programme
    // updates no row.
    this.__preparedStmtOfRemoveBookmarkFromCourse = __sharedStatement(__db, "UPDATE coach_programme SET saved = 0 WHERE coach_programme.courseId = ?");
    this.__preparedStmtOfBookmarkProgramme = __sharedStatement(__db, "UPDATE coach_programme SET saved = 1 WHERE coach_programme.courseId = ?");
    // Starting and completing set separate flags. getMyKamaCoachProgrammes selects started and not
    // completed, so completing alone removes a programme from that list.
    this.__preparedStmtOfStartCoachProgramme = __sharedStatement(__db, "UPDATE coach_programme SET is_started = 1 WHERE courseId= ?");
    this.__preparedStmtOfCompleteCoachProgramme = __sharedStatement(__db, "UPDATE coach_programme SET is_completed = 1 WHERE courseId= ?");
    // agreement_presented only ever moves to 1 through this statement; the insert adapter can
    // write either value.
    this.__preparedStmtOfCompleteCourseAgreement = __sharedStatement(__db, "UPDATE coach_programme SET agreement_presented = 1 WHERE courseId= ?");
    // Clears the whole tips table, since the statement has no WHERE clause.
    this.__preparedStmtOfDeleteTips = __sharedStatement(__db, "DELETE FROM tips");
    // Percentage is the first placeholder and practiceId the second, matching the argument order
    // that savePracticeProgress passes.
    this.__preparedStmtOfSavePracticeProgress = __sharedStatement(__db, "UPDATE practice SET started_percentage = ? WHERE practiceId = ?");
    this.__preparedStmtOfCompletePractice = __sharedStatement(__db, "UPDATE practice SET completed = 1 WHERE practiceId = ?");
    this.__preparedStmtOfStartPractice = __sharedStatement(__db, "UPDATE practice SET started = 1 WHERE practiceId = ?");
    // Marks one session completed by sessionId; the programme's own is_completed flag is
    // untouched.
    this.__preparedStmtOfCompleteCoachSession = __sharedStatement(__db, "Update coach_programme_session SET completed = 1 WHERE sessionId =?");
    // Meditations and their content links are cleared by two separate statements,
    // deleteMeditations and deleteMeditationContents.
    this.__preparedStmtOfDeleteMeditations = __sharedStatement(__db, "DELETE FROM meditation");
    this.__preparedStmtOfDeleteMeditationContents = __sharedStatement(__db, "DELETE FROM MeditationContentEntity");
  }

  @Override
  public Object saveCoachPrograms(final List<CoachProgrammeEntity> programs,
      final Continuation<? super Unit> continuation) {
    // Every save method below has this shape and differs only in the adapter and list it passes.
    return __insertAll(__db, __insertionAdapterOfCoachProgrammeEntity, programs, continuation);
  }

  @Override
  public Object saveCoursesWithTag(final List<CoachProgrammeTagEntity> coursesWithTag,
      final Continuation<? super Unit> continuation) {
    return __insertAll(__db, __insertionAdapterOfCoachProgrammeTagEntity, coursesWithTag, continuation);
  }

  @Override
  public Object saveTag(final List<TagEntity> tag, final Continuation<? super Unit> continuation) {
    return __insertAll(__db, __insertionAdapterOfTagEntity, tag, continuation);
  }

  @Override
  public Object saveSessions(final List<SessionEntity> tag,
      final Continuation<? super Unit> continuation) {
    return __insertAll(__db, __insertionAdapterOfSessionEntity, tag, continuation);
  }

  @Override
  public Object saveCoursesWithSessions(final List<CoachProgrammeSessionEntity> sessionsCourses,
      final Continuation<? super Unit> continuation) {
    return __insertAll(__db, __insertionAdapterOfCoachProgrammeSessionEntity, sessionsCourses, continuation);
  }

  @Override
  public Object saveMediaSteps(final List<MediaStepEntity> tag,
      final Continuation<? super Unit> continuation) {
    return __insertAll(__db, __insertionAdapterOfMediaStepEntity, tag, continuation);
  }

  @Override
  public Object saveCoaches(final List<CoachEntity> coaches,
      final Continuation<? super Unit> continuation) {
    return __insertAll(__db, __insertionAdapterOfCoachEntity, coaches, continuation);
  }

  @Override
  public Object saveCoursesWithCoach(final List<CoachProgrammeCoachEntity> coursesWithCoach,
      final Continuation<? super Unit> continuation) {
    return __insertAll(__db, __insertionAdapterOfCoachProgrammeCoachEntity, coursesWithCoach, continuation);
  }

  @Override
  public Object saveTips(final List<TipsEntity> tips, final Continuation<? super Unit> continuation) {
    return __insertAll(__db, __insertionAdapterOfTipsEntity, tips, continuation);
  }

  @Override
  public Object savePractices(final List<PracticeEntity> practices,
      final Continuation<? super Unit> continuation) {
    return __insertAll(__db, __insertionAdapterOfPracticeEntity, practices, continuation);
  }

  @Override
  public Object saveOrderedPractices(final List<OrderedPracticeEntity> orderedPractices,
      final Continuation<? super Unit> continuation) {
    return __insertAll(__db, __insertionAdapterOfOrderedPracticeEntity, orderedPractices, continuation);
  }

  @Override
  public Object savePracticeMediaStep(final List<PracticeMediaStepEntity> tag,
      final Continuation<? super Unit> continuation) {
    return __insertAll(__db, __insertionAdapterOfPracticeMediaStepEntity, tag, continuation);
  }

  @Override
  public Object saveSessionWithContents(final List<SessionContentEntity> contentSessions,
      final Continuation<? super Unit> continuation) {
    return __insertAll(__db, __insertionAdapterOfSessionContentEntity, contentSessions, continuation);
  }

  @Override
  public Object saveMeditations(final List<MeditationEntity> meditations,
      final Continuation<? super Unit> continuation) {
    return __insertAll(__db, __insertionAdapterOfMeditationEntity, meditations, continuation);
  }

  @Override
  public Object saveMeditationsContent(final List<MeditationContentEntity> meditationContent,
      final Continuation<? super Unit> continuation) {
    return __insertAll(__db, __insertionAdapterOfMeditationContentEntity, meditationContent, continuation);
  }

  @Override
  public Object removeBookmarkFromCourse(final String id,
      final Continuation<? super Unit> continuation) {
    // removeBookmarkFromCourse and bookmarkProgramme share the courseId filter and differ only in
    // the saved value they write.
    return __executeUpdate(__db, __preparedStmtOfRemoveBookmarkFromCourse, new Object[] {id}, continuation);
  }

  @Override
  public Object bookmarkProgramme(final String id, final Continuation<? super Unit> continuation) {
    return __executeUpdate(__db, __preparedStmtOfBookmarkProgramme, new Object[] {id}, continuation);
  }

  @Override
  public Object startCoachProgramme(final String courseId,
      final Continuation<? super Unit> continuation) {
    return __executeUpdate(__db, __preparedStmtOfStartCoachProgramme, new Object[] {courseId}, continuation);
  }

  @Override
  public Object completeCoachProgramme(final String courseId,
      final Continuation<? super Unit> continuation) {
    return __executeUpdate(__db, __preparedStmtOfCompleteCoachProgramme, new Object[] {courseId}, continuation);
  }

  @Override
  public Object completeCourseAgreement(final String courseId,
      final Continuation<? super Unit> continuation) {
    return __executeUpdate(__db, __preparedStmtOfCompleteCourseAgreement, new Object[] {courseId}, continuation);
  }

  @Override
  public Object deleteTips(final Continuation<? super Unit> continuation) {
    return __executeUpdate(__db, __preparedStmtOfDeleteTips, new Object[0], continuation);
  }

  @Override
  public Object savePracticeProgress(final String practiceId, final int percentage,
      final Continuation<? super Unit> continuation) {
    // The int is passed as a long for the INTEGER column and placed before practiceId to follow
    // the placeholders. For example, savePracticeProgress("p1", 40) sets started_percentage to 40
    // on practice p1.
    return __executeUpdate(__db, __preparedStmtOfSavePracticeProgress, new Object[] {(long) percentage, practiceId}, continuation);
  }

  @Override
  public Object completePractice(final String practiceId,
      final Continuation<? super Unit> continuation) {
    return __executeUpdate(__db, __preparedStmtOfCompletePractice, new Object[] {practiceId}, continuation);
  }

  @Override
  public Object startPractice(final String practiceId,
      final Continuation<? super Unit> continuation) {
    return __executeUpdate(__db, __preparedStmtOfStartPractice, new Object[] {practiceId}, continuation);
  }

  @Override
  public Object completeCoachSession(final String sessionId,
      final Continuation<? super Unit> continuation) {
    return __executeUpdate(__db, __preparedStmtOfCompleteCoachSession, new Object[] {sessionId}, continuation);
  }

  @Override
  public Object deleteMeditations(final Continuation<? super Unit> continuation) {
    return __executeUpdate(__db, __preparedStmtOfDeleteMeditations, new Object[0], continuation);
  }

  @Override
  public Object deleteMeditationContents(final Continuation<? super Unit> continuation) {
    return __executeUpdate(__db, __preparedStmtOfDeleteMeditationContents, new Object[0], continuation);
  }

  @Override
  public Object deleteOrderedPracticesByIds(final List<String> ids,
      final Continuation<? super Unit> continuation) {
    // The SQL is built inside the callable because its placeholder count depends on ids.size() at
    // the time of the call.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // For ids [a, b, c] this builds DELETE FROM ordered_practice WHERE id IN (?,?,?) and binds
        // a, b and c to indices 1 to 3. An empty list gives IN (), which SQLite accepts and which
        // matches no row.
        _stringBuilder.append("DELETE FROM ordered_practice WHERE id IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled per call rather than shared, since its text changes with the
        // list length.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : ids) {
          bindString(_stmt, _argIndex, _item);
          _argIndex ++;
        }
        // The delete runs inside a transaction that rolls back if executeUpdateDelete throws.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getCoachProgrammes(
      final Continuation<? super List<CoachProgrammeWithRelations>> continuation) {
    // Programmes come back in rowid order, which follows the order in which rows were inserted.
    final String _sql = "SELECT * FROM coach_programme ORDER BY coach_programme.rowid ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The mapper receives the whole cursor and builds every programme together with its coaches,
    // tags and sessions.
    return __query(__db, _statement, true, this::__coachProgrammeWithRelationsFromCursor, continuation);
  }

  @Override
  public Object getCoachProgrammeById(final String id,
      final Continuation<? super CoachProgrammeWithRelations> continuation) {
    final String _sql = "SELECT * FROM coach_programme WHERE courseId =? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    bindString(_statement, 1, id);
    // LIMIT 1 leaves at most one programme, and __first turns an empty list into null.
    return __query(__db, _statement, true, _cursor -> __first(__coachProgrammeWithRelationsFromCursor(_cursor)), continuation);
  }

  @Override
  public Object getCoachProgrammeCoachEntity(final String id,
      final Continuation<? super List<CoachProgrammeCoachEntity>> continuation) {
    // Both tables expose a courseId column, but the join makes them equal, so reading courseId by
    // name gives the same value whichever one is found. IN (?) with one bound id acts like =.
    final String _sql = "SELECT * FROM coach_programme INNER JOIN CoachProgrammeCoachEntity ON coach_programme.courseId = CoachProgrammeCoachEntity.courseId WHERE CoachProgrammeCoachEntity.courseId IN (?) ORDER BY CoachProgrammeCoachEntity.`order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    bindString(_statement, 1, id);
    // Each joined row becomes one link entity, and the programme columns also selected by * are
    // not read.
    return __query(__db, _statement, true, _cursor -> __rows(_cursor, _row -> new CoachProgrammeCoachEntity(getString(_row, "courseId"), getString(_row, "coachId"), _row.getInt(CursorUtil.getColumnIndexOrThrow(_row, "order")))), continuation);
  }

  @Override
  public Object getCoachProgrammeByIds(final List<String> id,
      final Continuation<? super List<CoachProgrammeWithRelations>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // For ids [x, y] the text becomes ...IN (?,?), and the query is acquired with two arguments.
    // Duplicate ids still match each programme once, and with no ORDER BY the row order is left to
    // SQLite.
    _stringBuilder.append("SELECT * FROM coach_programme WHERE coach_programme.courseId IN (");
    final int _inputSize = id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : id) {
      bindString(_statement, _argIndex, _item);
      _argIndex ++;
    }
    return __query(__db, _statement, true, this::__coachProgrammeWithRelationsFromCursor, continuation);
  }

  @Override
  public Object getCoachProgrammeBadgeById(final String id,
      final Continuation<? super CoachProgrammeEntity> continuation) {
    // A NULL badge also fails != '', because any comparison with NULL is not true. Among matching
    // rows, the highest rowid wins.
    final String _sql = "SELECT * FROM coach_programme WHERE courseId = ? AND badge != '' ORDER BY rowid DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    bindString(_statement, 1, id);
    // Only the plain entity is mapped, without coaches, tags or sessions, and an empty result
    // gives null.
    return __query(__db, _statement, true, _cursor -> __first(__rows(_cursor, this::__entityCursorConverter_comRalrovelAppserviceDbEntityCoachProgrammesCoachProgrammeEntity)), continuation);
  }

  @Override
  public Object getMyKamaCoachProgrammes(
      final Continuation<? super List<CoachProgrammeWithRelations>> continuation) {
    // Selects started but not completed programmes, newest rowid first.
    final String _sql = "SELECT * FROM coach_programme WHERE is_started = 1 AND is_completed = 0 ORDER BY rowid DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __query(__db, _statement, true, this::__coachProgrammeWithRelationsFromCursor, continuation);
  }

  @Override
  public Object getCompletedCoachProgrammes(
      final Continuation<? super List<CoachProgrammeWithRelations>> continuation) {
    // Ordered newest rowid first, like getMyKamaCoachProgrammes; a completed programme appears
    // here whatever its is_started value.
    final String _sql = "SELECT * FROM coach_programme WHERE is_completed = 1 ORDER BY rowid DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __query(__db, _statement, true, this::__coachProgrammeWithRelationsFromCursor, continuation);
  }

  @Override
  public Object getTips(final Continuation<? super List<TipsWithPractices>> continuation) {
    // Tips come back in rowid order, each with its ordered practices loaded through
    // __tipsWithPracticesFromCursor.
    final String _sql = "SELECT * FROM tips ORDER BY tips.rowid ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __query(__db, _statement, true, this::__tipsWithPracticesFromCursor, continuation);
  }

  @Override
  public Object getPractice(final String id,
      final Continuation<? super PracticeWithRelations> continuation) {
    final String _sql = "SELECT * FROM practice WHERE practiceId =? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    bindString(_statement, 1, id);
    // A practiceId with no row gives null through __first; a match is returned with its tags and
    // media steps.
    return __query(__db, _statement, true, _cursor -> __first(__practiceWithRelationsFromCursor(_cursor)), continuation);
  }

  @Override
  public Object getMeditations(
      final Continuation<? super List<MeditationWithRelations>> continuation) {
    // Sorted by the stored `order` value, not by insertion.
    final String _sql = "SELECT * FROM meditation ORDER BY meditation.`order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __query(__db, _statement, true, this::__meditationWithRelationsFromCursor, continuation);
  }

  // Room reads this list for converters supplied from outside. It is empty because all converters
  // here are created as fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // CoachProgrammeWithRelations has no Room annotations: its coaches, tags and sessions are filled
  // from the link tables by courseId.
  private List<CoachProgrammeWithRelations> __coachProgrammeWithRelationsFromCursor(
      final Cursor _cursor) {
    // Resolved once so that both passes read the key by index.
    final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
    final ArrayMap<String, ArrayList<CoachEntity>> _collectionCoaches = new ArrayMap<String, ArrayList<CoachEntity>>();
    final ArrayMap<String, ArrayList<TagEntity>> _collectionTags = new ArrayMap<String, ArrayList<TagEntity>>();
    final ArrayMap<String, ArrayList<SessionWithRelations>> _collectionSessions = new ArrayMap<String, ArrayList<SessionWithRelations>>();
    // The first pass creates one empty list per courseId. A repeated key puts a fresh list over
    // the previous one before anything is added, so the map keeps one entry per key.
    while (_cursor.moveToNext()) {
      final String _tmpKey = _cursor.getString(_cursorIndexOfCourseId);
      _collectionCoaches.put(_tmpKey, new ArrayList<CoachEntity>());
      _collectionTags.put(_tmpKey, new ArrayList<TagEntity>());
      _collectionSessions.put(_tmpKey, new ArrayList<SessionWithRelations>());
    }
    // Rewinds to before the first row so the second moveToNext loop starts again at row 0. Without
    // this, the second pass would see no rows.
    _cursor.moveToPosition(-1);
    // Each fetch fills its map from one junction query over the collected courseIds instead of
    // querying once per programme row.
    __fetchRelationshipcoachAscomRalrovelAppserviceDbEntityCoachProgrammesCoachEntity(_collectionCoaches);
    __fetchRelationshiptagAscomRalrovelAppserviceDbEntityTagEntity(_collectionTags);
    __fetchRelationshipcoachProgrammeSessionAscomRalrovelAppserviceDbEntityCoachProgrammesSessionWithRelations(_collectionSessions);
    // Sized from getCount, giving one result per parent row in cursor order.
    final List<CoachProgrammeWithRelations> _result = new ArrayList<CoachProgrammeWithRelations>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final String _tmpKey = _cursor.getString(_cursorIndexOfCourseId);
      // Rows sharing a courseId receive the same list instances from the maps.
      _result.add(new CoachProgrammeWithRelations(__entityCursorConverter_comRalrovelAppserviceDbEntityCoachProgrammesCoachProgrammeEntity(_cursor),
          _collectionCoaches.get(_tmpKey), _collectionTags.get(_tmpKey), _collectionSessions.get(_tmpKey)));
    }
    return _result;
  }

  // SessionWithRelations has no Room annotations: its content is filled from SessionContentEntity.
  private List<SessionWithRelations> __sessionWithRelationsFromCursor(final Cursor _cursor) {
    // This is the same two-pass pattern keyed by sessionId; this cursor is the junction cursor for
    // programme sessions, not a top-level query.
    final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
    final ArrayMap<String, ArrayList<ContentWithRelations>> _collectionContent = new ArrayMap<String, ArrayList<ContentWithRelations>>();
    while (_cursor.moveToNext()) {
      _collectionContent.put(_cursor.getString(_cursorIndexOfSessionId), new ArrayList<ContentWithRelations>());
    }
    // Rewinds so the second loop revisits every session row after the content fetch.
    _cursor.moveToPosition(-1);
    // Filling content recurses into __contentWithRelationsFromCursor, which runs its own two
    // passes on the content cursor.
    __fetchRelationshipcontentAscomRalrovelAppserviceDbEntityContentContentWithRelations(_collectionContent);
    final List<SessionWithRelations> _result = new ArrayList<SessionWithRelations>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(new SessionWithRelations(__entityCursorConverter_comRalrovelAppserviceDbEntityCoachProgrammesSessionEntity(_cursor),
          _collectionContent.get(_cursor.getString(_cursorIndexOfSessionId))));
    }
    return _result;
  }

  private List<ContentWithRelations> __contentWithRelationsFromCursor(final Cursor _cursor) {
    final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
    // Tag, sub-tag and coach are single values per content, so keys are entered with null and
    // __fetchOne is used instead of __fetchList. A content id for which nothing is filled reads
    // back as null.
    final ArrayMap<String, TagEntity> _collectionTag = new ArrayMap<String, TagEntity>();
    final ArrayMap<String, TagEntity> _collectionSubTag = new ArrayMap<String, TagEntity>();
    final ArrayMap<String, CoachEntity> _collectionCoach = new ArrayMap<String, CoachEntity>();
    while (_cursor.moveToNext()) {
      final String _tmpKey = _cursor.getString(_cursorIndexOfContentId);
      _collectionTag.put(_tmpKey, null);
      _collectionSubTag.put(_tmpKey, null);
      _collectionCoach.put(_tmpKey, null);
    }
    _cursor.moveToPosition(-1);
    // Tag and sub-tag come from the same tag table through different link tables, so they need
    // separate maps and queries.
    __fetchOne(__db, _collectionTag, "SELECT `tag`.*,_junction.`contentId` FROM `ContentTagEntity` AS _junction INNER JOIN `tag` ON (_junction.`tagId` = `tag`.`tagId`) WHERE _junction.`contentId` IN (", DaoSupport::__tagsFromCursor);
    __fetchOne(__db, _collectionSubTag, "SELECT `tag`.*,_junction.`contentId` FROM `ContentSubTagEntity` AS _junction INNER JOIN `tag` ON (_junction.`tagId` = `tag`.`tagId`) WHERE _junction.`contentId` IN (", DaoSupport::__tagsFromCursor);
    // Coach rows are mapped with the shared DaoSupport coach converter, wrapped by __rows into a
    // list for __fetchOne.
    __fetchOne(__db, _collectionCoach, "SELECT `coach`.*,_junction.`contentId` FROM `ContentCoachEntity` AS _junction INNER JOIN `coach` ON (_junction.`coachId` = `coach`.`coachId`) WHERE _junction.`contentId` IN (", _c -> __rows(_c, DaoSupport::__entityCursorConverter_comRalrovelAppserviceDbEntityCoachProgrammesCoachEntity));
    final List<ContentWithRelations> _result = new ArrayList<ContentWithRelations>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final String _tmpKey = _cursor.getString(_cursorIndexOfContentId);
      // The content entity is read from the current row, and its three single relations are looked
      // up by the same contentId.
      _result.add(new ContentWithRelations(__entityCursorConverter_comRalrovelAppserviceDbEntityContentContentEntity(_cursor),
          _collectionTag.get(_tmpKey), _collectionSubTag.get(_tmpKey), _collectionCoach.get(_tmpKey)));
    }
    return _result;
  }

  private List<TipsWithPractices> __tipsWithPracticesFromCursor(final Cursor _cursor) {
    // Tips are keyed by tipId, the only column of the tips table.
    final int _cursorIndexOfTipId = CursorUtil.getColumnIndexOrThrow(_cursor, "tipId");
    final ArrayMap<String, ArrayList<OrderedPracticeWithPractice>> _collectionOrderedPracticeWithPractice = new ArrayMap<String, ArrayList<OrderedPracticeWithPractice>>();
    while (_cursor.moveToNext()) {
      _collectionOrderedPracticeWithPractice.put(_cursor.getString(_cursorIndexOfTipId), new ArrayList<OrderedPracticeWithPractice>());
    }
    _cursor.moveToPosition(-1);
    // SELECT * already includes tipId, and the extra `tipId` repeats the key at the end of each
    // row. Practices are then loaded by __orderedPracticeWithPracticeFromCursor.
    __fetchList(__db, _collectionOrderedPracticeWithPractice, "SELECT *,`tipId` FROM `ordered_practice` WHERE `tipId` IN (", this::__orderedPracticeWithPracticeFromCursor);
    final List<TipsWithPractices> _result = new ArrayList<TipsWithPractices>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final String _tmpKey = _cursor.getString(_cursorIndexOfTipId);
      // The tips table has only a tipId column, so the entity is rebuilt from the key alone.
      _result.add(new TipsWithPractices(new TipsEntity(_tmpKey), _collectionOrderedPracticeWithPractice.get(_tmpKey)));
    }
    return _result;
  }

  private List<OrderedPracticeWithPractice> __orderedPracticeWithPracticeFromCursor(
      final Cursor _cursor) {
    // The loader is keyed by practiceId because an ordered row points to one practice. The chain
    // runs from tips to ordered practices, then to practices, then to tags and media steps.
    final int _cursorIndexOfPracticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceId");
    final ArrayMap<String, ArrayList<PracticeWithRelations>> _collectionPractices = new ArrayMap<String, ArrayList<PracticeWithRelations>>();
    while (_cursor.moveToNext()) {
      _collectionPractices.put(_cursor.getString(_cursorIndexOfPracticeId), new ArrayList<PracticeWithRelations>());
    }
    _cursor.moveToPosition(-1);
    // Practices are queried straight from the practice table by practiceId, with no link table,
    // because ordered_practice itself holds the id.
    __fetchList(__db, _collectionPractices, "SELECT *,`practiceId` FROM `practice` WHERE `practiceId` IN (", this::__practiceWithRelationsFromCursor);
    final List<OrderedPracticeWithPractice> _result = new ArrayList<OrderedPracticeWithPractice>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      // The ordered-practice columns are read by name, and the row is paired with the list for its
      // practiceId, which stays the empty list from the first pass unless the fetch adds to it.
      _result.add(new OrderedPracticeWithPractice(new OrderedPracticeEntity(getString(_cursor, "id"),
          getString(_cursor, "tipId"), getString(_cursor, "practiceId"), _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "order"))),
          _collectionPractices.get(_cursor.getString(_cursorIndexOfPracticeId))));
    }
    return _result;
  }

  private List<PracticeWithRelations> __practiceWithRelationsFromCursor(final Cursor _cursor) {
    // Both relations of a practice are keyed by practiceId and reached through link tables.
    final int _cursorIndexOfPracticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceId");
    final ArrayMap<String, ArrayList<TagEntity>> _collectionTags = new ArrayMap<String, ArrayList<TagEntity>>();
    final ArrayMap<String, ArrayList<MediaStepEntity>> _collectionMediaSteps = new ArrayMap<String, ArrayList<MediaStepEntity>>();
    while (_cursor.moveToNext()) {
      final String _tmpKey = _cursor.getString(_cursorIndexOfPracticeId);
      _collectionTags.put(_tmpKey, new ArrayList<TagEntity>());
      _collectionMediaSteps.put(_tmpKey, new ArrayList<MediaStepEntity>());
    }
    _cursor.moveToPosition(-1);
    // Tags come through PracticeTagEntity and media steps through PracticeMediaStepEntity, each
    // query adding the practiceId column after the joined row.
    __fetchList(__db, _collectionTags, "SELECT `tag`.*,_junction.`practiceId` FROM `PracticeTagEntity` AS _junction INNER JOIN `tag` ON (_junction.`tagId` = `tag`.`tagId`) WHERE _junction.`practiceId` IN (", DaoSupport::__tagsFromCursor);
    __fetchList(__db, _collectionMediaSteps, "SELECT `media_step`.*,_junction.`practiceId` FROM `PracticeMediaStepEntity` AS _junction INNER JOIN `media_step` ON (_junction.`mediaStepId` = `media_step`.`mediaStepId`) WHERE _junction.`practiceId` IN (", _c -> __rows(_c, this::__entityCursorConverter_comRalrovelAppserviceDbEntityPracticeMediaStepEntity));
    final List<PracticeWithRelations> _result = new ArrayList<PracticeWithRelations>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final String _tmpKey = _cursor.getString(_cursorIndexOfPracticeId);
      // Every practice row gets its own tag and media-step lists, looked up by the same key.
      _result.add(new PracticeWithRelations(__entityCursorConverter_comRalrovelAppserviceDbEntityPracticePracticeEntity(_cursor),
          _collectionTags.get(_tmpKey), _collectionMediaSteps.get(_tmpKey)));
    }
    return _result;
  }

  private List<MeditationWithRelations> __meditationWithRelationsFromCursor(final Cursor _cursor) {
    // Tag ids are collected only when non-null, so a meditation without a body or location tag
    // adds no key and needs no lookup.
    final ArrayMap<String, TagEntity> _collectionBodyTag = new ArrayMap<String, TagEntity>();
    final ArrayMap<String, TagEntity> _collectionLocationTag = new ArrayMap<String, TagEntity>();
    final ArrayMap<String, ArrayList<ContentWithRelations>> _collectionContents = new ArrayMap<String, ArrayList<ContentWithRelations>>();
    while (_cursor.moveToNext()) {
      final String _tmpBodyTagId = getString(_cursor, "bodyTagId");
      if (_tmpBodyTagId != null) {
        _collectionBodyTag.put(_tmpBodyTagId, null);
      }
      final String _tmpLocationTagId = getString(_cursor, "locationTagId");
      if (_tmpLocationTagId != null) {
        _collectionLocationTag.put(_tmpLocationTagId, null);
      }
      // Contents are keyed by meditationId, with one empty list per meditation.
      _collectionContents.put(getString(_cursor, "meditationId"), new ArrayList<ContentWithRelations>());
    }
    _cursor.moveToPosition(-1);
    // Both tag maps query the tag table directly by tagId, with no link table, since the
    // meditation row itself holds the ids. Two meditations sharing a tag id share one map entry.
    __fetchOne(__db, _collectionBodyTag, "SELECT *,`tagId` FROM `tag` WHERE `tagId` IN (", DaoSupport::__tagsFromCursor);
    __fetchOne(__db, _collectionLocationTag, "SELECT *,`tagId` FROM `tag` WHERE `tagId` IN (", DaoSupport::__tagsFromCursor);
    // Content is reached through MeditationContentEntity and mapped by
    // __contentWithRelationsFromCursor, so each item also carries its tag, sub-tag and coach.
    __fetchList(__db, _collectionContents, "SELECT `content`.*,_junction.`meditationId` FROM `MeditationContentEntity` AS _junction INNER JOIN `content` ON (_junction.`contentId` = `content`.`contentId`) WHERE _junction.`meditationId` IN (", this::__contentWithRelationsFromCursor);
    final List<MeditationWithRelations> _result = new ArrayList<MeditationWithRelations>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      // The entity is built first so that its own getters supply the keys for the three lookups.
      final MeditationEntity _tmpMeditation = __entityCursorConverter_comRalrovelAppserviceDbEntityMeditationMeditationEntity(_cursor);
      // A null tag id yields a null tag without touching the map.
      _result.add(new MeditationWithRelations(_tmpMeditation,
          _tmpMeditation.getBodyTagId() == null ? null : _collectionBodyTag.get(_tmpMeditation.getBodyTagId()),
          _tmpMeditation.getLocationTagId() == null ? null : _collectionLocationTag.get(_tmpMeditation.getLocationTagId()),
          _collectionContents.get(_tmpMeditation.getMeditationId())));
    }
    return _result;
  }

  // coaches of CoachProgrammeWithRelations through CoachProgrammeCoachEntity.
  private void __fetchRelationshipcoachAscomRalrovelAppserviceDbEntityCoachProgrammesCoachEntity(
      final ArrayMap<String, ArrayList<CoachEntity>> _map) {
    // The joined SELECT adds _junction.courseId after the coach columns, so each row carries the
    // programme it belongs to.
    __fetchList(__db, _map, "SELECT `coach`.*,_junction.`courseId` FROM `CoachProgrammeCoachEntity` AS _junction INNER JOIN `coach` ON (_junction.`coachId` = `coach`.`coachId`) WHERE _junction.`courseId` IN (", _c -> __rows(_c, DaoSupport::__entityCursorConverter_comRalrovelAppserviceDbEntityCoachProgrammesCoachEntity));
  }

  // tags of CoachProgrammeWithRelations through CoachProgrammeTagEntity.
  private void __fetchRelationshiptagAscomRalrovelAppserviceDbEntityTagEntity(
      final ArrayMap<String, ArrayList<TagEntity>> _map) {
    // The tag columns are followed by _junction.courseId, which ties each tag row to its
    // programme.
    __fetchList(__db, _map, "SELECT `tag`.*,_junction.`courseId` FROM `CoachProgrammeTagEntity` AS _junction INNER JOIN `tag` ON (_junction.`tagId` = `tag`.`tagId`) WHERE _junction.`courseId` IN (", DaoSupport::__tagsFromCursor);
  }

  // sessions of CoachProgrammeWithRelations through CoachProgrammeSessionEntity.
  private void __fetchRelationshipcoachProgrammeSessionAscomRalrovelAppserviceDbEntityCoachProgrammesSessionWithRelations(
      final ArrayMap<String, ArrayList<SessionWithRelations>> _map) {
    // Sessions are mapped with __sessionWithRelationsFromCursor, which in turn loads the content
    // of each session.
    __fetchList(__db, _map, "SELECT `coach_programme_session`.*,_junction.`courseId` FROM `CoachProgrammeSessionEntity` AS _junction INNER JOIN `coach_programme_session` ON (_junction.`sessionId` = `coach_programme_session`.`sessionId`) WHERE _junction.`courseId` IN (", this::__sessionWithRelationsFromCursor);
  }

  // content of SessionWithRelations through SessionContentEntity.
  private void __fetchRelationshipcontentAscomRalrovelAppserviceDbEntityContentContentWithRelations(
      final ArrayMap<String, ArrayList<ContentWithRelations>> _map) {
    // Content mapping recurses once more and loads tag, sub-tag and coach for each content row.
    __fetchList(__db, _map, "SELECT `content`.*,_junction.`sessionId` FROM `SessionContentEntity` AS _junction INNER JOIN `content` ON (_junction.`contentId` = `content`.`contentId`) WHERE _junction.`sessionId` IN (", this::__contentWithRelationsFromCursor);
  }

  private static <V> V __first(final List<V> _list) {
    // Returns null for an empty list, which is how single-row reads report no match.
    return _list.isEmpty() ? null : _list.get(0);
  }

  private CoachProgrammeEntity __entityCursorConverter_comRalrovelAppserviceDbEntityCoachProgrammesCoachProgrammeEntity(
      Cursor cursor) {
    // Columns are read by name, so this converter works on plain SELECT * cursors and on joined
    // cursors that carry extra columns.
    return new CoachProgrammeEntity(getString(cursor, "courseId"),
        getBoolean(cursor, "isLive"),
        getBoolean(cursor, "isNew"),
        getString(cursor, "name"),
        getString(cursor, "description"),
        __dateConverter.toDate(getLong(cursor, "startDate")),
        getBoolean(cursor, "is_started"),
        getBoolean(cursor, "is_completed"),
        __assetConverter.toAsset(getString(cursor, "coverImageUrl")),
        getBoolean(cursor, "saved"),
        __assetConverter.toAsset(getString(cursor, "badge")),
        getBoolean(cursor, "isSubscribedForNotification"),
        __coachProgrammeAgreementsConverter.toCoachProgrammeAgreement(getString(cursor, "agreements")),
        __coachProgrammeBenefitsConverter.toCoachProgrammeBenefit(getString(cursor, "benefits")),
        __coachProgrammeReviewsConverter.toCoachProgrammeReview(getString(cursor, "reviews")),
        __assetConverter.toAsset(getString(cursor, "intro")),
        getBoolean(cursor, "agreement_presented"),
        getBoolean(cursor, "is_available_on_android"));
  }

  private SessionEntity __entityCursorConverter_comRalrovelAppserviceDbEntityCoachProgrammesSessionEntity(
      Cursor cursor) {
    // order and estimated_duration_minutes are read as ints, while coverImage goes through the
    // same AssetConverter used when binding.
    return new SessionEntity(getString(cursor, "sessionId"),
        getString(cursor, "name"),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "order")),
        getBoolean(cursor, "is_first"),
        getBoolean(cursor, "is_last"),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "estimated_duration_minutes")),
        __assetConverter.toAsset(getString(cursor, "coverImage")),
        getBoolean(cursor, "completed"),
        getBoolean(cursor, "is_first_not_completed"),
        getBoolean(cursor, "is_programme_started"),
        getBoolean(cursor, "is_skippable"));
  }

  private ContentEntity __entityCursorConverter_comRalrovelAppserviceDbEntityContentContentEntity(
      Cursor cursor) {
    // type is read first so a NULL stays null. Any other value must be the exact name of a
    // ContentTypeModel constant, or valueOf throws.
    final String _tmpType = getString(cursor, "type");
    // coach_session_id and publish_at are read as plain strings, while message, qa and
    // pollQuestion go through their converters.
    return new ContentEntity(getString(cursor, "contentId"),
        getString(cursor, "coach_session_id"),
        getString(cursor, "publish_at"),
        getBoolean(cursor, "is_archived"),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "order")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "feed_order")),
        getBoolean(cursor, "isToday"),
        _tmpType == null ? null : ContentTypeModel.valueOf(_tmpType),
        __contentMessagesConverter.toMessages(getString(cursor, "message")),
        __contentQAConverter.toQA(getString(cursor, "qa")),
        __contentQuestionsConverter.toQuestions(getString(cursor, "pollQuestion")));
  }

  private PracticeEntity __entityCursorConverter_comRalrovelAppserviceDbEntityPracticePracticeEntity(
      Cursor cursor) {
    // started_percentage is read as a nullable Long and narrowed with intValue. Values written by
    // savePracticeProgress come from an int, so they fit, and NULL stays null.
    final Long _tmpStartedPercentage = getLong(cursor, "started_percentage");
    return new PracticeEntity(getString(cursor, "practiceId"),
        getString(cursor, "title"),
        getString(cursor, "about"),
        getBoolean(cursor, "completed"),
        getBoolean(cursor, "saved"),
        getBoolean(cursor, "started"),
        _tmpStartedPercentage == null ? null : Integer.valueOf(_tmpStartedPercentage.intValue()),
        __dateConverter.toDate(getLong(cursor, "set_live_at")),
        getString(cursor, "parent_journey_title"),
        getString(cursor, "thumbnail_url"),
        getString(cursor, "preview_image_url"));
  }

  private MediaStepEntity __entityCursorConverter_comRalrovelAppserviceDbEntityPracticeMediaStepEntity(
      Cursor cursor) {
    final String _tmpType = getString(cursor, "type");
    // duration is checked with isNull before getDouble, so a NULL duration comes back null instead
    // of as a number.
    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
    return new MediaStepEntity(getString(cursor, "mediaStepId"),
        getString(cursor, "url"),
        _tmpType == null ? null : PracticeType.valueOf(_tmpType),
        getString(cursor, "streamUrl"),
        cursor.isNull(_cursorIndexOfDuration) ? null : Double.valueOf(cursor.getDouble(_cursorIndexOfDuration)));
  }

  private MeditationEntity __entityCursorConverter_comRalrovelAppserviceDbEntityMeditationMeditationEntity(
      Cursor cursor) {
    // bodyTagId and locationTagId come back as raw ids, which __meditationWithRelationsFromCursor
    // resolves to tags.
    return new MeditationEntity(getString(cursor, "meditationId"),
        getString(cursor, "title"),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "order")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "duration")),
        getString(cursor, "thumbnailUrl"),
        getBoolean(cursor, "isCompleted"),
        getString(cursor, "bodyTagId"),
        getString(cursor, "locationTagId"));
  }
}
