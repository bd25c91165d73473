/*
 * Builds a PracticeLocalStorage from the scope's CoachingDao and CoachingLocalStorage.
 */
package com.ralrovel.appservice

import com.ralrovel.appservice.db.dao.CoachingDao
import com.ralrovel.appservice.db.persistent.CoachingLocalStorage
import com.ralrovel.appservice.db.persistent.PracticeLocalStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PracticeLocalStorageFactory : (Scope, ParametersHolder) -> PracticeLocalStorage {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PracticeLocalStorage {
        // The DAO and the coaching storage are resolved separately by type, so they come from
        // whatever definitions the scope holds for CoachingDao and CoachingLocalStorage.
        return PracticeLocalStorage(scope.get<CoachingDao>(), scope.get<CoachingLocalStorage>())
    }
}
