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
    * Only the row with rowId 1 is read; any other rows in user_table are ignored.
    */
   @Query("SELECT * FROM user_table WHERE rowId = 1")
   suspend fun getUser(): UserProfileEntity?

   @Insert(onConflict = OnConflictStrategy.REPLACE)
   suspend fun addUser(addUser: UserProfileEntity)

   @Query("DELETE FROM user_table")
   suspend fun deleteUser()

   /**
    * No WHERE clause: this and the two updates below change every row in user_table.
    */
   @Query("UPDATE user_table SET subscription_status = :newStatus")
   suspend fun updateUserSubscriptionStatus(newStatus: String)

   @Query("UPDATE user_table SET admin_mode = :adminMode")
   suspend fun updateUserAdminMode(adminMode: Boolean)

   @Query("UPDATE user_table SET id = :id, first_name = :firstName, last_name = :lastName")
   suspend fun updateUser(id: Int, firstName: String, lastName: String)

   /**
    * Backquotes make key read as a column name rather than an SQL keyword.
    */
   @Query("SELECT * FROM config_table where `key` =:key")
   suspend fun getConfigByKey(key: String): ConfigEntity?

   @Insert(onConflict = OnConflictStrategy.REPLACE)
   suspend fun saveConfig(config: ConfigEntity)

   /**
    * Removes every config entry, not a single key.
    */
   @Query("DELETE FROM config_table")
   suspend fun deleteConfig()
}
