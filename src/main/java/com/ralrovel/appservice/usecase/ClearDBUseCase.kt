/*
 * Wipes every local database table through clearAllTables, running on the IO dispatcher.
 */
package com.ralrovel.appservice.usecase

import com.ralrovel.appservice.db.KamaDB

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClearDBUseCase(
    private val db: KamaDB
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            db.clearAllTables()
        }
    }
}
