/*
 * Defines the SQLite schema behind the KamaDB Room database and the hooks Room calls to create,
 * drop, open, check, clear and query it. createOpenHelper wraps a delegate in a RoomOpenHelper:
 * the delegate creates 33 tables plus Room's own bookkeeping table, drops them on a destructive
 * migration, and checks each table on disk against an expected column layout.
 * createInvalidationTracker lists the same 33 tables so query observers can be told when rows
 * change. clearAllTables empties those tables in one transaction and then compacts the file. Four
 * DAO getters each build their DAO object once, on first use, and reuse it after that.
 */
package com.ralrovel.appservice.db;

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

import com.ralrovel.appservice.db.dao.AccountDao;
import com.ralrovel.appservice.db.dao.AccountDao_Impl;
import com.ralrovel.appservice.db.dao.CoachingDao;
import com.ralrovel.appservice.db.dao.CoachingDao_Impl;
import com.ralrovel.appservice.db.dao.ContentDao;
import com.ralrovel.appservice.db.dao.ContentDao_Impl;
import com.ralrovel.appservice.db.dao.JourneyDao;
import com.ralrovel.appservice.db.dao.JourneyDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class that Room instantiates for KamaDB. The table names, column lists and
 * table order written in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables must stay in step with each other. A table added to
 * one place but not to the others is left behind by a drop or clear, goes unnoticed by observers,
 * or makes validation fail.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class KamaDB_Impl extends KamaDB {
  // Holds the cached AccountDao once getAccountDao has built it, and stays null until then. It is
  // volatile so that a thread that reads it without taking the lock sees either null or a fully
  // constructed object.
  private volatile AccountDao _accountDao;

  // Cached CoachingDao for getCoachingDao. It follows the same volatile, build-once rule as
  // _accountDao.
  private volatile CoachingDao _coachingDao;

  // Cached ContentDao for getContentDao. It is null until first use and then never reassigned.
  private volatile ContentDao _contentDao;

  // Cached JourneyDao for getJourneyDao. It is null until first use and then never reassigned.
  private volatile JourneyDao _journeyDao;

  // Builds the SupportSQLiteOpenHelper that Room uses for every connection. It pairs the schema
  // callbacks below with the two hash strings RoomOpenHelper compares against the one stored in
  // the file. Then it asks the factory from the builder configuration to make the real helper. The
  // helper is only built here; the file is not opened until a database is first requested from it.
  @NonNull
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // The 139 passed to the delegate is the schema version it reports to RoomOpenHelper.
    // RoomOpenHelper compares that version with the one stored in the file to decide between
    // creating, migrating or just opening. Raising it without a matching migration or a
    // destructive fallback makes opening an older file fail.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(139) {
      // Runs only on a brand-new file. It creates every table with IF NOT EXISTS, so a second run
      // leaves existing tables and their rows alone. Each statement here must match the expected
      // column layout in onValidateSchema, or the file this creates would fail its own check.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The single key column is id; every other column is an ordinary column. Columns declared
        // without NOT NULL here, such as email or subscriptionEndDate, must be marked nullable in
        // the matching validation entry. Columns such as gender or saw_onboarding are NOT NULL in
        // both places.
        db.execSQL("CREATE TABLE IF NOT EXISTS `userProfile` (`id` TEXT NOT NULL, `coachId` TEXT NOT NULL, `email` TEXT, `firstName` TEXT, `lastName` TEXT, `isAnonymous` INTEGER NOT NULL, `marketingNewsAllowed` INTEGER NOT NULL, `pushNotificationsAllowed` INTEGER NOT NULL, `profilePictureId` INTEGER NOT NULL, `didSelectMarketingPreferences` INTEGER NOT NULL, `lastPlayedPracticeId` TEXT, `lastOpenedCategoryId` TEXT, `canReviewStartingFromDate` INTEGER, `nextReviewDate` INTEGER, `gender` TEXT NOT NULL, `status` TEXT, `subscriptionEndDate` INTEGER, `saw_onboarding` INTEGER NOT NULL, `admin_mode_enabled` INTEGER NOT NULL, `platform` TEXT, PRIMARY KEY(`id`))");
        // Keyed by courseId alone, so inserting a second row with the same courseId cannot add a
        // duplicate. Seven of its TEXT columns are NOT NULL; startDate, coverImageUrl, badge and
        // intro are the only nullable ones.
        db.execSQL("CREATE TABLE IF NOT EXISTS `coach_programme` (`courseId` TEXT NOT NULL, `isLive` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `startDate` INTEGER, `is_started` INTEGER NOT NULL, `is_completed` INTEGER NOT NULL, `coverImageUrl` TEXT, `saved` INTEGER NOT NULL, `badge` TEXT, `isSubscribedForNotification` INTEGER NOT NULL, `agreements` TEXT NOT NULL, `benefits` TEXT NOT NULL, `reviews` TEXT NOT NULL, `intro` TEXT, `agreement_presented` INTEGER NOT NULL, `is_available_on_android` INTEGER NOT NULL, PRIMARY KEY(`courseId`))");
        // Keyed by coachId. The two picture URL columns are the only nullable ones; name, tags,
        // description and longDescription must always hold a value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `coach` (`coachId` TEXT NOT NULL, `name` TEXT NOT NULL, `tags` TEXT NOT NULL, `description` TEXT NOT NULL, `profile_picture_url` TEXT, `is_active` INTEGER NOT NULL, `longDescription` TEXT NOT NULL, `large_profile_picture_url` TEXT, PRIMARY KEY(`coachId`))");
        // The two-part key means each (courseId, coachId) pair is stored at most once. One
        // courseId can still appear with many coachIds, each with its own order value. The
        // backticks around order matter because ORDER is an SQL keyword and would not parse as a
        // bare column name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CoachProgrammeCoachEntity` (`courseId` TEXT NOT NULL, `coachId` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`courseId`, `coachId`))");
        // Holds nothing but its key, so a row only records that a tipId exists.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tips` (`tipId` TEXT NOT NULL, PRIMARY KEY(`tipId`))");
        // Keyed by practiceId. started_percentage and set_live_at are the only nullable INTEGER
        // columns; the three flag-like INTEGER columns are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `practice` (`practiceId` TEXT NOT NULL, `title` TEXT NOT NULL, `about` TEXT NOT NULL, `completed` INTEGER NOT NULL, `saved` INTEGER NOT NULL, `started` INTEGER NOT NULL, `started_percentage` INTEGER, `set_live_at` INTEGER, `parent_journey_title` TEXT NOT NULL, `thumbnail_url` TEXT NOT NULL, `preview_image_url` TEXT NOT NULL, PRIMARY KEY(`practiceId`))");
        // Unlike the pair tables, this one has its own id key. The same tipId and practiceId can
        // therefore appear together in several rows, as long as their ids differ.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ordered_practice` (`id` TEXT NOT NULL, `tipId` TEXT NOT NULL, `practiceId` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by tagId. tagCategoryId is nullable, while tagType, title and description are
        // required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tag` (`tagId` TEXT NOT NULL, `tagCategoryId` TEXT, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `order` INTEGER NOT NULL, `isLive` INTEGER NOT NULL, `iconUrl` TEXT, `mediumImageUrl` TEXT, `largeImageUrl` TEXT, `bgColorHex` TEXT, `tagType` TEXT NOT NULL, PRIMARY KEY(`tagId`))");
        // Pair table with a two-part key on (practiceId, tagId); each pairing is stored at most
        // once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PracticeTagEntity` (`practiceId` TEXT NOT NULL, `tagId` TEXT NOT NULL, PRIMARY KEY(`practiceId`, `tagId`))");
        // Keyed by mediaStepId. duration is declared REAL and nullable here, while
        // meditation.duration is INTEGER NOT NULL, so the two columns must not be validated alike.
        db.execSQL("CREATE TABLE IF NOT EXISTS `media_step` (`mediaStepId` TEXT NOT NULL, `url` TEXT NOT NULL, `type` TEXT NOT NULL, `streamUrl` TEXT NOT NULL, `duration` REAL, PRIMARY KEY(`mediaStepId`))");
        // Pair table with a two-part key on (practiceId, mediaStepId); it has no ordering column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PracticeMediaStepEntity` (`practiceId` TEXT NOT NULL, `mediaStepId` TEXT NOT NULL, PRIMARY KEY(`practiceId`, `mediaStepId`))");
        // Pair table with a two-part key on (courseId, tagId).
        db.execSQL("CREATE TABLE IF NOT EXISTS `CoachProgrammeTagEntity` (`courseId` TEXT NOT NULL, `tagId` TEXT NOT NULL, PRIMARY KEY(`courseId`, `tagId`))");
        // Keyed by contentId. publish_at is stored as TEXT, not INTEGER. coach_session_id is the
        // only nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `content` (`contentId` TEXT NOT NULL, `coach_session_id` TEXT, `publish_at` TEXT NOT NULL, `is_archived` INTEGER NOT NULL, `order` INTEGER NOT NULL, `feed_order` INTEGER NOT NULL, `isToday` INTEGER NOT NULL, `type` TEXT NOT NULL, `message` TEXT NOT NULL, `qa` TEXT NOT NULL, `pollQuestion` TEXT NOT NULL, PRIMARY KEY(`contentId`))");
        // Pair table with a two-part key on (contentId, tagId).
        db.execSQL("CREATE TABLE IF NOT EXISTS `ContentTagEntity` (`contentId` TEXT NOT NULL, `tagId` TEXT NOT NULL, PRIMARY KEY(`contentId`, `tagId`))");
        // Same layout as ContentTagEntity but a separate table, so rows in one do not appear in
        // the other.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ContentSubTagEntity` (`contentId` TEXT NOT NULL, `tagId` TEXT NOT NULL, PRIMARY KEY(`contentId`, `tagId`))");
        // Pair table with a two-part key on (contentId, coachId).
        db.execSQL("CREATE TABLE IF NOT EXISTS `ContentCoachEntity` (`contentId` TEXT NOT NULL, `coachId` TEXT NOT NULL, PRIMARY KEY(`contentId`, `coachId`))");
        // The key spans three columns. The same contentId and tagId can appear once for each
        // distinct coachId, for example (c1, t1, a) and (c1, t1, b) may both exist.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ContentTagCoachEntity` (`contentId` TEXT NOT NULL, `tagId` TEXT NOT NULL, `coachId` TEXT NOT NULL, PRIMARY KEY(`contentId`, `tagId`, `coachId`))");
        // Keyed by meditationId. bodyTagId and locationTagId are nullable TEXT columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `meditation` (`meditationId` TEXT NOT NULL, `title` TEXT NOT NULL, `order` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `thumbnailUrl` TEXT, `isCompleted` INTEGER NOT NULL, `bodyTagId` TEXT, `locationTagId` TEXT, PRIMARY KEY(`meditationId`))");
        // Pair table with a two-part key on (meditationId, contentId).
        db.execSQL("CREATE TABLE IF NOT EXISTS `MeditationContentEntity` (`meditationId` TEXT NOT NULL, `contentId` TEXT NOT NULL, PRIMARY KEY(`meditationId`, `contentId`))");
        // Keyed by sessionId. Every INTEGER column here is NOT NULL; coverImage is the only
        // nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `coach_programme_session` (`sessionId` TEXT NOT NULL, `name` TEXT NOT NULL, `order` INTEGER NOT NULL, `is_first` INTEGER NOT NULL, `is_last` INTEGER NOT NULL, `estimated_duration_minutes` INTEGER NOT NULL, `coverImage` TEXT, `completed` INTEGER NOT NULL, `is_first_not_completed` INTEGER NOT NULL, `is_programme_started` INTEGER NOT NULL, `is_skippable` INTEGER NOT NULL, PRIMARY KEY(`sessionId`))");
        // Pair table with a two-part key on (sessionId, contentId).
        db.execSQL("CREATE TABLE IF NOT EXISTS `SessionContentEntity` (`sessionId` TEXT NOT NULL, `contentId` TEXT NOT NULL, PRIMARY KEY(`sessionId`, `contentId`))");
        // Pair table with a two-part key on (courseId, sessionId).
        db.execSQL("CREATE TABLE IF NOT EXISTS `CoachProgrammeSessionEntity` (`courseId` TEXT NOT NULL, `sessionId` TEXT NOT NULL, PRIMARY KEY(`courseId`, `sessionId`))");
        // Keyed by journeyId. Unlike the other tables, order is nullable here, and so is isSaved.
        db.execSQL("CREATE TABLE IF NOT EXISTS `journey` (`journeyId` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `isLive` INTEGER NOT NULL, `order` INTEGER, `backgroundId` INTEGER NOT NULL, `isSaved` INTEGER, `setLiveAt` INTEGER, PRIMARY KEY(`journeyId`))");
        // Keyed by journeySectionId. Here order is NOT NULL, while description and asset may be
        // null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `journey_section` (`journeySectionId` TEXT NOT NULL, `order` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `type` TEXT NOT NULL, `asset` TEXT, PRIMARY KEY(`journeySectionId`))");
        // Keyed by journeyOrderPracticeId; updatedAt is the only nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `journey_order_practice` (`journeyOrderPracticeId` TEXT NOT NULL, `order` INTEGER NOT NULL, `updatedAt` INTEGER, `isAvailableOnAndroid` INTEGER NOT NULL, PRIMARY KEY(`journeyOrderPracticeId`))");
        // Keyed by journeyPracticeId. mediaSteps is a required TEXT column in this row itself; it
        // is separate from the media_step table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `journey_practice` (`journeyPracticeId` TEXT NOT NULL, `title` TEXT NOT NULL, `about` TEXT NOT NULL, `isCompleted` INTEGER NOT NULL, `isSaved` INTEGER NOT NULL, `isStarted` INTEGER NOT NULL, `startedPercentage` INTEGER, `startedMediaStepId` TEXT, `setLiveAt` INTEGER, `parentJourneyTitle` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `mediaSteps` TEXT NOT NULL, `asset` TEXT, PRIMARY KEY(`journeyPracticeId`))");
        // Pair tables for journeys, sections and practices start here. Each uses a two-part key,
        // so a given pair is stored at most once per table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `JourneyWithTagEntity` (`journeyId` TEXT NOT NULL, `tagId` TEXT NOT NULL, PRIMARY KEY(`journeyId`, `tagId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `JourneyWithFilterTagEntity` (`journeyId` TEXT NOT NULL, `tagId` TEXT NOT NULL, PRIMARY KEY(`journeyId`, `tagId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `JourneyWithSectionEntity` (`journeyId` TEXT NOT NULL, `journeySectionId` TEXT NOT NULL, PRIMARY KEY(`journeyId`, `journeySectionId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `JourneySectionWithOrderPracticeEntity` (`journeySectionId` TEXT NOT NULL, `journeyOrderPracticeId` TEXT NOT NULL, PRIMARY KEY(`journeySectionId`, `journeyOrderPracticeId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `JourneyPracticeWithTagEntity` (`journeyPracticeId` TEXT NOT NULL, `tagId` TEXT NOT NULL, PRIMARY KEY(`journeyPracticeId`, `tagId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `JourneyOrderPracticeWithPracticeEntity` (`journeyOrderPracticeId` TEXT NOT NULL, `journeyPracticeId` TEXT NOT NULL, PRIMARY KEY(`journeyOrderPracticeId`, `journeyPracticeId`))");
        // Keyed by key, so writing the same key twice with INSERT OR REPLACE overwrites its value;
        // type may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `config` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, `type` TEXT, PRIMARY KEY(`key`))");
        // Room's own bookkeeping table. It is not one of the 33 app tables and is never dropped or
        // cleared by the methods below.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity string into a row with a fixed id. Because of INSERT OR REPLACE,
        // running this again overwrites that one row instead of adding a second. The string must
        // equal the first hash passed to RoomOpenHelper below, since the helper compares the two
        // when the file is opened.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '47933f750561cce7327d4d8754c9040f')");
      }

      // Called when a destructive migration runs: every app table is dropped, and RoomOpenHelper
      // then rebuilds them through createAllTables. IF EXISTS lets it run on a file where some
      // tables were never created. No table declares foreign keys, so the drop order has no
      // constraints to respect.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `userProfile`");
        db.execSQL("DROP TABLE IF EXISTS `coach_programme`");
        db.execSQL("DROP TABLE IF EXISTS `coach`");
        db.execSQL("DROP TABLE IF EXISTS `CoachProgrammeCoachEntity`");
        db.execSQL("DROP TABLE IF EXISTS `tips`");
        db.execSQL("DROP TABLE IF EXISTS `practice`");
        db.execSQL("DROP TABLE IF EXISTS `ordered_practice`");
        db.execSQL("DROP TABLE IF EXISTS `tag`");
        db.execSQL("DROP TABLE IF EXISTS `PracticeTagEntity`");
        db.execSQL("DROP TABLE IF EXISTS `media_step`");
        db.execSQL("DROP TABLE IF EXISTS `PracticeMediaStepEntity`");
        db.execSQL("DROP TABLE IF EXISTS `CoachProgrammeTagEntity`");
        db.execSQL("DROP TABLE IF EXISTS `content`");
        db.execSQL("DROP TABLE IF EXISTS `ContentTagEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ContentSubTagEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ContentCoachEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ContentTagCoachEntity`");
        db.execSQL("DROP TABLE IF EXISTS `meditation`");
        db.execSQL("DROP TABLE IF EXISTS `MeditationContentEntity`");
        db.execSQL("DROP TABLE IF EXISTS `coach_programme_session`");
        db.execSQL("DROP TABLE IF EXISTS `SessionContentEntity`");
        db.execSQL("DROP TABLE IF EXISTS `CoachProgrammeSessionEntity`");
        db.execSQL("DROP TABLE IF EXISTS `journey`");
        db.execSQL("DROP TABLE IF EXISTS `journey_section`");
        db.execSQL("DROP TABLE IF EXISTS `journey_order_practice`");
        db.execSQL("DROP TABLE IF EXISTS `journey_practice`");
        db.execSQL("DROP TABLE IF EXISTS `JourneyWithTagEntity`");
        db.execSQL("DROP TABLE IF EXISTS `JourneyWithFilterTagEntity`");
        db.execSQL("DROP TABLE IF EXISTS `JourneyWithSectionEntity`");
        db.execSQL("DROP TABLE IF EXISTS `JourneySectionWithOrderPracticeEntity`");
        db.execSQL("DROP TABLE IF EXISTS `JourneyPracticeWithTagEntity`");
        db.execSQL("DROP TABLE IF EXISTS `JourneyOrderPracticeWithPracticeEntity`");
        db.execSQL("DROP TABLE IF EXISTS `config`");
        // mCallbacks holds the callbacks registered on the database builder and may be null when
        // none were added. The size is read once before the loop, and every callback is told the
        // data was wiped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after the tables are first created, so the registered callbacks can seed rows into
      // tables that already exist.
      @Override
      protected void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, after any create or migrate step.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the open connection on the database object before anything else. The tracker
        // setup and the callbacks below may reach the database through it.
        mDatabase = db;
        // Sets up change tracking on this connection. From then on, writes to the tracked tables
        // mark them as changed, and observers of those tables are notified.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before migrations.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes any sync triggers Room keeps for full-text search tables, so a migration can
        // alter tables without firing them. None of the tables created above is a full-text table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // No step is needed after a migration; the schema check is done in onValidateSchema.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Checks each table on disk against the layout this class expects and stops at the first
      // table that differs. That table's name, its entity class and both layouts go into the
      // failure text, which RoomOpenHelper uses to fail the open. Tables are checked in the same
      // order they are created, so only the earliest mismatch is reported.
      @NonNull
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The map's capacity is the number of columns, 20 for userProfile. Each entry is keyed by
        // its column name, so one name cannot be listed twice.
        final HashMap<String, TableInfo.Column> _columnsUserProfile = new HashMap<String, TableInfo.Column>(20);
        // The Column arguments are name, declared type, NOT NULL flag, position in the primary
        // key, default value and origin. Here id is NOT NULL and holds key position 1; a position
        // of 0, as on the next line, means the column is not part of the key.
        _columnsUserProfile.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("coachId", new TableInfo.Column("coachId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // email is given false for NOT NULL to match its nullable declaration in createAllTables.
        // If a migration had left email NOT NULL, this column would differ and the check would
        // fail on userProfile.
        _columnsUserProfile.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("isAnonymous", new TableInfo.Column("isAnonymous", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("marketingNewsAllowed", new TableInfo.Column("marketingNewsAllowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("pushNotificationsAllowed", new TableInfo.Column("pushNotificationsAllowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("profilePictureId", new TableInfo.Column("profilePictureId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("didSelectMarketingPreferences", new TableInfo.Column("didSelectMarketingPreferences", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("lastPlayedPracticeId", new TableInfo.Column("lastPlayedPracticeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("lastOpenedCategoryId", new TableInfo.Column("lastOpenedCategoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("canReviewStartingFromDate", new TableInfo.Column("canReviewStartingFromDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("nextReviewDate", new TableInfo.Column("nextReviewDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("gender", new TableInfo.Column("gender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("subscriptionEndDate", new TableInfo.Column("subscriptionEndDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("saw_onboarding", new TableInfo.Column("saw_onboarding", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("admin_mode_enabled", new TableInfo.Column("admin_mode_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("platform", new TableInfo.Column("platform", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty: the expected table declares no foreign keys and no indices. Every
        // table below follows the same pattern.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserProfile = new HashSet<TableInfo.Index>(0);
        // This is the layout the entity expects, built only from the map and sets above.
        final TableInfo _infoUserProfile = new TableInfo("userProfile", _columnsUserProfile, _foreignKeysUserProfile, _indicesUserProfile);
        // Reads the table's real columns, foreign keys and indices from the open file. If the
        // table is missing, this yields a layout with no columns, which fails the comparison
        // below.
        final TableInfo _existingUserProfile = TableInfo.read(db, "userProfile");
        // Compares the two layouts column by column, using name, type, NOT NULL flag and key
        // position. Any difference ends the check here.
        if (!_infoUserProfile.equals(_existingUserProfile)) {
          // The text names both the table and the entity class. It prints the expected layout
          // before the layout found, which makes a migration that missed a column easy to spot.
          return new RoomOpenHelper.ValidationResult(false, "userProfile(com.ralrovel.appservice.db.entity.UserProfileEntity).\n"
                  + " Expected:\n" + _infoUserProfile + "\n"
                  + " Found:\n" + _existingUserProfile);
        }
        // Capacity 18 matches the 18 columns of coach_programme.
        final HashMap<String, TableInfo.Column> _columnsCoachProgramme = new HashMap<String, TableInfo.Column>(18);
        _columnsCoachProgramme.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachProgramme.put("isLive", new TableInfo.Column("isLive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachProgramme.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachProgramme.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachProgramme.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachProgramme.put("startDate", new TableInfo.Column("startDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachProgramme.put("is_started", new TableInfo.Column("is_started", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachProgramme.put("is_completed", new TableInfo.Column("is_completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachProgramme.put("coverImageUrl", new TableInfo.Column("coverImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachProgramme.put("saved", new TableInfo.Column("saved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachProgramme.put("badge", new TableInfo.Column("badge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachProgramme.put("isSubscribedForNotification", new TableInfo.Column("isSubscribedForNotification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachProgramme.put("agreements", new TableInfo.Column("agreements", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachProgramme.put("benefits", new TableInfo.Column("benefits", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachProgramme.put("reviews", new TableInfo.Column("reviews", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachProgramme.put("intro", new TableInfo.Column("intro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachProgramme.put("agreement_presented", new TableInfo.Column("agreement_presented", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachProgramme.put("is_available_on_android", new TableInfo.Column("is_available_on_android", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoachProgramme = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoachProgramme = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoachProgramme = new TableInfo("coach_programme", _columnsCoachProgramme, _foreignKeysCoachProgramme, _indicesCoachProgramme);
        final TableInfo _existingCoachProgramme = TableInfo.read(db, "coach_programme");
        if (!_infoCoachProgramme.equals(_existingCoachProgramme)) {
          return new RoomOpenHelper.ValidationResult(false, "coach_programme(com.ralrovel.appservice.db.entity.coachProgrammes.CoachProgrammeEntity).\n"
                  + " Expected:\n" + _infoCoachProgramme + "\n"
                  + " Found:\n" + _existingCoachProgramme);
        }
        // The coach table is checked with its 8 columns; only the two picture URLs are nullable.
        final HashMap<String, TableInfo.Column> _columnsCoach = new HashMap<String, TableInfo.Column>(8);
        _columnsCoach.put("coachId", new TableInfo.Column("coachId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoach.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoach.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoach.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoach.put("profile_picture_url", new TableInfo.Column("profile_picture_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoach.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoach.put("longDescription", new TableInfo.Column("longDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoach.put("large_profile_picture_url", new TableInfo.Column("large_profile_picture_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoach = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoach = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoach = new TableInfo("coach", _columnsCoach, _foreignKeysCoach, _indicesCoach);
        final TableInfo _existingCoach = TableInfo.read(db, "coach");
        if (!_infoCoach.equals(_existingCoach)) {
          return new RoomOpenHelper.ValidationResult(false, "coach(com.ralrovel.appservice.db.entity.coachProgrammes.CoachEntity).\n"
                  + " Expected:\n" + _infoCoach + "\n"
                  + " Found:\n" + _existingCoach);
        }
        // First two-part key: CoachProgrammeCoachEntity.
        final HashMap<String, TableInfo.Column> _columnsCoachProgrammeCoachEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsCoachProgrammeCoachEntity.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // coachId holds key position 2 and courseId position 1, matching PRIMARY KEY(`courseId`,
        // `coachId`). Swapping the positions, or the column order in that CREATE statement, would
        // make the check fail.
        _columnsCoachProgrammeCoachEntity.put("coachId", new TableInfo.Column("coachId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachProgrammeCoachEntity.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoachProgrammeCoachEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoachProgrammeCoachEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoachProgrammeCoachEntity = new TableInfo("CoachProgrammeCoachEntity", _columnsCoachProgrammeCoachEntity, _foreignKeysCoachProgrammeCoachEntity, _indicesCoachProgrammeCoachEntity);
        final TableInfo _existingCoachProgrammeCoachEntity = TableInfo.read(db, "CoachProgrammeCoachEntity");
        if (!_infoCoachProgrammeCoachEntity.equals(_existingCoachProgrammeCoachEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CoachProgrammeCoachEntity(com.ralrovel.appservice.db.entity.coachProgrammes.CoachProgrammeCoachEntity).\n"
                  + " Expected:\n" + _infoCoachProgrammeCoachEntity + "\n"
                  + " Found:\n" + _existingCoachProgrammeCoachEntity);
        }
        // tips has a single column, which is also its key.
        final HashMap<String, TableInfo.Column> _columnsTips = new HashMap<String, TableInfo.Column>(1);
        _columnsTips.put("tipId", new TableInfo.Column("tipId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTips = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTips = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTips = new TableInfo("tips", _columnsTips, _foreignKeysTips, _indicesTips);
        final TableInfo _existingTips = TableInfo.read(db, "tips");
        if (!_infoTips.equals(_existingTips)) {
          return new RoomOpenHelper.ValidationResult(false, "tips(com.ralrovel.appservice.db.entity.practice.TipsEntity).\n"
                  + " Expected:\n" + _infoTips + "\n"
                  + " Found:\n" + _existingTips);
        }
        // practice is checked with its 11 columns.
        final HashMap<String, TableInfo.Column> _columnsPractice = new HashMap<String, TableInfo.Column>(11);
        _columnsPractice.put("practiceId", new TableInfo.Column("practiceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPractice.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPractice.put("about", new TableInfo.Column("about", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPractice.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPractice.put("saved", new TableInfo.Column("saved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPractice.put("started", new TableInfo.Column("started", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPractice.put("started_percentage", new TableInfo.Column("started_percentage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPractice.put("set_live_at", new TableInfo.Column("set_live_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPractice.put("parent_journey_title", new TableInfo.Column("parent_journey_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPractice.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPractice.put("preview_image_url", new TableInfo.Column("preview_image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPractice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPractice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPractice = new TableInfo("practice", _columnsPractice, _foreignKeysPractice, _indicesPractice);
        final TableInfo _existingPractice = TableInfo.read(db, "practice");
        if (!_infoPractice.equals(_existingPractice)) {
          return new RoomOpenHelper.ValidationResult(false, "practice(com.ralrovel.appservice.db.entity.practice.PracticeEntity).\n"
                  + " Expected:\n" + _infoPractice + "\n"
                  + " Found:\n" + _existingPractice);
        }
        // ordered_practice uses a single-column key, id. tipId and practiceId are plain NOT NULL
        // columns with key position 0.
        final HashMap<String, TableInfo.Column> _columnsOrderedPractice = new HashMap<String, TableInfo.Column>(4);
        _columnsOrderedPractice.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderedPractice.put("tipId", new TableInfo.Column("tipId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderedPractice.put("practiceId", new TableInfo.Column("practiceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderedPractice.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderedPractice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderedPractice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderedPractice = new TableInfo("ordered_practice", _columnsOrderedPractice, _foreignKeysOrderedPractice, _indicesOrderedPractice);
        final TableInfo _existingOrderedPractice = TableInfo.read(db, "ordered_practice");
        if (!_infoOrderedPractice.equals(_existingOrderedPractice)) {
          return new RoomOpenHelper.ValidationResult(false, "ordered_practice(com.ralrovel.appservice.db.entity.practice.OrderedPracticeEntity).\n"
                  + " Expected:\n" + _infoOrderedPractice + "\n"
                  + " Found:\n" + _existingOrderedPractice);
        }
        // tag is checked with 11 columns, of which tagCategoryId and the four URL or colour
        // columns are nullable.
        final HashMap<String, TableInfo.Column> _columnsTag = new HashMap<String, TableInfo.Column>(11);
        _columnsTag.put("tagId", new TableInfo.Column("tagId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("tagCategoryId", new TableInfo.Column("tagCategoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("isLive", new TableInfo.Column("isLive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("mediumImageUrl", new TableInfo.Column("mediumImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("largeImageUrl", new TableInfo.Column("largeImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("bgColorHex", new TableInfo.Column("bgColorHex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("tagType", new TableInfo.Column("tagType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTag = new TableInfo("tag", _columnsTag, _foreignKeysTag, _indicesTag);
        final TableInfo _existingTag = TableInfo.read(db, "tag");
        if (!_infoTag.equals(_existingTag)) {
          return new RoomOpenHelper.ValidationResult(false, "tag(com.ralrovel.appservice.db.entity.TagEntity).\n"
                  + " Expected:\n" + _infoTag + "\n"
                  + " Found:\n" + _existingTag);
        }
        // The pair tables from here on list two columns, with key positions 1 and 2 in the order
        // of their PRIMARY KEY clause.
        final HashMap<String, TableInfo.Column> _columnsPracticeTagEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsPracticeTagEntity.put("practiceId", new TableInfo.Column("practiceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeTagEntity.put("tagId", new TableInfo.Column("tagId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPracticeTagEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPracticeTagEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPracticeTagEntity = new TableInfo("PracticeTagEntity", _columnsPracticeTagEntity, _foreignKeysPracticeTagEntity, _indicesPracticeTagEntity);
        final TableInfo _existingPracticeTagEntity = TableInfo.read(db, "PracticeTagEntity");
        if (!_infoPracticeTagEntity.equals(_existingPracticeTagEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PracticeTagEntity(com.ralrovel.appservice.db.entity.practice.PracticeTagEntity).\n"
                  + " Expected:\n" + _infoPracticeTagEntity + "\n"
                  + " Found:\n" + _existingPracticeTagEntity);
        }
        // media_step is checked with 5 columns.
        final HashMap<String, TableInfo.Column> _columnsMediaStep = new HashMap<String, TableInfo.Column>(5);
        _columnsMediaStep.put("mediaStepId", new TableInfo.Column("mediaStepId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaStep.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaStep.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaStep.put("streamUrl", new TableInfo.Column("streamUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // duration is expected as REAL and nullable. A file where it was created as INTEGER would
        // differ in type and fail here.
        _columnsMediaStep.put("duration", new TableInfo.Column("duration", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaStep = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMediaStep = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMediaStep = new TableInfo("media_step", _columnsMediaStep, _foreignKeysMediaStep, _indicesMediaStep);
        final TableInfo _existingMediaStep = TableInfo.read(db, "media_step");
        if (!_infoMediaStep.equals(_existingMediaStep)) {
          return new RoomOpenHelper.ValidationResult(false, "media_step(com.ralrovel.appservice.db.entity.practice.MediaStepEntity).\n"
                  + " Expected:\n" + _infoMediaStep + "\n"
                  + " Found:\n" + _existingMediaStep);
        }
        final HashMap<String, TableInfo.Column> _columnsPracticeMediaStepEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsPracticeMediaStepEntity.put("practiceId", new TableInfo.Column("practiceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeMediaStepEntity.put("mediaStepId", new TableInfo.Column("mediaStepId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPracticeMediaStepEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPracticeMediaStepEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPracticeMediaStepEntity = new TableInfo("PracticeMediaStepEntity", _columnsPracticeMediaStepEntity, _foreignKeysPracticeMediaStepEntity, _indicesPracticeMediaStepEntity);
        final TableInfo _existingPracticeMediaStepEntity = TableInfo.read(db, "PracticeMediaStepEntity");
        if (!_infoPracticeMediaStepEntity.equals(_existingPracticeMediaStepEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PracticeMediaStepEntity(com.ralrovel.appservice.db.entity.practice.PracticeMediaStepEntity).\n"
                  + " Expected:\n" + _infoPracticeMediaStepEntity + "\n"
                  + " Found:\n" + _existingPracticeMediaStepEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsCoachProgrammeTagEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsCoachProgrammeTagEntity.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachProgrammeTagEntity.put("tagId", new TableInfo.Column("tagId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoachProgrammeTagEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoachProgrammeTagEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoachProgrammeTagEntity = new TableInfo("CoachProgrammeTagEntity", _columnsCoachProgrammeTagEntity, _foreignKeysCoachProgrammeTagEntity, _indicesCoachProgrammeTagEntity);
        final TableInfo _existingCoachProgrammeTagEntity = TableInfo.read(db, "CoachProgrammeTagEntity");
        if (!_infoCoachProgrammeTagEntity.equals(_existingCoachProgrammeTagEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CoachProgrammeTagEntity(com.ralrovel.appservice.db.entity.coachProgrammes.CoachProgrammeTagEntity).\n"
                  + " Expected:\n" + _infoCoachProgrammeTagEntity + "\n"
                  + " Found:\n" + _existingCoachProgrammeTagEntity);
        }
        // content is checked with 11 columns; only coach_session_id is nullable.
        final HashMap<String, TableInfo.Column> _columnsContent = new HashMap<String, TableInfo.Column>(11);
        _columnsContent.put("contentId", new TableInfo.Column("contentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContent.put("coach_session_id", new TableInfo.Column("coach_session_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContent.put("publish_at", new TableInfo.Column("publish_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContent.put("is_archived", new TableInfo.Column("is_archived", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContent.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContent.put("feed_order", new TableInfo.Column("feed_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContent.put("isToday", new TableInfo.Column("isToday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContent.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContent.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContent.put("qa", new TableInfo.Column("qa", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContent.put("pollQuestion", new TableInfo.Column("pollQuestion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContent = new TableInfo("content", _columnsContent, _foreignKeysContent, _indicesContent);
        final TableInfo _existingContent = TableInfo.read(db, "content");
        if (!_infoContent.equals(_existingContent)) {
          return new RoomOpenHelper.ValidationResult(false, "content(com.ralrovel.appservice.db.entity.content.ContentEntity).\n"
                  + " Expected:\n" + _infoContent + "\n"
                  + " Found:\n" + _existingContent);
        }
        final HashMap<String, TableInfo.Column> _columnsContentTagEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsContentTagEntity.put("contentId", new TableInfo.Column("contentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentTagEntity.put("tagId", new TableInfo.Column("tagId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentTagEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentTagEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContentTagEntity = new TableInfo("ContentTagEntity", _columnsContentTagEntity, _foreignKeysContentTagEntity, _indicesContentTagEntity);
        final TableInfo _existingContentTagEntity = TableInfo.read(db, "ContentTagEntity");
        if (!_infoContentTagEntity.equals(_existingContentTagEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ContentTagEntity(com.ralrovel.appservice.db.entity.content.ContentTagEntity).\n"
                  + " Expected:\n" + _infoContentTagEntity + "\n"
                  + " Found:\n" + _existingContentTagEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsContentSubTagEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsContentSubTagEntity.put("contentId", new TableInfo.Column("contentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentSubTagEntity.put("tagId", new TableInfo.Column("tagId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentSubTagEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentSubTagEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContentSubTagEntity = new TableInfo("ContentSubTagEntity", _columnsContentSubTagEntity, _foreignKeysContentSubTagEntity, _indicesContentSubTagEntity);
        final TableInfo _existingContentSubTagEntity = TableInfo.read(db, "ContentSubTagEntity");
        if (!_infoContentSubTagEntity.equals(_existingContentSubTagEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ContentSubTagEntity(com.ralrovel.appservice.db.entity.content.ContentSubTagEntity).\n"
                  + " Expected:\n" + _infoContentSubTagEntity + "\n"
                  + " Found:\n" + _existingContentSubTagEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsContentCoachEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsContentCoachEntity.put("contentId", new TableInfo.Column("contentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentCoachEntity.put("coachId", new TableInfo.Column("coachId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentCoachEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentCoachEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContentCoachEntity = new TableInfo("ContentCoachEntity", _columnsContentCoachEntity, _foreignKeysContentCoachEntity, _indicesContentCoachEntity);
        final TableInfo _existingContentCoachEntity = TableInfo.read(db, "ContentCoachEntity");
        if (!_infoContentCoachEntity.equals(_existingContentCoachEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ContentCoachEntity(com.ralrovel.appservice.db.entity.content.ContentCoachEntity).\n"
                  + " Expected:\n" + _infoContentCoachEntity + "\n"
                  + " Found:\n" + _existingContentCoachEntity);
        }
        // ContentTagCoachEntity expects three key columns.
        final HashMap<String, TableInfo.Column> _columnsContentTagCoachEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsContentTagCoachEntity.put("contentId", new TableInfo.Column("contentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentTagCoachEntity.put("tagId", new TableInfo.Column("tagId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // coachId takes key position 3, after contentId at 1 and tagId at 2, matching the
        // three-part PRIMARY KEY.
        _columnsContentTagCoachEntity.put("coachId", new TableInfo.Column("coachId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentTagCoachEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentTagCoachEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContentTagCoachEntity = new TableInfo("ContentTagCoachEntity", _columnsContentTagCoachEntity, _foreignKeysContentTagCoachEntity, _indicesContentTagCoachEntity);
        final TableInfo _existingContentTagCoachEntity = TableInfo.read(db, "ContentTagCoachEntity");
        if (!_infoContentTagCoachEntity.equals(_existingContentTagCoachEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ContentTagCoachEntity(com.ralrovel.appservice.db.entity.content.ContentTagCoachEntity).\n"
                  + " Expected:\n" + _infoContentTagCoachEntity + "\n"
                  + " Found:\n" + _existingContentTagCoachEntity);
        }
        // meditation is checked with its 8 columns.
        final HashMap<String, TableInfo.Column> _columnsMeditation = new HashMap<String, TableInfo.Column>(8);
        _columnsMeditation.put("meditationId", new TableInfo.Column("meditationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeditation.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeditation.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Unlike media_step, this duration is expected as INTEGER and NOT NULL.
        _columnsMeditation.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeditation.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeditation.put("isCompleted", new TableInfo.Column("isCompleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeditation.put("bodyTagId", new TableInfo.Column("bodyTagId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeditation.put("locationTagId", new TableInfo.Column("locationTagId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMeditation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMeditation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeditation = new TableInfo("meditation", _columnsMeditation, _foreignKeysMeditation, _indicesMeditation);
        final TableInfo _existingMeditation = TableInfo.read(db, "meditation");
        if (!_infoMeditation.equals(_existingMeditation)) {
          return new RoomOpenHelper.ValidationResult(false, "meditation(com.ralrovel.appservice.db.entity.meditation.MeditationEntity).\n"
                  + " Expected:\n" + _infoMeditation + "\n"
                  + " Found:\n" + _existingMeditation);
        }
        final HashMap<String, TableInfo.Column> _columnsMeditationContentEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsMeditationContentEntity.put("meditationId", new TableInfo.Column("meditationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeditationContentEntity.put("contentId", new TableInfo.Column("contentId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMeditationContentEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMeditationContentEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeditationContentEntity = new TableInfo("MeditationContentEntity", _columnsMeditationContentEntity, _foreignKeysMeditationContentEntity, _indicesMeditationContentEntity);
        final TableInfo _existingMeditationContentEntity = TableInfo.read(db, "MeditationContentEntity");
        if (!_infoMeditationContentEntity.equals(_existingMeditationContentEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MeditationContentEntity(com.ralrovel.appservice.db.entity.meditation.MeditationContentEntity).\n"
                  + " Expected:\n" + _infoMeditationContentEntity + "\n"
                  + " Found:\n" + _existingMeditationContentEntity);
        }
        // The variables here are named Session, but the table checked is coach_programme_session,
        // with 11 columns.
        final HashMap<String, TableInfo.Column> _columnsSession = new HashMap<String, TableInfo.Column>(11);
        _columnsSession.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("is_first", new TableInfo.Column("is_first", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("is_last", new TableInfo.Column("is_last", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("estimated_duration_minutes", new TableInfo.Column("estimated_duration_minutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("coverImage", new TableInfo.Column("coverImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("is_first_not_completed", new TableInfo.Column("is_first_not_completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("is_programme_started", new TableInfo.Column("is_programme_started", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("is_skippable", new TableInfo.Column("is_skippable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSession = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSession = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSession = new TableInfo("coach_programme_session", _columnsSession, _foreignKeysSession, _indicesSession);
        final TableInfo _existingSession = TableInfo.read(db, "coach_programme_session");
        if (!_infoSession.equals(_existingSession)) {
          return new RoomOpenHelper.ValidationResult(false, "coach_programme_session(com.ralrovel.appservice.db.entity.coachProgrammes.SessionEntity).\n"
                  + " Expected:\n" + _infoSession + "\n"
                  + " Found:\n" + _existingSession);
        }
        final HashMap<String, TableInfo.Column> _columnsSessionContentEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsSessionContentEntity.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionContentEntity.put("contentId", new TableInfo.Column("contentId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSessionContentEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSessionContentEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSessionContentEntity = new TableInfo("SessionContentEntity", _columnsSessionContentEntity, _foreignKeysSessionContentEntity, _indicesSessionContentEntity);
        final TableInfo _existingSessionContentEntity = TableInfo.read(db, "SessionContentEntity");
        if (!_infoSessionContentEntity.equals(_existingSessionContentEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SessionContentEntity(com.ralrovel.appservice.db.entity.coachProgrammes.SessionContentEntity).\n"
                  + " Expected:\n" + _infoSessionContentEntity + "\n"
                  + " Found:\n" + _existingSessionContentEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsCoachProgrammeSessionEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsCoachProgrammeSessionEntity.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachProgrammeSessionEntity.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoachProgrammeSessionEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoachProgrammeSessionEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoachProgrammeSessionEntity = new TableInfo("CoachProgrammeSessionEntity", _columnsCoachProgrammeSessionEntity, _foreignKeysCoachProgrammeSessionEntity, _indicesCoachProgrammeSessionEntity);
        final TableInfo _existingCoachProgrammeSessionEntity = TableInfo.read(db, "CoachProgrammeSessionEntity");
        if (!_infoCoachProgrammeSessionEntity.equals(_existingCoachProgrammeSessionEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CoachProgrammeSessionEntity(com.ralrovel.appservice.db.entity.coachProgrammes.CoachProgrammeSessionEntity).\n"
                  + " Expected:\n" + _infoCoachProgrammeSessionEntity + "\n"
                  + " Found:\n" + _existingCoachProgrammeSessionEntity);
        }
        // journey is checked with its 8 columns.
        final HashMap<String, TableInfo.Column> _columnsJourney = new HashMap<String, TableInfo.Column>(8);
        _columnsJourney.put("journeyId", new TableInfo.Column("journeyId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourney.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourney.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourney.put("isLive", new TableInfo.Column("isLive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // order is expected to be nullable in journey, while the other tables expect it NOT NULL.
        // The CREATE statement above matches this.
        _columnsJourney.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourney.put("backgroundId", new TableInfo.Column("backgroundId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourney.put("isSaved", new TableInfo.Column("isSaved", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourney.put("setLiveAt", new TableInfo.Column("setLiveAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJourney = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJourney = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJourney = new TableInfo("journey", _columnsJourney, _foreignKeysJourney, _indicesJourney);
        final TableInfo _existingJourney = TableInfo.read(db, "journey");
        if (!_infoJourney.equals(_existingJourney)) {
          return new RoomOpenHelper.ValidationResult(false, "journey(com.ralrovel.appservice.db.entity.journey.JourneyEntity).\n"
                  + " Expected:\n" + _infoJourney + "\n"
                  + " Found:\n" + _existingJourney);
        }
        // journey_section is checked with 6 columns; here order is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsJourneySection = new HashMap<String, TableInfo.Column>(6);
        _columnsJourneySection.put("journeySectionId", new TableInfo.Column("journeySectionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneySection.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneySection.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneySection.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneySection.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneySection.put("asset", new TableInfo.Column("asset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJourneySection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJourneySection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJourneySection = new TableInfo("journey_section", _columnsJourneySection, _foreignKeysJourneySection, _indicesJourneySection);
        final TableInfo _existingJourneySection = TableInfo.read(db, "journey_section");
        if (!_infoJourneySection.equals(_existingJourneySection)) {
          return new RoomOpenHelper.ValidationResult(false, "journey_section(com.ralrovel.appservice.db.entity.journey.section.JourneySectionEntity).\n"
                  + " Expected:\n" + _infoJourneySection + "\n"
                  + " Found:\n" + _existingJourneySection);
        }
        // journey_order_practice is checked with 4 columns.
        final HashMap<String, TableInfo.Column> _columnsJourneyOrderPractice = new HashMap<String, TableInfo.Column>(4);
        _columnsJourneyOrderPractice.put("journeyOrderPracticeId", new TableInfo.Column("journeyOrderPracticeId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyOrderPractice.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyOrderPractice.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyOrderPractice.put("isAvailableOnAndroid", new TableInfo.Column("isAvailableOnAndroid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJourneyOrderPractice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJourneyOrderPractice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJourneyOrderPractice = new TableInfo("journey_order_practice", _columnsJourneyOrderPractice, _foreignKeysJourneyOrderPractice, _indicesJourneyOrderPractice);
        final TableInfo _existingJourneyOrderPractice = TableInfo.read(db, "journey_order_practice");
        if (!_infoJourneyOrderPractice.equals(_existingJourneyOrderPractice)) {
          return new RoomOpenHelper.ValidationResult(false, "journey_order_practice(com.ralrovel.appservice.db.entity.journey.orderPractice.JourneyOrderPracticeEntity).\n"
                  + " Expected:\n" + _infoJourneyOrderPractice + "\n"
                  + " Found:\n" + _existingJourneyOrderPractice);
        }
        // journey_practice is checked with 13 columns.
        final HashMap<String, TableInfo.Column> _columnsJourneyPractice = new HashMap<String, TableInfo.Column>(13);
        _columnsJourneyPractice.put("journeyPracticeId", new TableInfo.Column("journeyPracticeId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyPractice.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyPractice.put("about", new TableInfo.Column("about", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyPractice.put("isCompleted", new TableInfo.Column("isCompleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyPractice.put("isSaved", new TableInfo.Column("isSaved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyPractice.put("isStarted", new TableInfo.Column("isStarted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyPractice.put("startedPercentage", new TableInfo.Column("startedPercentage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyPractice.put("startedMediaStepId", new TableInfo.Column("startedMediaStepId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyPractice.put("setLiveAt", new TableInfo.Column("setLiveAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyPractice.put("parentJourneyTitle", new TableInfo.Column("parentJourneyTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyPractice.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyPractice.put("mediaSteps", new TableInfo.Column("mediaSteps", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyPractice.put("asset", new TableInfo.Column("asset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJourneyPractice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJourneyPractice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJourneyPractice = new TableInfo("journey_practice", _columnsJourneyPractice, _foreignKeysJourneyPractice, _indicesJourneyPractice);
        final TableInfo _existingJourneyPractice = TableInfo.read(db, "journey_practice");
        if (!_infoJourneyPractice.equals(_existingJourneyPractice)) {
          return new RoomOpenHelper.ValidationResult(false, "journey_practice(com.ralrovel.appservice.db.entity.journey.practice.JourneyPracticeEntity).\n"
                  + " Expected:\n" + _infoJourneyPractice + "\n"
                  + " Found:\n" + _existingJourneyPractice);
        }
        // The six journey pair tables from here on each expect two key columns.
        final HashMap<String, TableInfo.Column> _columnsJourneyWithTagEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsJourneyWithTagEntity.put("journeyId", new TableInfo.Column("journeyId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyWithTagEntity.put("tagId", new TableInfo.Column("tagId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJourneyWithTagEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJourneyWithTagEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJourneyWithTagEntity = new TableInfo("JourneyWithTagEntity", _columnsJourneyWithTagEntity, _foreignKeysJourneyWithTagEntity, _indicesJourneyWithTagEntity);
        final TableInfo _existingJourneyWithTagEntity = TableInfo.read(db, "JourneyWithTagEntity");
        if (!_infoJourneyWithTagEntity.equals(_existingJourneyWithTagEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "JourneyWithTagEntity(com.ralrovel.appservice.db.entity.journey.JourneyWithTagEntity).\n"
                  + " Expected:\n" + _infoJourneyWithTagEntity + "\n"
                  + " Found:\n" + _existingJourneyWithTagEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsJourneyWithFilterTagEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsJourneyWithFilterTagEntity.put("journeyId", new TableInfo.Column("journeyId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyWithFilterTagEntity.put("tagId", new TableInfo.Column("tagId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJourneyWithFilterTagEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJourneyWithFilterTagEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJourneyWithFilterTagEntity = new TableInfo("JourneyWithFilterTagEntity", _columnsJourneyWithFilterTagEntity, _foreignKeysJourneyWithFilterTagEntity, _indicesJourneyWithFilterTagEntity);
        final TableInfo _existingJourneyWithFilterTagEntity = TableInfo.read(db, "JourneyWithFilterTagEntity");
        if (!_infoJourneyWithFilterTagEntity.equals(_existingJourneyWithFilterTagEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "JourneyWithFilterTagEntity(com.ralrovel.appservice.db.entity.journey.JourneyWithFilterTagEntity).\n"
                  + " Expected:\n" + _infoJourneyWithFilterTagEntity + "\n"
                  + " Found:\n" + _existingJourneyWithFilterTagEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsJourneyWithSectionEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsJourneyWithSectionEntity.put("journeyId", new TableInfo.Column("journeyId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyWithSectionEntity.put("journeySectionId", new TableInfo.Column("journeySectionId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJourneyWithSectionEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJourneyWithSectionEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJourneyWithSectionEntity = new TableInfo("JourneyWithSectionEntity", _columnsJourneyWithSectionEntity, _foreignKeysJourneyWithSectionEntity, _indicesJourneyWithSectionEntity);
        final TableInfo _existingJourneyWithSectionEntity = TableInfo.read(db, "JourneyWithSectionEntity");
        if (!_infoJourneyWithSectionEntity.equals(_existingJourneyWithSectionEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "JourneyWithSectionEntity(com.ralrovel.appservice.db.entity.journey.JourneyWithSectionEntity).\n"
                  + " Expected:\n" + _infoJourneyWithSectionEntity + "\n"
                  + " Found:\n" + _existingJourneyWithSectionEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsJourneySectionWithOrderPracticeEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsJourneySectionWithOrderPracticeEntity.put("journeySectionId", new TableInfo.Column("journeySectionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneySectionWithOrderPracticeEntity.put("journeyOrderPracticeId", new TableInfo.Column("journeyOrderPracticeId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJourneySectionWithOrderPracticeEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJourneySectionWithOrderPracticeEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJourneySectionWithOrderPracticeEntity = new TableInfo("JourneySectionWithOrderPracticeEntity", _columnsJourneySectionWithOrderPracticeEntity, _foreignKeysJourneySectionWithOrderPracticeEntity, _indicesJourneySectionWithOrderPracticeEntity);
        final TableInfo _existingJourneySectionWithOrderPracticeEntity = TableInfo.read(db, "JourneySectionWithOrderPracticeEntity");
        if (!_infoJourneySectionWithOrderPracticeEntity.equals(_existingJourneySectionWithOrderPracticeEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "JourneySectionWithOrderPracticeEntity(com.ralrovel.appservice.db.entity.journey.section.JourneySectionWithOrderPracticeEntity).\n"
                  + " Expected:\n" + _infoJourneySectionWithOrderPracticeEntity + "\n"
                  + " Found:\n" + _existingJourneySectionWithOrderPracticeEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsJourneyPracticeWithTagEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsJourneyPracticeWithTagEntity.put("journeyPracticeId", new TableInfo.Column("journeyPracticeId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyPracticeWithTagEntity.put("tagId", new TableInfo.Column("tagId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJourneyPracticeWithTagEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJourneyPracticeWithTagEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJourneyPracticeWithTagEntity = new TableInfo("JourneyPracticeWithTagEntity", _columnsJourneyPracticeWithTagEntity, _foreignKeysJourneyPracticeWithTagEntity, _indicesJourneyPracticeWithTagEntity);
        final TableInfo _existingJourneyPracticeWithTagEntity = TableInfo.read(db, "JourneyPracticeWithTagEntity");
        if (!_infoJourneyPracticeWithTagEntity.equals(_existingJourneyPracticeWithTagEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "JourneyPracticeWithTagEntity(com.ralrovel.appservice.db.entity.journey.practice.JourneyPracticeWithTagEntity).\n"
                  + " Expected:\n" + _infoJourneyPracticeWithTagEntity + "\n"
                  + " Found:\n" + _existingJourneyPracticeWithTagEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsJourneyOrderPracticeWithPracticeEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsJourneyOrderPracticeWithPracticeEntity.put("journeyOrderPracticeId", new TableInfo.Column("journeyOrderPracticeId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyOrderPracticeWithPracticeEntity.put("journeyPracticeId", new TableInfo.Column("journeyPracticeId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJourneyOrderPracticeWithPracticeEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJourneyOrderPracticeWithPracticeEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJourneyOrderPracticeWithPracticeEntity = new TableInfo("JourneyOrderPracticeWithPracticeEntity", _columnsJourneyOrderPracticeWithPracticeEntity, _foreignKeysJourneyOrderPracticeWithPracticeEntity, _indicesJourneyOrderPracticeWithPracticeEntity);
        final TableInfo _existingJourneyOrderPracticeWithPracticeEntity = TableInfo.read(db, "JourneyOrderPracticeWithPracticeEntity");
        if (!_infoJourneyOrderPracticeWithPracticeEntity.equals(_existingJourneyOrderPracticeWithPracticeEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "JourneyOrderPracticeWithPracticeEntity(com.ralrovel.appservice.db.entity.journey.orderPractice.JourneyOrderPracticeWithPracticeEntity).\n"
                  + " Expected:\n" + _infoJourneyOrderPracticeWithPracticeEntity + "\n"
                  + " Found:\n" + _existingJourneyOrderPracticeWithPracticeEntity);
        }
        // config, with 3 columns, is the last table checked.
        final HashMap<String, TableInfo.Column> _columnsConfig = new HashMap<String, TableInfo.Column>(3);
        // key is the sole key column at position 1. value is NOT NULL, and type may be null.
        _columnsConfig.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfig = new TableInfo("config", _columnsConfig, _foreignKeysConfig, _indicesConfig);
        final TableInfo _existingConfig = TableInfo.read(db, "config");
        if (!_infoConfig.equals(_existingConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "config(com.ralrovel.appservice.db.entity.ConfigEntity).\n"
                  + " Expected:\n" + _infoConfig + "\n"
                  + " Found:\n" + _existingConfig);
        }
        // Reached only when all 33 tables matched. The null message is unused for a valid result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "47933f750561cce7327d4d8754c9040f", "626bbbce4911c46299585f2cf80eadef");
    // The file name comes from the builder configuration. With the framework helper, a null name
    // gives an in-memory database. The callback wired in here is what runs the create, migrate,
    // open and validate steps above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides which SQLite helper is used. This method only
    // describes the helper; no file is opened yet.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose changes are tracked so that observers can be notified.
  @NonNull
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no table here has a full-text shadow table to map back to a content table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because this database declares no views whose underlying tables need to be tracked.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The same 33 names as in createAllTables. An observer asking for a name missing from this
    // list is rejected by the tracker. A table left out here would also not wake up queries that
    // observe it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "userProfile","coach_programme","coach","CoachProgrammeCoachEntity","tips","practice","ordered_practice","tag","PracticeTagEntity","media_step","PracticeMediaStepEntity","CoachProgrammeTagEntity","content","ContentTagEntity","ContentSubTagEntity","ContentCoachEntity","ContentTagCoachEntity","meditation","MeditationContentEntity","coach_programme_session","SessionContentEntity","CoachProgrammeSessionEntity","journey","journey_section","journey_order_practice","journey_practice","JourneyWithTagEntity","JourneyWithFilterTagEntity","JourneyWithSectionEntity","JourneySectionWithOrderPracticeEntity","JourneyPracticeWithTagEntity","JourneyOrderPracticeWithPracticeEntity","config");
  }

  // Deletes every row from all 33 tables but keeps the tables themselves, then shrinks the file.
  // Room's bookkeeping table is left alone, so the schema identity survives the clear.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed queries there. The deletes
    // and the VACUUM that follow can be slow.
    super.assertNotMainThread();
    // Opens, or reuses, a writable connection; this can run the create or migrate steps if the
    // file has not been opened yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the database object, not straight to the connection, so
      // Room's own transaction handling stays in step with it.
      super.beginTransaction();
      // All the deletes run in one transaction. If any of them throws, setTransactionSuccessful is
      // never reached, endTransaction rolls every delete back, and no table is left half cleared.
      _db.execSQL("DELETE FROM `userProfile`");
      _db.execSQL("DELETE FROM `coach_programme`");
      _db.execSQL("DELETE FROM `coach`");
      _db.execSQL("DELETE FROM `CoachProgrammeCoachEntity`");
      _db.execSQL("DELETE FROM `tips`");
      _db.execSQL("DELETE FROM `practice`");
      _db.execSQL("DELETE FROM `ordered_practice`");
      _db.execSQL("DELETE FROM `tag`");
      _db.execSQL("DELETE FROM `PracticeTagEntity`");
      _db.execSQL("DELETE FROM `media_step`");
      _db.execSQL("DELETE FROM `PracticeMediaStepEntity`");
      _db.execSQL("DELETE FROM `CoachProgrammeTagEntity`");
      _db.execSQL("DELETE FROM `content`");
      _db.execSQL("DELETE FROM `ContentTagEntity`");
      _db.execSQL("DELETE FROM `ContentSubTagEntity`");
      _db.execSQL("DELETE FROM `ContentCoachEntity`");
      _db.execSQL("DELETE FROM `ContentTagCoachEntity`");
      _db.execSQL("DELETE FROM `meditation`");
      _db.execSQL("DELETE FROM `MeditationContentEntity`");
      _db.execSQL("DELETE FROM `coach_programme_session`");
      _db.execSQL("DELETE FROM `SessionContentEntity`");
      _db.execSQL("DELETE FROM `CoachProgrammeSessionEntity`");
      _db.execSQL("DELETE FROM `journey`");
      _db.execSQL("DELETE FROM `journey_section`");
      _db.execSQL("DELETE FROM `journey_order_practice`");
      _db.execSQL("DELETE FROM `journey_practice`");
      _db.execSQL("DELETE FROM `JourneyWithTagEntity`");
      _db.execSQL("DELETE FROM `JourneyWithFilterTagEntity`");
      _db.execSQL("DELETE FROM `JourneyWithSectionEntity`");
      _db.execSQL("DELETE FROM `JourneySectionWithOrderPracticeEntity`");
      _db.execSQL("DELETE FROM `JourneyPracticeWithTagEntity`");
      _db.execSQL("DELETE FROM `JourneyOrderPracticeWithPracticeEntity`");
      _db.execSQL("DELETE FROM `config`");
      // Marks the transaction as successful only after all 33 deletes have run.
      super.setTransactionSuccessful();
    } finally {
      // Commits, or rolls back if a delete failed. It runs in finally so the transaction is always
      // closed, even when an exception leaves this method.
      super.endTransaction();
      // Forces a full checkpoint of the write-ahead log so the deletions reach the main file
      // before VACUUM. The returned cursor must be closed, which is why close is chained straight
      // on.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. Suppose this method was called inside an outer
      // transaction: beginTransaction only nested, inTransaction is still true after
      // endTransaction, and the VACUUM is skipped. Only a call made outside any transaction
      // compacts the file.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes its implementation says it needs. Room
  // checks these against the converters given to the builder and fails at setup if one is missing.
  @NonNull
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // One entry per DAO, four in all, matching the four getters below.
    _typeConvertersMap.put(AccountDao.class, AccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CoachingDao.class, CoachingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentDao.class, ContentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(JourneyDao.class, JourneyDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are required, so the set is always empty.
  @NonNull
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns no auto-migrations. Any upgrade across versions must come from migrations added on the
  // builder, or from a destructive fallback that ends in dropAllTables.
  @NonNull
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList over an empty array gives a fixed-size empty list, so callers cannot add to
    // it.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Builds the AccountDao once and returns the same object after that. Once the field is set, the
  // first check returns without taking the lock. If two threads arrive while it is still null,
  // both reach the lock, and the second check inside makes only the first one construct it. The
  // DAO is given this database, so it shares this class's connection and transactions.
  @Override
  public AccountDao getAccountDao() {
    if (_accountDao != null) {
      return _accountDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock because another thread may have assigned the field while this
        // one waited.
        if(_accountDao == null) {
          _accountDao = new AccountDao_Impl(this);
        }
        // Returns from inside the lock, so it always hands back the object that was stored, even
        // if this thread did not create it.
        return _accountDao;
      }
    }
  }

  // Same build-once pattern as getAccountDao. It locks on this as well, so the four getters never
  // construct their DAOs at the same time.
  @Override
  public CoachingDao getCoachingDao() {
    if (_coachingDao != null) {
      return _coachingDao;
    } else {
      synchronized(this) {
        if(_coachingDao == null) {
          _coachingDao = new CoachingDao_Impl(this);
        }
        return _coachingDao;
      }
    }
  }

  // Same build-once pattern, returning a single ContentDao_Impl bound to this database.
  @Override
  public ContentDao getContentDao() {
    if (_contentDao != null) {
      return _contentDao;
    } else {
      synchronized(this) {
        if(_contentDao == null) {
          _contentDao = new ContentDao_Impl(this);
        }
        return _contentDao;
      }
    }
  }

  // Same build-once pattern, returning a single JourneyDao_Impl bound to this database.
  @Override
  public JourneyDao getJourneyDao() {
    if (_journeyDao != null) {
      return _journeyDao;
    } else {
      synchronized(this) {
        if(_journeyDao == null) {
          _journeyDao = new JourneyDao_Impl(this);
        }
        return _journeyDao;
      }
    }
  }
}
