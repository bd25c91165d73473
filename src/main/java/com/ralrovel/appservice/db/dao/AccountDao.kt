package com.ralrovel.appservice.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralrovel.appservice.db.entity.ConfigEntity
import com.ralrovel.appservice.db.entity.UserProfileEntity

@Dao
interface AccountDao {

   /**
    * Only the first row by rowId is read; any other rows in userProfile are ignored. (REPLACE gives
    * a re-saved user a new rowId, so the row is not always rowId 1.)
    */
   @Query("SELECT * FROM userProfile ORDER BY rowId LIMIT 1")
   suspend fun getUser(): UserProfileEntity?

   @Insert(onConflict = OnConflictStrategy.REPLACE)
   suspend fun addUser(addUser: UserProfileEntity)

   @Query("DELETE FROM userProfile")
   suspend fun deleteUser()

   /**
    * No WHERE clause: this and the two updates below change every row in userProfile.
    */
   @Query("UPDATE userProfile SET status = :newStatus")
   suspend fun updateUserSubscriptionStatus(newStatus: String)

   @Query("UPDATE userProfile SET admin_mode_enabled = :adminMode")
   suspend fun updateUserAdminMode(adminMode: Boolean)

   @Query("UPDATE userProfile SET id = :id, firstName = :firstName, lastName = :lastName")
   suspend fun updateUser(id: String, firstName: String, lastName: String)

   /**
    * Backquotes make key read as a column name rather than an SQL keyword.
    */
   @Query("SELECT * FROM config where `key` =:key")
   suspend fun getConfigByKey(key: String): ConfigEntity?

   @Insert(onConflict = OnConflictStrategy.REPLACE)
   suspend fun saveConfig(config: ConfigEntity)

   /**
    * Removes every config entry, not a single key.
    */
   @Query("DELETE FROM config")
   suspend fun deleteConfig()
}
