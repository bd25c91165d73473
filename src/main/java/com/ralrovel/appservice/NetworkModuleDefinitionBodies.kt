/*
 * Holds Koin definition bodies, each an object that implements the (Scope, ParametersHolder)
 * function type so it can be registered where a definition lambda is expected. Each invoke builds
 * one new instance and asks the scope for every constructor argument with scope.get(). The type of
 * each argument is inferred from the parameter it fills. Nothing is resolved until Koin calls the
 * definition, and a type with no definition fails at that point with Koin's
 * NoDefinitionFoundException. Whether an instance is reused depends on how each object is
 * registered, not on these bodies.
 */
package com.ralrovel.appservice

import com.ralrovel.appservice.db.persistent.AccountLocalStorage
import com.ralrovel.appservice.db.persistent.CoachingLocalStorage
import com.ralrovel.appservice.db.persistent.ContentLocalStorage
import com.ralrovel.appservice.db.persistent.JourneyLocalStorage
import com.ralrovel.appservice.remote.AccountRemoteSource
import com.ralrovel.appservice.remote.CoachingRemoteSource
import com.ralrovel.appservice.remote.ContentRemoteSource
import com.ralrovel.appservice.remote.JourneyRemoteSource
import com.ralrovel.appservice.remote.PracticeRemoteSource
import com.ralrovel.appservice.usecase.CompleteCoachProgrammesUseCase
import com.ralrovel.appservice.usecase.CompleteCoachSessionUseCase
import com.ralrovel.appservice.usecase.CompleteCommitmentsUseCase
import com.ralrovel.appservice.usecase.CompletePracticeUseCase
import com.ralrovel.appservice.usecase.GetCoachProgrammeBadgeByIdUseCase
import com.ralrovel.appservice.usecase.GetCompletedCoachProgrammesUseCase
import com.ralrovel.appservice.usecase.GetConfigUseCase
import com.ralrovel.appservice.usecase.GetGeneralQuestionsUseCase
import com.ralrovel.appservice.usecase.SaveCoachProgrammesUseCase
import com.ralrovel.appservice.usecase.SavePracticeProgressUseCase
import com.ralrovel.appservice.usecase.SaveSelectedQuestionOptionsUseCase
import com.ralrovel.appservice.usecase.StartCoachProgrammeUseCase
import com.ralrovel.appservice.usecase.StartPracticeUseCase
import com.ralrovel.appservice.utils.NetworkHandler
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// The bodies of NetworkModuleDefinitions that have no *Factory/*Definition of their own; each
// resolves its constructor arguments from the scope and ignores the passed parameters.

internal object NetworkModuleDefinition1 : (Scope, ParametersHolder) -> NetworkHandler {
    /**
     * androidApplication() reads the Application given to Koin at start-up, and it fails if Koin
     * was started without an Android context.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = provideNetworkHandler(scope.androidApplication())
}

internal object NetworkModuleDefinition5 : (Scope, ParametersHolder) -> AccountRemoteSource {
    /**
     * The single get() resolves the type of AccountRemoteSource's one constructor parameter.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = AccountRemoteSource(scope.get())
}

internal object NetworkModuleDefinition6 : (Scope, ParametersHolder) -> CoachingRemoteSource {
    /**
     * The constructor argument is looked up at each invoke, so it must be defined somewhere in the
     * started graph.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CoachingRemoteSource(scope.get())
}

internal object NetworkModuleDefinition7 : (Scope, ParametersHolder) -> ContentRemoteSource {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ContentRemoteSource(scope.get())
}

internal object NetworkModuleDefinition8 : (Scope, ParametersHolder) -> JourneyRemoteSource {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = JourneyRemoteSource(scope.get())
}

/**
 * As with the other remote sources, this one takes a single dependency resolved by its parameter
 * type.
 */
internal object NetworkModuleDefinition9 : (Scope, ParametersHolder) -> PracticeRemoteSource {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = PracticeRemoteSource(scope.get())
}

internal object NetworkModuleDefinition10 : (Scope, ParametersHolder) -> AccountLocalStorage {
    /**
     * AccountLocalStorage takes one dependency, resolved by its parameter type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = AccountLocalStorage(scope.get())
}

internal object NetworkModuleDefinition11 : (Scope, ParametersHolder) -> CoachingLocalStorage {
    /**
     * Each of the three get() calls resolves the type of its own parameter position, so the
     * arguments can be three different services.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CoachingLocalStorage(scope.get(), scope.get(), scope.get())
}

internal object NetworkModuleDefinition12 : (Scope, ParametersHolder) -> ContentLocalStorage {
    /**
     * The two arguments are resolved in parameter order, each by its own type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ContentLocalStorage(scope.get(), scope.get())
}

internal object NetworkModuleDefinition13 : (Scope, ParametersHolder) -> JourneyLocalStorage {
    /**
     * JourneyLocalStorage follows the same two-argument pattern as ContentLocalStorage.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = JourneyLocalStorage(scope.get(), scope.get())
}

internal object NetworkModuleDefinition44 : (Scope, ParametersHolder) -> CompleteCommitmentsUseCase {
    /**
     * The use cases from here on each take exactly one constructor argument, resolved by its
     * parameter type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CompleteCommitmentsUseCase(scope.get())
}

internal object NetworkModuleDefinition45 : (Scope, ParametersHolder) -> StartCoachProgrammeUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = StartCoachProgrammeUseCase(scope.get())
}

internal object NetworkModuleDefinition46 : (Scope, ParametersHolder) -> CompleteCoachSessionUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CompleteCoachSessionUseCase(scope.get())
}

internal object NetworkModuleDefinition47 : (Scope, ParametersHolder) -> CompleteCoachProgrammesUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CompleteCoachProgrammesUseCase(scope.get())
}

internal object NetworkModuleDefinition48 : (Scope, ParametersHolder) -> GetCompletedCoachProgrammesUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GetCompletedCoachProgrammesUseCase(scope.get())
}

internal object NetworkModuleDefinition49 : (Scope, ParametersHolder) -> GetCoachProgrammeBadgeByIdUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GetCoachProgrammeBadgeByIdUseCase(scope.get())
}

internal object NetworkModuleDefinition50 : (Scope, ParametersHolder) -> StartPracticeUseCase {
    /**
     * StartPracticeUseCase receives whatever the graph defines for its parameter type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = StartPracticeUseCase(scope.get())
}

internal object NetworkModuleDefinition51 : (Scope, ParametersHolder) -> SavePracticeProgressUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SavePracticeProgressUseCase(scope.get())
}

internal object NetworkModuleDefinition52 : (Scope, ParametersHolder) -> CompletePracticeUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CompletePracticeUseCase(scope.get())
}

internal object NetworkModuleDefinition53 : (Scope, ParametersHolder) -> GetGeneralQuestionsUseCase {
    /**
     * GetGeneralQuestionsUseCase is built the same way, with one dependency resolved from the
     * scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GetGeneralQuestionsUseCase(scope.get())
}

internal object NetworkModuleDefinition54 : (Scope, ParametersHolder) -> SaveSelectedQuestionOptionsUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SaveSelectedQuestionOptionsUseCase(scope.get())
}

internal object NetworkModuleDefinition55 : (Scope, ParametersHolder) -> SaveCoachProgrammesUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SaveCoachProgrammesUseCase(scope.get())
}

internal object NetworkModuleDefinition56 : (Scope, ParametersHolder) -> GetConfigUseCase {
    /**
     * GetConfigUseCase is built fresh on each invoke, with its single argument taken from the
     * scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GetConfigUseCase(scope.get())
}
