/*
 * Implements AccountDao on Room for a user-profile table and a key/value config table. The
 * constructor prepares two insertion adapters and five shared statements against one database.
 * Every suspend method hands its work to CoroutinesRoom.execute, either directly or through
 * __executeUpdate, and resumes through the continuation. Inserts run inside an explicit
 * transaction, updates and deletes reuse their prepared statements, and the two reads acquire a
 * pooled query, map at most the first row and release the query. None of the profile updates has a
 * WHERE clause, so each changes every row, while getUser reads back only the row with the smallest
 * rowid.
 */
package com.ralrovel.appservice.db.dao;

import static com.ralrovel.appservice.db.dao.DaoSupport.*;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ralrovel.appservice.datamodel.Gender;
import com.ralrovel.appservice.db.converters.DateConverter;
import com.ralrovel.appservice.db.entity.ConfigEntity;
import com.ralrovel.appservice.db.entity.UserProfileEntity;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDao_Impl implements AccountDao {
  // All adapters and statements below are bound to this database, and addUser and saveConfig also
  // use it directly to open and end their transactions.
  private final RoomDatabase __db;

  // Turns a UserProfileEntity into one bound INSERT OR REPLACE with twenty placeholders; addUser
  // is its only caller.
  private final EntityInsertionAdapter<UserProfileEntity> __insertionAdapterOfUserProfileEntity;

  // One converter instance serves all three date columns: fromDate when binding and toDate when
  // getUser reads them back.
  private final DateConverter __dateConverter = new DateConverter();

  private final EntityInsertionAdapter<ConfigEntity> __insertionAdapterOfConfigEntity;

  // Each shared statement compiles its fixed SQL once and is reused by its DAO method instead of
  // being rebuilt on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUser;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserSubscriptionStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserAdminMode;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUser;

  private final SharedSQLiteStatement __preparedStmtOfDeleteConfig;

  public AccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserProfileEntity = new EntityInsertionAdapter<UserProfileEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a profile that clashes with an existing key replaces the stored row
        // instead of raising a constraint error, so addUser also works as an overwrite.
        return "INSERT OR REPLACE INTO `userProfile` (`id`,`coachId`,`email`,`firstName`,`lastName`,`isAnonymous`,`marketingNewsAllowed`,`pushNotificationsAllowed`,`profilePictureId`,`didSelectMarketingPreferences`,`lastPlayedPracticeId`,`lastOpenedCategoryId`,`canReviewStartingFromDate`,`nextReviewDate`,`gender`,`status`,`subscriptionEndDate`,`saw_onboarding`,`admin_mode_enabled`,`platform`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserProfileEntity value) {
        // Index n binds the n-th column named in createQuery, so adding a column means changing
        // the column list, the placeholder count and this sequence together.
        bindString(stmt, 1, value.getId());
        bindString(stmt, 2, value.getCoachId());
        bindString(stmt, 3, value.getEmail());
        bindString(stmt, 4, value.getFirstName());
        bindString(stmt, 5, value.getLastName());
        // Booleans are written as 1 or 0, and getUser turns them back with != 0.
        stmt.bindLong(6, value.isAnonymous() ? 1 : 0);
        stmt.bindLong(7, value.getMarketingNewsAllowed() ? 1 : 0);
        stmt.bindLong(8, value.getPushNotificationsAllowed() ? 1 : 0);
        stmt.bindLong(9, value.getProfilePictureId());
        stmt.bindLong(10, value.getDidSelectMarketingPreferences() ? 1 : 0);
        bindString(stmt, 11, value.getLastPlayedPracticeId());
        bindString(stmt, 12, value.getLastOpenedCategoryId());
        // The three dates pass through DateConverter.fromDate and are bound with the DaoSupport
        // bindLong helper rather than with stmt.bindLong.
        bindLong(stmt, 13, __dateConverter.fromDate(value.getCanReviewStartingFromDate()));
        bindLong(stmt, 14, __dateConverter.fromDate(value.getNextReviewDate()));
        // Gender is stored as its enum constant name through __Gender_enumToString.
        bindString(stmt, 15, __Gender_enumToString(value.getGender()));
        bindString(stmt, 16, value.getStatus());
        bindLong(stmt, 17, __dateConverter.fromDate(value.getSubscriptionEndDate()));
        stmt.bindLong(18, value.getSawOnboarding() ? 1 : 0);
        stmt.bindLong(19, value.isAdminModeEnabled() ? 1 : 0);
        bindString(stmt, 20, value.getPlatform());
      }
    };
    this.__insertionAdapterOfConfigEntity = new EntityInsertionAdapter<ConfigEntity>(__db) {
      @Override
      public String createQuery() {
        // The same replace-on-conflict rule applies here: saving a config whose key clashes with a
        // stored one overwrites its value and type.
        return "INSERT OR REPLACE INTO `config` (`key`,`value`,`type`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigEntity value) {
        bindString(stmt, 1, value.getKey());
        bindString(stmt, 2, value.getValue());
        bindString(stmt, 3, value.getType());
      }
    };
    this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this empties the whole profile table.
        final String _query = "DELETE FROM userProfile";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserSubscriptionStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets status on every userProfile row, so this statement cannot target a single user.
        final String _query = "UPDATE userProfile SET status = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserAdminMode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // admin_mode_enabled receives the 1 or 0 that updateUserAdminMode derives from its
        // boolean.
        final String _query = "UPDATE userProfile SET admin_mode_enabled = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rewrites id, firstName and lastName on every row, and the three placeholders take
        // updateUser's arguments in that order.
        final String _query = "UPDATE userProfile SET id = ?, firstName = ?, lastName = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteConfig = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM config";
        return _query;
      }
    };
  }

  @Override
  public Object addUser(final UserProfileEntity addUser, final Continuation<? super Unit> continuation) {
    // true selects Room's transaction dispatcher, and the callable still opens and closes its own
    // transaction around the insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserProfileEntity.insert(addUser);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object saveConfig(final ConfigEntity config, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfConfigEntity.insert(config);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteUser(final Continuation<? super Unit> continuation) {
    // The argument array is empty because the DELETE has no placeholders; deleteConfig does the
    // same for the config table.
    return __executeUpdate(__db, __preparedStmtOfDeleteUser, new Object[0], continuation);
  }

  @Override
  public Object updateUserSubscriptionStatus(final String newStatus,
      final Continuation<? super Unit> continuation) {
    // The single element fills the one placeholder in UPDATE userProfile SET status = ?.
    return __executeUpdate(__db, __preparedStmtOfUpdateUserSubscriptionStatus, new Object[] {newStatus}, continuation);
  }

  @Override
  public Object updateUserAdminMode(final boolean adminMode,
      final Continuation<? super Unit> continuation) {
    // The boolean becomes 1L or 0L, matching how the insert adapter writes admin_mode_enabled.
    return __executeUpdate(__db, __preparedStmtOfUpdateUserAdminMode, new Object[] {adminMode ? 1L : 0L}, continuation);
  }

  @Override
  public Object updateUser(final String id, final String firstName, final String lastName,
      final Continuation<? super Unit> continuation) {
    return __executeUpdate(__db, __preparedStmtOfUpdateUser, new Object[] {id, firstName, lastName}, continuation);
  }

  @Override
  public Object deleteConfig(final Continuation<? super Unit> continuation) {
    return __executeUpdate(__db, __preparedStmtOfDeleteConfig, new Object[0], continuation);
  }

  @Override
  public Object getUser(final Continuation<? super UserProfileEntity> continuation) {
    // ORDER BY rowId LIMIT 1 picks the row with the smallest rowid when several rows exist.
    final String _sql = "SELECT * FROM userProfile ORDER BY rowId LIMIT 1";
    // The query is taken from Room's pool with zero arguments and is returned through release in
    // the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserProfileEntity>() {
      @Override
      public UserProfileEntity call() throws Exception {
        // false leaves the cursor as returned instead of copying it first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are resolved by name before the cursor moves, so a missing column throws
          // IllegalArgumentException even when the table is empty.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCoachId = CursorUtil.getColumnIndexOrThrow(_cursor, "coachId");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfIsAnonymous = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnonymous");
          final int _cursorIndexOfMarketingNewsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "marketingNewsAllowed");
          final int _cursorIndexOfPushNotificationsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotificationsAllowed");
          final int _cursorIndexOfProfilePictureId = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureId");
          final int _cursorIndexOfDidSelectMarketingPreferences = CursorUtil.getColumnIndexOrThrow(_cursor, "didSelectMarketingPreferences");
          final int _cursorIndexOfLastPlayedPracticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPlayedPracticeId");
          final int _cursorIndexOfLastOpenedCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOpenedCategoryId");
          final int _cursorIndexOfCanReviewStartingFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "canReviewStartingFromDate");
          final int _cursorIndexOfNextReviewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nextReviewDate");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSubscriptionEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionEndDate");
          final int _cursorIndexOfSawOnboarding = CursorUtil.getColumnIndexOrThrow(_cursor, "saw_onboarding");
          final int _cursorIndexOfIsAdminModeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_mode_enabled");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final UserProfileEntity _result;
          // moveToFirst returns false on an empty result, which makes getUser resume with null
          // rather than a profile.
          if(_cursor.moveToFirst()) {
            final Date _tmpCanReviewStartingFromDate = __dateConverter.toDate(getLong(_cursor, _cursorIndexOfCanReviewStartingFromDate));
            final Date _tmpNextReviewDate = __dateConverter.toDate(getLong(_cursor, _cursorIndexOfNextReviewDate));
            final Date _tmpSubscriptionEndDate = __dateConverter.toDate(getLong(_cursor, _cursorIndexOfSubscriptionEndDate));
            // Arguments follow the constructor's parameter order, which mirrors the insert
            // adapter's column order, and each integer flag becomes true for any non-zero value.
            _result = new UserProfileEntity(getString(_cursor, _cursorIndexOfId),
                getString(_cursor, _cursorIndexOfCoachId),
                getString(_cursor, _cursorIndexOfEmail),
                getString(_cursor, _cursorIndexOfFirstName),
                getString(_cursor, _cursorIndexOfLastName),
                _cursor.getInt(_cursorIndexOfIsAnonymous) != 0,
                _cursor.getInt(_cursorIndexOfMarketingNewsAllowed) != 0,
                _cursor.getInt(_cursorIndexOfPushNotificationsAllowed) != 0,
                _cursor.getInt(_cursorIndexOfProfilePictureId),
                _cursor.getInt(_cursorIndexOfDidSelectMarketingPreferences) != 0,
                getString(_cursor, _cursorIndexOfLastPlayedPracticeId),
                getString(_cursor, _cursorIndexOfLastOpenedCategoryId),
                _tmpCanReviewStartingFromDate,
                _tmpNextReviewDate,
                __Gender_stringToEnum(_cursor.getString(_cursorIndexOfGender)),
                getString(_cursor, _cursorIndexOfStatus),
                _tmpSubscriptionEndDate,
                _cursor.getInt(_cursorIndexOfSawOnboarding) != 0,
                _cursor.getInt(_cursorIndexOfIsAdminModeEnabled) != 0,
                getString(_cursor, _cursorIndexOfPlatform));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Because this runs in finally, the cursor is closed and the pooled query is released
          // even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getConfigByKey(final String key,
      final Continuation<? super ConfigEntity> continuation) {
    // The backticks quote key as an identifier, and the single ? is filled below before the query
    // runs.
    final String _sql = "SELECT * FROM config where `key` =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key is bound as NULL, and `key` = NULL is never true in SQL, so getConfigByKey(null)
    // resumes with null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ConfigEntity>() {
      @Override
      public ConfigEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final ConfigEntity _result;
          // Only the first matching row is mapped, and no match yields null.
          if(_cursor.moveToFirst()) {
            _result = new ConfigEntity(getString(_cursor, _cursorIndexOfKey),
                getString(_cursor, _cursorIndexOfValue), getString(_cursor, _cursorIndexOfType));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Room reads this list for converters that must be supplied from outside. It is empty because
  // DateConverter is created here as a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private String __Gender_enumToString(final Gender _value) {
    // A null Gender maps to a null name; otherwise name() gives the exact constant identifier.
    return _value == null ? null : _value.name();
  }

  private Gender __Gender_stringToEnum(final String _value) {
    // Gender.valueOf needs the exact constant name and throws IllegalArgumentException for
    // anything else, so renaming a constant breaks reading rows stored under the old name.
    return _value == null ? null : Gender.valueOf(_value);
  }
}
