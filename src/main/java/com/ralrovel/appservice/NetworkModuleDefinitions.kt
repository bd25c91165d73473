/*
 * Fills a Koin Module by hand with 56 bindings, each resolved only by its own class. Every binding
 * is a BeanDefinition in the root scope with a null qualifier and no secondary types, wrapped in
 * an instance factory and indexed under its primary type. Nine are singletons: NetworkHandler,
 * AuthHandler, ApolloClient, FirebaseHandler and the five repositories. The other 47 are factories
 * that build a new object on every request. Only the nine singletons are queued for eager
 * creation, and only when the module's created-at-start flag is set; no handler, repository or use
 * case is constructed while the module is being filled.
 */
package com.ralrovel.appservice

import com.apollographql.apollo.ApolloClient
import com.ralrovel.appservice.db.persistent.AccountLocalStorage
import com.ralrovel.appservice.db.persistent.CoachingLocalStorage
import com.ralrovel.appservice.db.persistent.ContentLocalStorage
import com.ralrovel.appservice.db.persistent.JourneyLocalStorage
import com.ralrovel.appservice.db.persistent.PracticeLocalStorage
import com.ralrovel.appservice.remote.AccountRemoteSource
import com.ralrovel.appservice.remote.CoachingRemoteSource
import com.ralrovel.appservice.remote.ContentRemoteSource
import com.ralrovel.appservice.remote.JourneyRemoteSource
import com.ralrovel.appservice.remote.PracticeRemoteSource
import com.ralrovel.appservice.repository.AccountRepository
import com.ralrovel.appservice.repository.CoachingRepository
import com.ralrovel.appservice.repository.ContentRepository
import com.ralrovel.appservice.repository.JourneyRepository
import com.ralrovel.appservice.repository.PracticeRepository
import com.ralrovel.appservice.usecase.BookmarkCoachingProgrammeUseCase
import com.ralrovel.appservice.usecase.BookmarkJourneyCategoryUseCase
import com.ralrovel.appservice.usecase.BookmarkJourneyPracticeUseCase
import com.ralrovel.appservice.usecase.ClearDBUseCase
import com.ralrovel.appservice.usecase.CompleteCoachProgrammesUseCase
import com.ralrovel.appservice.usecase.CompleteCoachSessionUseCase
import com.ralrovel.appservice.usecase.CompleteCommitmentsUseCase
import com.ralrovel.appservice.usecase.CompletePracticeUseCase
import com.ralrovel.appservice.usecase.CreateUserUseCase
import com.ralrovel.appservice.usecase.DeleteUserUseCase
import com.ralrovel.appservice.usecase.GetActiveCoachProgrammesIdsUseCase
import com.ralrovel.appservice.usecase.GetCoachProgrammeBadgeByIdUseCase
import com.ralrovel.appservice.usecase.GetCoachProgrammeByIdUseCase
import com.ralrovel.appservice.usecase.GetCoachProgrammeByIdsUseCase
import com.ralrovel.appservice.usecase.GetCoachingContentByIdsUseCase
import com.ralrovel.appservice.usecase.GetCoachingContentUseCase
import com.ralrovel.appservice.usecase.GetCompletedCoachProgrammesUseCase
import com.ralrovel.appservice.usecase.GetConfigByKeyUseCase
import com.ralrovel.appservice.usecase.GetConfigUseCase
import com.ralrovel.appservice.usecase.GetContentUseCase
import com.ralrovel.appservice.usecase.GetFilteredCoachProgrammePreviewsUseCase
import com.ralrovel.appservice.usecase.GetGeneralQuestionsUseCase
import com.ralrovel.appservice.usecase.GetJourneyContentUseCase
import com.ralrovel.appservice.usecase.GetKamaRoomUseCase
import com.ralrovel.appservice.usecase.GetMyKamaContentUseCase
import com.ralrovel.appservice.usecase.GetPracticeByIdUseCase
import com.ralrovel.appservice.usecase.GetTagByCategoryIdUseCase
import com.ralrovel.appservice.usecase.GetTagsUseCase
import com.ralrovel.appservice.usecase.GetTodayContentByIdUseCase
import com.ralrovel.appservice.usecase.GetUserUseCase
import com.ralrovel.appservice.usecase.SaveCoachProgrammesUseCase
import com.ralrovel.appservice.usecase.SavePracticeProgressUseCase
import com.ralrovel.appservice.usecase.SaveSelectedQuestionOptionsUseCase
import com.ralrovel.appservice.usecase.SaveUserUseCase
import com.ralrovel.appservice.usecase.StartCoachProgrammeUseCase
import com.ralrovel.appservice.usecase.StartPracticeUseCase
import com.ralrovel.appservice.usecase.UpdateUserUseCase
import com.ralrovel.appservice.utils.AuthHandler
import com.ralrovel.appservice.utils.FirebaseHandler
import com.ralrovel.appservice.utils.NetworkHandler
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

// Registers handlers, remote sources, local storages and repositories as singletons or factories,
// and every use case as a factory, in the given Koin module.
object NetworkModuleDefinitions: Function1<Module, Unit> {
  /**
   * Runs top to bottom, recording one binding per block. The definition objects passed in are only
   * stored here; Koin invokes them later when a type is requested, or at start for eager
   * singletons. Because resolution happens at request time, the order of these blocks does not
   * decide which dependency exists first. Implementing Function1<Module, Unit> lets this object be
   * passed wherever a function taking a Module is expected.
   */
  override fun invoke(module: Module) {
    // Every BeanDefinition in this method follows one template: root scope, null qualifier, empty
    // secondaryTypes. Only primaryType, the definition object and kind change from block to block.
    // The caching behaviour comes from the InstanceFactory subclass chosen next, and in every
    // block that class is matched to the kind given here.
    val definition1 = BeanDefinition<NetworkHandler>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = NetworkHandler::class,
        qualifier = null,
        definition = NetworkModuleDefinition1,
        kind = Kind.Singleton,
        secondaryTypes = emptyList()
    )

    // SingleInstanceFactory runs the definition on the first get and returns that same object on
    // every later get. As a result, all consumers resolving NetworkHandler share one instance for
    // the life of the Koin container.
    val factory1 = SingleInstanceFactory<NetworkHandler>(definition1)
    // indexPrimaryType stores the factory under a key built from NetworkHandler::class, the null
    // qualifier and the root scope qualifier. With secondaryTypes empty, a lookup by a supertype
    // or an interface of NetworkHandler will not find this entry.
    module.indexPrimaryType(factory1)

    // _createdAtStart is a flag on the whole module, not on this binding. When it is true, the
    // singleton is built as Koin starts rather than on first request, so an exception thrown by
    // its definition appears at startup instead of at first use.
    if (module._createdAtStart) {
        // Adds the factory to the module's set of instances created at start. Only singleton
        // blocks carry this check, because a factory binding caches nothing that could usefully be
        // built ahead of time.
        module.prepareForCreationAtStart(factory1)
    }
    Pair(module, factory1)
    // AuthHandler uses the same singleton template, with AuthHandlerFactory as the definition Koin
    // runs to build it. Although the name ends in Factory, it is wired to a single binding, so it
    // runs only when no cached AuthHandler exists yet.
    val definition2 = BeanDefinition<AuthHandler>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AuthHandler::class,
        qualifier = null,
        definition = AuthHandlerFactory,
        kind = Kind.Singleton,
        secondaryTypes = emptyList()
    )

    // Caches one AuthHandler after the first get and hands that object to every later caller in
    // any scope, since the binding lives in the root scope.
    val factory2 = SingleInstanceFactory<AuthHandler>(definition2)
    // Keyed by AuthHandler::class with no qualifier. Another unqualified AuthHandler registration
    // in the root scope would therefore target this same key rather than sit beside it.
    module.indexPrimaryType(factory2)

    // Same eager check as in the NetworkHandler block. With the flag set, NetworkHandler and
    // AuthHandler are both queued in the order they were indexed.
    if (module._createdAtStart) {
        module.prepareForCreationAtStart(factory2)
    }
    Pair(module, factory2)
    // ApolloClient is bound by the library's own class, so any code asking Koin for an
    // ApolloClient gets the single client produced by apolloClientDefinition, not one it builds
    // itself.
    val definition3 = BeanDefinition<ApolloClient>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = ApolloClient::class,
        qualifier = null,
        definition = apolloClientDefinition,
        kind = Kind.Singleton,
        secondaryTypes = emptyList()
    )

    // Caching here means every component resolving ApolloClient shares one client, including
    // whatever resources that client holds.
    val factory3 = SingleInstanceFactory<ApolloClient>(definition3)
    // Indexed under ApolloClient::class only; a subclass or interface type requested from Koin
    // will not resolve to this entry.
    module.indexPrimaryType(factory3)

    // When the module is eager, the Apollo client is built at start alongside the two handlers
    // above.
    if (module._createdAtStart) {
        module.prepareForCreationAtStart(factory3)
    }
    Pair(module, factory3)
    // FirebaseHandler is the fourth and last handler-style singleton. From the remote sources
    // onward, bindings switch to Kind.Factory until the repositories.
    val definition4 = BeanDefinition<FirebaseHandler>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = FirebaseHandler::class,
        qualifier = null,
        definition = firebaseHandlerDefinition,
        kind = Kind.Singleton,
        secondaryTypes = emptyList()
    )

    // One FirebaseHandler is created on first request, or at start when the module is eager, and
    // reused from then on.
    val factory4 = SingleInstanceFactory<FirebaseHandler>(definition4)
    module.indexPrimaryType(factory4)

    // Last eager check before the factory blocks. Up to this point, an eager module would queue
    // four singletons.
    if (module._createdAtStart) {
        module.prepareForCreationAtStart(factory4)
    }
    Pair(module, factory4)
    // First factory-kind binding. Kind.Factory here, together with FactoryInstanceFactory below,
    // means NetworkModuleDefinition5 runs on every get of AccountRemoteSource.
    val definition5 = BeanDefinition<AccountRemoteSource>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AccountRemoteSource::class,
        qualifier = null,
        definition = NetworkModuleDefinition5,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )

    // FactoryInstanceFactory keeps no instance. Two separate get calls for AccountRemoteSource
    // produce two distinct objects, unlike the handlers above, which return the same object both
    // times.
    val factory5 = FactoryInstanceFactory<AccountRemoteSource>(definition5)
    // Factory blocks have no _createdAtStart check, so nothing from this binding is built at
    // startup even when the module is eager.
    module.indexPrimaryType(factory5)

    Pair(module, factory5)
    // CoachingRemoteSource follows the same per-request template, built by
    // NetworkModuleDefinition6 each time it is resolved.
    val definition6 = BeanDefinition<CoachingRemoteSource>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = CoachingRemoteSource::class,
        qualifier = null,
        definition = NetworkModuleDefinition6,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )

    val factory6 = FactoryInstanceFactory<CoachingRemoteSource>(definition6)
    module.indexPrimaryType(factory6)

    Pair(module, factory6)
    // ContentRemoteSource is a factory binding, resolved only by its own class.
    val definition7 = BeanDefinition<ContentRemoteSource>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = ContentRemoteSource::class,
        qualifier = null,
        definition = NetworkModuleDefinition7,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )

    val factory7 = FactoryInstanceFactory<ContentRemoteSource>(definition7)
    module.indexPrimaryType(factory7)

    Pair(module, factory7)
    // JourneyRemoteSource is another factory; each consumer that resolves it receives its own
    // instance.
    val definition8 = BeanDefinition<JourneyRemoteSource>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = JourneyRemoteSource::class,
        qualifier = null,
        definition = NetworkModuleDefinition8,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )

    val factory8 = FactoryInstanceFactory<JourneyRemoteSource>(definition8)
    module.indexPrimaryType(factory8)

    Pair(module, factory8)
    // PracticeRemoteSource is the fifth and last remote source, also a factory.
    val definition9 = BeanDefinition<PracticeRemoteSource>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = PracticeRemoteSource::class,
        qualifier = null,
        definition = NetworkModuleDefinition9,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )

    val factory9 = FactoryInstanceFactory<PracticeRemoteSource>(definition9)
    module.indexPrimaryType(factory9)

    Pair(module, factory9)
    // The five local storages are bound as factories too, so any state held in a storage object is
    // not shared between two consumers that each resolve one.
    val definition10 = BeanDefinition<AccountLocalStorage>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AccountLocalStorage::class,
        qualifier = null,
        definition = NetworkModuleDefinition10,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )

    val factory10 = FactoryInstanceFactory<AccountLocalStorage>(definition10)
    module.indexPrimaryType(factory10)

    Pair(module, factory10)
    // CoachingLocalStorage is a factory, built afresh by NetworkModuleDefinition11 on each
    // request.
    val definition11 = BeanDefinition<CoachingLocalStorage>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = CoachingLocalStorage::class,
        qualifier = null,
        definition = NetworkModuleDefinition11,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )

    val factory11 = FactoryInstanceFactory<CoachingLocalStorage>(definition11)
    module.indexPrimaryType(factory11)

    Pair(module, factory11)
    // ContentLocalStorage uses the same factory template.
    val definition12 = BeanDefinition<ContentLocalStorage>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = ContentLocalStorage::class,
        qualifier = null,
        definition = NetworkModuleDefinition12,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )

    val factory12 = FactoryInstanceFactory<ContentLocalStorage>(definition12)
    module.indexPrimaryType(factory12)

    Pair(module, factory12)
    // JourneyLocalStorage is a per-request factory binding.
    val definition13 = BeanDefinition<JourneyLocalStorage>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = JourneyLocalStorage::class,
        qualifier = null,
        definition = NetworkModuleDefinition13,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )

    val factory13 = FactoryInstanceFactory<JourneyLocalStorage>(definition13)
    module.indexPrimaryType(factory13)

    Pair(module, factory13)
    // PracticeLocalStorage is built by PracticeLocalStorageFactory, but it follows the same
    // factory template as the other storages.
    val definition14 = BeanDefinition<PracticeLocalStorage>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = PracticeLocalStorage::class,
        qualifier = null,
        definition = PracticeLocalStorageFactory,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )

    // Last storage factory. After this line, 14 bindings are indexed: four singletons and ten
    // factories.
    val factory14 = FactoryInstanceFactory<PracticeLocalStorage>(definition14)
    module.indexPrimaryType(factory14)

    Pair(module, factory14)
    // Repositories switch back to singletons. Whatever state a repository instance holds is shared
    // by every consumer that resolves it, for as long as the Koin container lives.
    val definition15 = BeanDefinition<AccountRepository>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AccountRepository::class,
        qualifier = null,
        definition = AccountRepositoryFactory,
        kind = Kind.Singleton,
        secondaryTypes = emptyList()
    )

    // Caches the AccountRepository built by AccountRepositoryFactory on the first get; later gets
    // return that object.
    val factory15 = SingleInstanceFactory<AccountRepository>(definition15)
    module.indexPrimaryType(factory15)

    // When the module is eager, the repositories are queued for start-up creation after the four
    // handler singletons, following index order.
    if (module._createdAtStart) {
        module.prepareForCreationAtStart(factory15)
    }
    Pair(module, factory15)
    // CoachingRepository is a root-scope singleton keyed by its class alone.
    val definition16 = BeanDefinition<CoachingRepository>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = CoachingRepository::class,
        qualifier = null,
        definition = CoachingRepositoryFactory,
        kind = Kind.Singleton,
        secondaryTypes = emptyList()
    )

    // One CoachingRepository instance is created and reused.
    val factory16 = SingleInstanceFactory<CoachingRepository>(definition16)
    module.indexPrimaryType(factory16)

    if (module._createdAtStart) {
        module.prepareForCreationAtStart(factory16)
    }
    Pair(module, factory16)
    // ContentRepository follows the same singleton template.
    val definition17 = BeanDefinition<ContentRepository>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = ContentRepository::class,
        qualifier = null,
        definition = ContentRepositoryFactory,
        kind = Kind.Singleton,
        secondaryTypes = emptyList()
    )

    // Shared single ContentRepository after first creation.
    val factory17 = SingleInstanceFactory<ContentRepository>(definition17)
    module.indexPrimaryType(factory17)

    if (module._createdAtStart) {
        module.prepareForCreationAtStart(factory17)
    }
    Pair(module, factory17)
    // JourneyRepository is a singleton resolved only by JourneyRepository::class.
    val definition18 = BeanDefinition<JourneyRepository>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = JourneyRepository::class,
        qualifier = null,
        definition = JourneyRepositoryFactory,
        kind = Kind.Singleton,
        secondaryTypes = emptyList()
    )

    // Only one JourneyRepository is built per Koin container.
    val factory18 = SingleInstanceFactory<JourneyRepository>(definition18)
    module.indexPrimaryType(factory18)

    if (module._createdAtStart) {
        module.prepareForCreationAtStart(factory18)
    }
    Pair(module, factory18)
    // PracticeRepository is the last singleton binding in this method.
    val definition19 = BeanDefinition<PracticeRepository>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = PracticeRepository::class,
        qualifier = null,
        definition = PracticeRepositoryFactory,
        kind = Kind.Singleton,
        secondaryTypes = emptyList()
    )

    // Caches the single PracticeRepository.
    val factory19 = SingleInstanceFactory<PracticeRepository>(definition19)
    module.indexPrimaryType(factory19)

    // Final eager check. In total, an eager module queues exactly nine singletons, four handlers
    // and five repositories, and none of the 47 factory bindings.
    if (module._createdAtStart) {
        module.prepareForCreationAtStart(factory19)
    }
    Pair(module, factory19)
    // From here to the end, every binding is a use case registered as a factory. That is 37
    // blocks, from SaveUserUseCase through GetConfigUseCase, and each get builds a new use-case
    // object.
    val definition20 = BeanDefinition<SaveUserUseCase>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = SaveUserUseCase::class,
        qualifier = null,
        definition = SaveUserUseCaseFactory,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )

    // A fresh SaveUserUseCase is built on each request; nothing about it is cached by Koin.
    val factory20 = FactoryInstanceFactory<SaveUserUseCase>(definition20)
    module.indexPrimaryType(factory20)

    Pair(module, factory20)
    // GetUserUseCase is a factory bound to its own class.
    val definition21 = BeanDefinition<GetUserUseCase>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = GetUserUseCase::class,
        qualifier = null,
        definition = GetUserUseCaseFactory,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )

    val factory21 = FactoryInstanceFactory<GetUserUseCase>(definition21)
    module.indexPrimaryType(factory21)

    Pair(module, factory21)
    // CreateUserUseCase is resolved per request through CreateUserUseCaseFactory.
    val definition22 = BeanDefinition<CreateUserUseCase>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = CreateUserUseCase::class,
        qualifier = null,
        definition = CreateUserUseCaseFactory,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )

    val factory22 = FactoryInstanceFactory<CreateUserUseCase>(definition22)
    module.indexPrimaryType(factory22)

    Pair(module, factory22)
    // UpdateUserUseCase follows the same factory template.
    val definition23 = BeanDefinition<UpdateUserUseCase>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UpdateUserUseCase::class,
        qualifier = null,
        definition = UpdateUserUseCaseFactory,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )

    val factory23 = FactoryInstanceFactory<UpdateUserUseCase>(definition23)
    module.indexPrimaryType(factory23)

    Pair(module, factory23)
    // DeleteUserUseCase is a factory binding, so each consumer gets its own instance.
    val definition24 = BeanDefinition<DeleteUserUseCase>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = DeleteUserUseCase::class,
        qualifier = null,
        definition = DeleteUserUseCaseFactory,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )

    val factory24 = FactoryInstanceFactory<DeleteUserUseCase>(definition24)
    module.indexPrimaryType(factory24)

    Pair(module, factory24)
    // ClearDBUseCase is registered as a factory like the other use cases.
    val definition25 = BeanDefinition<ClearDBUseCase>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = ClearDBUseCase::class,
        qualifier = null,
        definition = ClearDBUseCaseFactory,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )

    val factory25 = FactoryInstanceFactory<ClearDBUseCase>(definition25)
    module.indexPrimaryType(factory25)

    Pair(module, factory25)
    // GetContentUseCase is the first content-related use case, also built per request.
    val definition26 = BeanDefinition<GetContentUseCase>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = GetContentUseCase::class,
        qualifier = null,
        definition = GetContentUseCaseFactory,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )

    val factory26 = FactoryInstanceFactory<GetContentUseCase>(definition26)
    module.indexPrimaryType(factory26)

    Pair(module, factory26)
    // GetTagsUseCase is a factory keyed by its class with no qualifier.
    val definition27 = BeanDefinition<GetTagsUseCase>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = GetTagsUseCase::class,
        qualifier = null,
        definition = GetTagsUseCaseFactory,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )

    val factory27 = FactoryInstanceFactory<GetTagsUseCase>(definition27)
    module.indexPrimaryType(factory27)

    Pair(module, factory27)
    // GetTagByCategoryIdUseCase is a separate class from GetTagsUseCase, so the two never share a
    // key.
    val definition28 = BeanDefinition<GetTagByCategoryIdUseCase>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = GetTagByCategoryIdUseCase::class,
        qualifier = null,
        definition = GetTagByCategoryIdUseCaseFactory,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )

    val factory28 = FactoryInstanceFactory<GetTagByCategoryIdUseCase>(definition28)
    module.indexPrimaryType(factory28)

    Pair(module, factory28)
    // GetConfigByKeyUseCase is built by getConfigByKeyUseCaseDefinition. Definition objects from
    // here to GetCoachProgrammeByIdsUseCase use this lower-case naming, but they play the same
    // role as the objects above.
    val definition29 = BeanDefinition<GetConfigByKeyUseCase>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = GetConfigByKeyUseCase::class,
        qualifier = null,
        definition = getConfigByKeyUseCaseDefinition,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )

    val factory29 = FactoryInstanceFactory<GetConfigByKeyUseCase>(definition29)
    module.indexPrimaryType(factory29)

    Pair(module, factory29)
    // GetTodayContentByIdUseCase is a per-request factory.
    val definition30 = BeanDefinition<GetTodayContentByIdUseCase>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = GetTodayContentByIdUseCase::class,
        qualifier = null,
        definition = getTodayContentByIdUseCaseDefinition,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )

    val factory30 = FactoryInstanceFactory<GetTodayContentByIdUseCase>(definition30)
    module.indexPrimaryType(factory30)

    Pair(module, factory30)
    // GetJourneyContentUseCase is a factory resolved only by its own class.
    val definition31 = BeanDefinition<GetJourneyContentUseCase>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = GetJourneyContentUseCase::class,
        qualifier = null,
        definition = getJourneyContentUseCaseDefinition,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )

    val factory31 = FactoryInstanceFactory<GetJourneyContentUseCase>(definition31)
    module.indexPrimaryType(factory31)

    Pair(module, factory31)
    // BookmarkJourneyCategoryUseCase is a factory; each resolution yields a new instance.
    val definition32 = BeanDefinition<BookmarkJourneyCategoryUseCase>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = BookmarkJourneyCategoryUseCase::class,
        qualifier = null,
        definition = bookmarkJourneyCategoryUseCaseDefinition,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )

    val factory32 = FactoryInstanceFactory<BookmarkJourneyCategoryUseCase>(definition32)
    module.indexPrimaryType(factory32)

    Pair(module, factory32)
    // BookmarkJourneyPracticeUseCase follows the same template.
    val definition33 = BeanDefinition<BookmarkJourneyPracticeUseCase>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = BookmarkJourneyPracticeUseCase::class,
        qualifier = null,
        definition = bookmarkJourneyPracticeUseCaseDefinition,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )

    val factory33 = FactoryInstanceFactory<BookmarkJourneyPracticeUseCase>(definition33)
    module.indexPrimaryType(factory33)

    Pair(module, factory33)
    // GetKamaRoomUseCase is a factory bound by its primary type.
    val definition34 = BeanDefinition<GetKamaRoomUseCase>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = GetKamaRoomUseCase::class,
        qualifier = null,
        definition = getKamaRoomUseCaseDefinition,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )

    val factory34 = FactoryInstanceFactory<GetKamaRoomUseCase>(definition34)
    module.indexPrimaryType(factory34)

    Pair(module, factory34)
    // GetPracticeByIdUseCase is resolved per request.
    val definition35 = BeanDefinition<GetPracticeByIdUseCase>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = GetPracticeByIdUseCase::class,
        qualifier = null,
        definition = getPracticeByIdUseCaseDefinition,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )

    val factory35 = FactoryInstanceFactory<GetPracticeByIdUseCase>(definition35)
    module.indexPrimaryType(factory35)

    Pair(module, factory35)
    // GetCoachingContentUseCase and GetCoachingContentByIdsUseCase, in the next block, are
    // distinct classes with separate keys.
    val definition36 = BeanDefinition<GetCoachingContentUseCase>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = GetCoachingContentUseCase::class,
        qualifier = null,
        definition = getCoachingContentUseCaseDefinition,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )

    val factory36 = FactoryInstanceFactory<GetCoachingContentUseCase>(definition36)
    module.indexPrimaryType(factory36)

    Pair(module, factory36)
    val definition37 = BeanDefinition<GetCoachingContentByIdsUseCase>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = GetCoachingContentByIdsUseCase::class,
        qualifier = null,
        definition = getCoachingContentByIdsUseCaseDefinition,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )

    val factory37 = FactoryInstanceFactory<GetCoachingContentByIdsUseCase>(definition37)
    module.indexPrimaryType(factory37)

    Pair(module, factory37)
    // GetMyKamaContentUseCase is a factory binding.
    val definition38 = BeanDefinition<GetMyKamaContentUseCase>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = GetMyKamaContentUseCase::class,
        qualifier = null,
        definition = getMyKamaContentUseCaseDefinition,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )

    val factory38 = FactoryInstanceFactory<GetMyKamaContentUseCase>(definition38)
    module.indexPrimaryType(factory38)

    Pair(module, factory38)
    // GetActiveCoachProgrammesIdsUseCase is resolved per request by its class.
    val definition39 = BeanDefinition<GetActiveCoachProgrammesIdsUseCase>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = GetActiveCoachProgrammesIdsUseCase::class,
        qualifier = null,
        definition = getActiveCoachProgrammesIdsUseCaseDefinition,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )

    val factory39 = FactoryInstanceFactory<GetActiveCoachProgrammesIdsUseCase>(definition39)
    module.indexPrimaryType(factory39)

    Pair(module, factory39)
    // GetCoachProgrammeByIdUseCase and GetCoachProgrammeByIdsUseCase, two blocks later, differ
    // only by the trailing s, yet they are separate classes with separate keys.
    val definition40 = BeanDefinition<GetCoachProgrammeByIdUseCase>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = GetCoachProgrammeByIdUseCase::class,
        qualifier = null,
        definition = getCoachProgrammeByIdUseCaseDefinition,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )

    val factory40 = FactoryInstanceFactory<GetCoachProgrammeByIdUseCase>(definition40)
    module.indexPrimaryType(factory40)

    Pair(module, factory40)
    // GetFilteredCoachProgrammePreviewsUseCase is a factory like the rest.
    val definition41 = BeanDefinition<GetFilteredCoachProgrammePreviewsUseCase>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = GetFilteredCoachProgrammePreviewsUseCase::class,
        qualifier = null,
        definition = getFilteredCoachProgrammePreviewsUseCaseDefinition,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )

    val factory41 = FactoryInstanceFactory<GetFilteredCoachProgrammePreviewsUseCase>(definition41)
    module.indexPrimaryType(factory41)

    Pair(module, factory41)
    val definition42 = BeanDefinition<GetCoachProgrammeByIdsUseCase>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = GetCoachProgrammeByIdsUseCase::class,
        qualifier = null,
        definition = getCoachProgrammeByIdsUseCaseDefinition,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )

    val factory42 = FactoryInstanceFactory<GetCoachProgrammeByIdsUseCase>(definition42)
    module.indexPrimaryType(factory42)

    Pair(module, factory42)
    // BookmarkCoachingProgrammeUseCase is the last binding that uses a lower-case definition
    // object.
    val definition43 = BeanDefinition<BookmarkCoachingProgrammeUseCase>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = BookmarkCoachingProgrammeUseCase::class,
        qualifier = null,
        definition = bookmarkCoachingProgrammeUseCaseDefinition,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )

    val factory43 = FactoryInstanceFactory<BookmarkCoachingProgrammeUseCase>(definition43)
    module.indexPrimaryType(factory43)

    Pair(module, factory43)
    // CompleteCommitmentsUseCase returns to the NetworkModuleDefinition naming, numbered after its
    // block, with the same factory behaviour.
    val definition44 = BeanDefinition<CompleteCommitmentsUseCase>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = CompleteCommitmentsUseCase::class,
        qualifier = null,
        definition = NetworkModuleDefinition44,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )

    val factory44 = FactoryInstanceFactory<CompleteCommitmentsUseCase>(definition44)
    module.indexPrimaryType(factory44)

    Pair(module, factory44)
    // StartCoachProgrammeUseCase is built per request by NetworkModuleDefinition45.
    val definition45 = BeanDefinition<StartCoachProgrammeUseCase>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = StartCoachProgrammeUseCase::class,
        qualifier = null,
        definition = NetworkModuleDefinition45,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )

    val factory45 = FactoryInstanceFactory<StartCoachProgrammeUseCase>(definition45)
    module.indexPrimaryType(factory45)

    Pair(module, factory45)
    // CompleteCoachSessionUseCase is a factory binding.
    val definition46 = BeanDefinition<CompleteCoachSessionUseCase>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = CompleteCoachSessionUseCase::class,
        qualifier = null,
        definition = NetworkModuleDefinition46,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )

    val factory46 = FactoryInstanceFactory<CompleteCoachSessionUseCase>(definition46)
    module.indexPrimaryType(factory46)

    Pair(module, factory46)
    // CompleteCoachProgrammesUseCase is resolved per request.
    val definition47 = BeanDefinition<CompleteCoachProgrammesUseCase>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = CompleteCoachProgrammesUseCase::class,
        qualifier = null,
        definition = NetworkModuleDefinition47,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )

    val factory47 = FactoryInstanceFactory<CompleteCoachProgrammesUseCase>(definition47)
    module.indexPrimaryType(factory47)

    Pair(module, factory47)
    // GetCompletedCoachProgrammesUseCase follows the same template.
    val definition48 = BeanDefinition<GetCompletedCoachProgrammesUseCase>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = GetCompletedCoachProgrammesUseCase::class,
        qualifier = null,
        definition = NetworkModuleDefinition48,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )

    val factory48 = FactoryInstanceFactory<GetCompletedCoachProgrammesUseCase>(definition48)
    module.indexPrimaryType(factory48)

    Pair(module, factory48)
    // GetCoachProgrammeBadgeByIdUseCase is a factory keyed by its class.
    val definition49 = BeanDefinition<GetCoachProgrammeBadgeByIdUseCase>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = GetCoachProgrammeBadgeByIdUseCase::class,
        qualifier = null,
        definition = NetworkModuleDefinition49,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )

    val factory49 = FactoryInstanceFactory<GetCoachProgrammeBadgeByIdUseCase>(definition49)
    module.indexPrimaryType(factory49)

    Pair(module, factory49)
    // StartPracticeUseCase, SavePracticeProgressUseCase and CompletePracticeUseCase are three
    // consecutive factory bindings.
    val definition50 = BeanDefinition<StartPracticeUseCase>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = StartPracticeUseCase::class,
        qualifier = null,
        definition = NetworkModuleDefinition50,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )

    val factory50 = FactoryInstanceFactory<StartPracticeUseCase>(definition50)
    module.indexPrimaryType(factory50)

    Pair(module, factory50)
    val definition51 = BeanDefinition<SavePracticeProgressUseCase>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = SavePracticeProgressUseCase::class,
        qualifier = null,
        definition = NetworkModuleDefinition51,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )

    val factory51 = FactoryInstanceFactory<SavePracticeProgressUseCase>(definition51)
    module.indexPrimaryType(factory51)

    Pair(module, factory51)
    val definition52 = BeanDefinition<CompletePracticeUseCase>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = CompletePracticeUseCase::class,
        qualifier = null,
        definition = NetworkModuleDefinition52,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )

    val factory52 = FactoryInstanceFactory<CompletePracticeUseCase>(definition52)
    module.indexPrimaryType(factory52)

    Pair(module, factory52)
    // GetGeneralQuestionsUseCase is a factory binding.
    val definition53 = BeanDefinition<GetGeneralQuestionsUseCase>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = GetGeneralQuestionsUseCase::class,
        qualifier = null,
        definition = NetworkModuleDefinition53,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )

    val factory53 = FactoryInstanceFactory<GetGeneralQuestionsUseCase>(definition53)
    module.indexPrimaryType(factory53)

    Pair(module, factory53)
    // SaveSelectedQuestionOptionsUseCase is resolved per request.
    val definition54 = BeanDefinition<SaveSelectedQuestionOptionsUseCase>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = SaveSelectedQuestionOptionsUseCase::class,
        qualifier = null,
        definition = NetworkModuleDefinition54,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )

    val factory54 = FactoryInstanceFactory<SaveSelectedQuestionOptionsUseCase>(definition54)
    module.indexPrimaryType(factory54)

    Pair(module, factory54)
    // SaveCoachProgrammesUseCase is a factory like the other use cases.
    val definition55 = BeanDefinition<SaveCoachProgrammesUseCase>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = SaveCoachProgrammesUseCase::class,
        qualifier = null,
        definition = NetworkModuleDefinition55,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )

    val factory55 = FactoryInstanceFactory<SaveCoachProgrammesUseCase>(definition55)
    module.indexPrimaryType(factory55)

    Pair(module, factory55)
    // Last binding. GetConfigUseCase is a different class from GetConfigByKeyUseCase, so both
    // coexist under separate keys.
    val definition56 = BeanDefinition<GetConfigUseCase>(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = GetConfigUseCase::class,
        qualifier = null,
        definition = NetworkModuleDefinition56,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )

    val factory56 = FactoryInstanceFactory<GetConfigUseCase>(definition56)
    // After this index, the module holds 56 primary-type entries, one per distinct class, with
    // nothing yet instantiated unless Koin later starts with the module eager.
    module.indexPrimaryType(factory56)

    Pair(module, factory56)
  }
}
