/*
 * Builds this component's objects lazily and then hands back the same object for the life of the
 * component. Each field wraps an ActivitySwitchingProvider in Dagger's DoubleCheck, which calls
 * through on the first get() and caches the result. The provider's integer id picks the branch in
 * get() that builds the object. Branches take shared objects such as the RetrofitClient,
 * NetworkContext, configuration data and preferences from SingletonComponentImpl, and sibling
 * objects from this component's own cached fields, so a first request can resolve a whole chain.
 * The builder methods pass both components on, so child builders reach the same providers.
 */
package it.brirevio.sara

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
import app.cards.QuickActionsRepository
import javax.inject.Provider
import dagger.internal.DoubleCheck
import it.brirevio.sara.network.appointment.AppointmentDetails
import it.brirevio.sara.network.appointment.AppointmentRepository
import it.brirevio.sara.network.authentication.AuthenticationRepository
import it.brirevio.sara.network.bollo.BolloRepository
import it.brirevio.sara.network.caseopen.CaseRepository
import it.brirevio.sara.network.carroattrezzi.CarroattrezziRepository
import it.brirevio.sara.network.configuration.ConfigurationRepository
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.customer.CommunicationConsentsRepository
import it.brirevio.sara.network.customer.CustomerRepository
import it.brirevio.sara.network.customer.CustomerRepository2
import it.brirevio.sara.network.distrazioneguida.DistrazioneGuidaRepository
import it.brirevio.sara.network.evtrip.EvTripRepository
import it.brirevio.sara.network.findcar.FindCarRepository
import it.brirevio.sara.network.freeutilities.FreeUtilitiesRepository
import it.brirevio.sara.network.guidobene.GuidoBeneRepository
import it.brirevio.sara.network.map.MapRepository
import it.brirevio.sara.network.meteo.MeteoRepository
import it.brirevio.sara.network.notifications.NotificationsRepository
import it.brirevio.sara.network.polizza.PolizzaRepository
import it.brirevio.sara.network.promo.PromoRepository
import it.brirevio.sara.network.ruotalibera.RuotaLiberaRepository
import it.brirevio.sara.network.sarapass.SarapassRepository
import it.brirevio.sara.network.sinistro.SinistroRepository
import it.brirevio.sara.network.trafficovervoice.TrafficOverVoiceRepository
import it.brirevio.sara.recaptcha.RecaptchaRepository
import it.brirevio.sara.homepage.NewFeaturesRepository
import it.brirevio.sara.octo.AppSession
import it.brirevio.sara.services.WalletOverviewViewModel
import app.livedata.LiveEventManager
import app.livedata.RootNavigationEventManager

/**
 * The singleton component and the activityModule holder are kept as public fields so the switching
 * providers and child builders can reach them. Field initializers run top to bottom and capture
 * this. No provider may be resolved before construction finishes, because a branch that reads a
 * later field would find it unassigned (null on the JVM).
 */
class ActivityRetainedComponentImpl(
    @JvmField val singletonComponent: SingletonComponentImpl,
    @JvmField val activityModule: EmptyHolder,
) : HiltComponentBase() {
    /**
     * Holds the same reference as this. It is what ViewModelCBuilder and ActivityCBuilder receive,
     * so those builders see the providers declared below.
     */
    @JvmField val component: ActivityRetainedComponentImpl = this

    /**
     * Because of DoubleCheck, getActivityRetainedLifecycle returns one lifecycle object for all
     * calls on this component.
     */
    @JvmField val activityRetainedLifecycleProvider: Provider<ActivityRetainedLifecycle> = DoubleCheck.provider(ActivitySwitchingProvider(singletonComponent, this, 0))

    /**
     * Every branch from 3 to 32 except 11 calls this provider's get(). Since the result is cached,
     * all of those objects receive one LiveEventManager instance.
     */
    @JvmField val liveEventManagerProvider: Provider<LiveEventManager> = DoubleCheck.provider(ActivitySwitchingProvider(singletonComponent, this, 1))

    /**
     * Built with no arguments. No branch in this file reads it.
     */
    @JvmField val rootNavigationEventManagerProvider: Provider<RootNavigationEventManager> = DoubleCheck.provider(ActivitySwitchingProvider(singletonComponent, this, 2))

    /**
     * The instance built by id 3 is reused by branches 26, 27 and 28, so those three share one
     * AuthenticationRepository.
     */
    @JvmField val authenticationRepositoryProvider: Provider<AuthenticationRepository> = DoubleCheck.provider(ActivitySwitchingProvider(singletonComponent, this, 3))

    /**
     * Declared before customerRepositoryProvider but paired with id 5. Declaration order has no
     * effect on build order, because DoubleCheck.provider only wraps and nothing is built until
     * get(). Branches 4 and 22 both read this field, so both receive the same RecaptchaRepository.
     */
    @JvmField val recaptchaRepositoryProvider: Provider<RecaptchaRepository> = DoubleCheck.provider(ActivitySwitchingProvider(singletonComponent, this, 5))

    /**
     * Id 4. A first get() also builds the recaptcha repository (id 5) if it is not yet cached.
     * Branches 11, 26, 28 and 29 reuse this same instance.
     */
    @JvmField val customerRepositoryProvider: Provider<CustomerRepository> = DoubleCheck.provider(ActivitySwitchingProvider(singletonComponent, this, 4))

    @JvmField val promoRepositoryProvider: Provider<PromoRepository> = DoubleCheck.provider(ActivitySwitchingProvider(singletonComponent, this, 6))

    /**
     * Id 7. Branches 26 and 28 reuse this instance.
     */
    @JvmField val distrazioneGuidaRepositoryProvider: Provider<DistrazioneGuidaRepository> = DoubleCheck.provider(ActivitySwitchingProvider(singletonComponent, this, 7))

    /**
     * Id 8. Branches 18, 26, 27, 28 and 30 reuse it, so all of them share one BeniRepository.
     */
    @JvmField val beniRepositoryProvider: Provider<BeniRepository> = DoubleCheck.provider(ActivitySwitchingProvider(singletonComponent, this, 8))

    /**
     * Id 9. Branch 14 reads this field, so the AppointmentDetails object wraps the same repository
     * this field returns.
     */
    @JvmField val appointmentRepositoryProvider: Provider<AppointmentRepository> = DoubleCheck.provider(ActivitySwitchingProvider(singletonComponent, this, 9))

    @JvmField val polizzaRepositoryProvider: Provider<PolizzaRepository> = DoubleCheck.provider(ActivitySwitchingProvider(singletonComponent, this, 10))

    /**
     * Its type is CustomerRepository, not CustomerRepository2. DoubleCheck caches the reference
     * that branch 11 takes from customerRepositoryProvider, so both fields return one object.
     */
    @JvmField val customerRepository2Provider: Provider<CustomerRepository> = DoubleCheck.provider(ActivitySwitchingProvider(singletonComponent, this, 11))

    @JvmField val freeUtilitiesRepositoryProvider: Provider<FreeUtilitiesRepository> = DoubleCheck.provider(ActivitySwitchingProvider(singletonComponent, this, 12))

    @JvmField val mapRepositoryProvider: Provider<MapRepository> = DoubleCheck.provider(ActivitySwitchingProvider(singletonComponent, this, 13))

    @JvmField val appointmentDetailsProvider: Provider<AppointmentDetails> = DoubleCheck.provider(ActivitySwitchingProvider(singletonComponent, this, 14))

    /**
     * Id 15. Branches 18, 26, 27 and 28 reuse this instance.
     */
    @JvmField val configurationRepositoryProvider: Provider<ConfigurationRepository> = DoubleCheck.provider(ActivitySwitchingProvider(singletonComponent, this, 15))

    @JvmField val sarapassRepositoryProvider: Provider<SarapassRepository> = DoubleCheck.provider(ActivitySwitchingProvider(singletonComponent, this, 16))

    @JvmField val guidoBeneRepositoryProvider: Provider<GuidoBeneRepository> = DoubleCheck.provider(ActivitySwitchingProvider(singletonComponent, this, 17))

    /**
     * Id 18, built from the cached Beni (id 8) and Configuration (id 15) objects. A first get()
     * can therefore trigger those two branches before building this one.
     */
    @JvmField val quickActionsRepositoryProvider: Provider<QuickActionsRepository> = DoubleCheck.provider(ActivitySwitchingProvider(singletonComponent, this, 18))

    @JvmField val bolloRepositoryProvider: Provider<BolloRepository> = DoubleCheck.provider(ActivitySwitchingProvider(singletonComponent, this, 19))

    @JvmField val caseRepositoryProvider: Provider<CaseRepository> = DoubleCheck.provider(ActivitySwitchingProvider(singletonComponent, this, 20))

    @JvmField val carroattrezziRepositoryProvider: Provider<CarroattrezziRepository> = DoubleCheck.provider(ActivitySwitchingProvider(singletonComponent, this, 21))

    /**
     * The object supplied is a CommunicationConsentsRepository, built by branch 22.
     */
    @JvmField val communicationConsentsViewModelProvider: Provider<CommunicationConsentsRepository> = DoubleCheck.provider(ActivitySwitchingProvider(singletonComponent, this, 22))

    @JvmField val evTripRepositoryProvider: Provider<EvTripRepository> = DoubleCheck.provider(ActivitySwitchingProvider(singletonComponent, this, 23))

    @JvmField val findCarRepositoryProvider: Provider<FindCarRepository> = DoubleCheck.provider(ActivitySwitchingProvider(singletonComponent, this, 24))

    @JvmField val notificationsRepositoryProvider: Provider<NotificationsRepository> = DoubleCheck.provider(
        ActivitySwitchingProvider<NotificationsRepository>(
            singletonComponent, this, 25))

    /**
     * Id 26. A first get() can build up to seven other objects of this component (ids 3, 8, 15, 7,
     * 4, 6 and 1) and the singleton preferences. Later calls return the cached result.
     */
    @JvmField val homeViewModelProvider: Provider<NewFeaturesRepository> = DoubleCheck.provider(
        ActivitySwitchingProvider<NewFeaturesRepository>(
            singletonComponent, this, 26))

    /**
     * Id 27. It needs the authentication, Beni and configuration objects plus the singleton
     * preferences.
     */
    @JvmField val appSessionProvider: Provider<AppSession> = DoubleCheck.provider(
        ActivitySwitchingProvider<AppSession>(
            singletonComponent, this, 27))

    /**
     * Id 28. Like the other fields, one instance is cached per retained component.
     */
    @JvmField val walletOverviewViewModelProvider: Provider<WalletOverviewViewModel> = DoubleCheck.provider(
        ActivitySwitchingProvider<WalletOverviewViewModel>(
            singletonComponent, this, 28))

    @JvmField val meteoRepositoryProvider: Provider<MeteoRepository> = DoubleCheck.provider(
        ActivitySwitchingProvider<MeteoRepository>(
            singletonComponent, this, 29))

    @JvmField val ruotaLiberaRepositoryProvider: Provider<RuotaLiberaRepository> = DoubleCheck.provider(
        ActivitySwitchingProvider<RuotaLiberaRepository>(
            singletonComponent, this, 30))

    @JvmField val sinistroRepositoryProvider: Provider<SinistroRepository> = DoubleCheck.provider(
        ActivitySwitchingProvider<SinistroRepository>(
            singletonComponent, this, 31))

    /**
     * Id 32, the last id. The switching provider throws AssertionError for any id outside 0 to 32.
     */
    @JvmField val trafficOverVoiceRepositoryProvider: Provider<TrafficOverVoiceRepository> = DoubleCheck.provider(
        ActivitySwitchingProvider<TrafficOverVoiceRepository>(
            singletonComponent, this, 32))

    /**
     * Builds a new ViewModelCBuilder on every call; nothing is stored on this component.
     */
    fun getViewModelBuilder(): ViewModelCBuilder =
        ViewModelCBuilder(singletonComponent, component)

    /**
     * Resolved through provider id 0, whose branch builds the retained lifecycle.
     */
    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = activityRetainedLifecycleProvider.get()

    /**
     * Like getViewModelBuilder, this creates a new builder on each call and passes it both
     * components.
     */
    override fun activityComponentBuilder(): ActivityCBuilder = ActivityCBuilder(singletonComponent, component)

    /**
     * Its only state is its three fields. get() builds a fresh object on every call, so reuse
     * comes only from the DoubleCheck wrapper around each field. Calling get() on an unwrapped
     * instance would produce a second copy. A new field needs an id that has a branch here, or its
     * first get() throws AssertionError.
     */
    class ActivitySwitchingProvider<T>(
        @JvmField val singletonImpl: SingletonComponentImpl,
        @JvmField val activityImpl: ActivityRetainedComponentImpl,
        @JvmField val providerId: Int,
    ) : Provider<T> {
        // T is erased, so the cast does not check the type at runtime. If a field's id points at
        // the wrong branch, a ClassCastException appears only where the caller uses the value, not
        // inside get().
        @Suppress("UNCHECKED_CAST")
        override fun get(): T = when (providerId) {
                // The only branch that needs neither component's fields. The Hilt lifecycle
                // factory supplies the object.
                0 -> ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle() as T

                // Ids 1 and 2 take no arguments, so resolving them never pulls in other providers.
                1 -> LiveEventManager() as T

                2 -> RootNavigationEventManager() as T

                // Also takes the singleton marketingCloudConnectorProvider, the only branch here that does.
                3 -> AuthenticationRepositoryFactory.provideAuthenticationRepository(
                    activityImpl.activityModule,
                    singletonImpl.retrofitWorkerProvider.get(),
                    singletonImpl.networkContextProvider.get(),
                    singletonImpl.marketingCloudConnectorProvider.get(),
                    activityImpl.liveEventManagerProvider.get()
                ) as T

                // Worked trace of a first call: the singleton client (id 6, with its
                // interceptors), NetworkContext (id 9) and recaptcha (id 5) resolve first.
                // Recaptcha in turn builds ConfigurationData and the LiveEventManager (id 1). The
                // later call in the argument list then finds that manager cached.
                4 -> {
                    val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.applicationModule)
                    val retrofitWorker = singletonImpl.retrofitWorkerProvider.get()
                    val mockRepository = singletonImpl.networkContextProvider.get()
                    val recaptchaRepository = activityImpl.recaptchaRepositoryProvider.get()
                    // The factory takes its arguments by position in this order: manager,
                    // application, activityModule, network context, client, recaptcha. Branch 22
                    // repeats that order exactly.
                    CustomerRepositoryFactory.provideCustomerRepository(
                        activityImpl.liveEventManagerProvider.get(),
                        application,
                        activityImpl.activityModule,
                        mockRepository,
                        retrofitWorker,
                        recaptchaRepository
                    ) as T
                }

                // Unlike most branches here, it uses the singleton configuration data and not the
                // network client.
                5 -> RecaptchaRepository(
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.applicationModule),
                    singletonImpl.configurationDataProvider.get(),
                    activityImpl.liveEventManagerProvider.get()
                ) as T

                // Branches 6, 8, 9, 10, 12, 17, 23 and 25 construct directly from the same three
                // inputs: the shared RetrofitClient, the shared NetworkContext and this
                // component's LiveEventManager.
                6 -> PromoRepository(
                    singletonImpl.retrofitWorkerProvider.get(),
                    singletonImpl.networkContextProvider.get(),
                    activityImpl.liveEventManagerProvider.get()
                ) as T

                // The only branch that reads the singleton floSdkManagerProvider.
                7 -> DistrazioneGuidaFactory.provideDistrazioneGuida(
                    activityImpl.activityModule,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.applicationModule),
                    singletonImpl.retrofitWorkerProvider.get(),
                    singletonImpl.networkContextProvider.get(),
                    singletonImpl.floSdkManagerProvider.get(),
                    activityImpl.liveEventManagerProvider.get()
                ) as T

                8 -> BeniRepository(
                    singletonImpl.retrofitWorkerProvider.get(),
                    singletonImpl.networkContextProvider.get(),
                    activityImpl.liveEventManagerProvider.get()
                ) as T

                9 -> AppointmentRepository(
                    singletonImpl.retrofitWorkerProvider.get(),
                    singletonImpl.networkContextProvider.get(),
                    activityImpl.liveEventManagerProvider.get()
                ) as T

                10 -> PolizzaRepository(
                    singletonImpl.retrofitWorkerProvider.get(),
                    singletonImpl.networkContextProvider.get(),
                    activityImpl.liveEventManagerProvider.get()
                ) as T

                // CustomerRepository extends CustomerRepository2: one shared instance (id 4) keeps the sign-up state.
                11 -> activityImpl.customerRepositoryProvider.get() as T

                12 -> FreeUtilitiesRepository(
                    singletonImpl.retrofitWorkerProvider.get(),
                    singletonImpl.networkContextProvider.get(),
                    activityImpl.liveEventManagerProvider.get()
                ) as T

                13 -> MapFactory.provideMap(
                    activityImpl.activityModule,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.applicationModule),
                    singletonImpl.retrofitWorkerProvider.get(),
                    singletonImpl.networkContextProvider.get(),
                    activityImpl.liveEventManagerProvider.get()
                ) as T

                // Reads appointmentRepositoryProvider, so it can trigger branch 9 first.
                14 -> AppointmentFactory.provideAppointment(
                    activityImpl.activityModule,
                    singletonImpl.retrofitWorkerProvider.get(),
                    singletonImpl.networkContextProvider.get(),
                    activityImpl.appointmentRepositoryProvider.get(),
                    activityImpl.liveEventManagerProvider.get()
                ) as T

                15 -> ConfigurationFactory.provideConfiguration(
                    activityImpl.activityModule,
                    singletonImpl.retrofitWorkerProvider.get(),
                    singletonImpl.networkContextProvider.get(),
                    singletonImpl.configurationDataProvider.get(),
                    activityImpl.liveEventManagerProvider.get()
                ) as T

                16 -> SarapassRepositoryFactory.provideSarapassRepository(
                    activityImpl.activityModule,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.applicationModule),
                    singletonImpl.retrofitWorkerProvider.get(),
                    singletonImpl.networkContextProvider.get(),
                    activityImpl.liveEventManagerProvider.get()
                ) as T

                17 -> GuidoBeneRepository(
                    singletonImpl.retrofitWorkerProvider.get(),
                    singletonImpl.networkContextProvider.get(),
                    activityImpl.liveEventManagerProvider.get()
                ) as T

                // Takes two sibling objects and no network client. Its network access, if any,
                // comes through the Beni and configuration objects.
                18 -> TransactionRepositoryFactory.provideTransactionRepository(
                    activityImpl.activityModule,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.applicationModule),
                    activityImpl.beniRepositoryProvider.get(),
                    activityImpl.configurationRepositoryProvider.get(),
                    activityImpl.liveEventManagerProvider.get()
                ) as T

                19 -> BolloRepositoryFactory.provideBolloRepository(
                    activityImpl.activityModule,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.applicationModule),
                    singletonImpl.retrofitWorkerProvider.get(),
                    singletonImpl.networkContextProvider.get(),
                    activityImpl.liveEventManagerProvider.get()
                ) as T

                20 -> CaseOpenFactory.provideCaseOpen(
                    activityImpl.activityModule,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.applicationModule),
                    singletonImpl.retrofitWorkerProvider.get(),
                    singletonImpl.networkContextProvider.get(),
                    activityImpl.liveEventManagerProvider.get()
                ) as T

                21 -> CarroAttrezziFactory.provideCarroAttrezzi(
                    activityImpl.activityModule,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.applicationModule),
                    singletonImpl.retrofitWorkerProvider.get(),
                    singletonImpl.networkContextProvider.get(),
                    activityImpl.liveEventManagerProvider.get()
                ) as T

                // Uses the same six inputs in the same order as branch 4 but builds a separate
                // object. The recaptcha repository and LiveEventManager are cached, so both
                // objects share them.
                22 -> {
                    val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.applicationModule)
                    val retrofitWorker = singletonImpl.retrofitWorkerProvider.get()
                    val mockRepository = singletonImpl.networkContextProvider.get()
                    val recaptchaRepository = activityImpl.recaptchaRepositoryProvider.get()
                    CustomerRecaptchaFactory.provideCustomerRecaptcha(
                        activityImpl.liveEventManagerProvider.get(),
                        application,
                        activityImpl.activityModule,
                        mockRepository,
                        retrofitWorker,
                        recaptchaRepository
                    ) as T
                }

                23 -> EvTripRepository(
                    singletonImpl.retrofitWorkerProvider.get(),
                    singletonImpl.networkContextProvider.get(),
                    activityImpl.liveEventManagerProvider.get()
                ) as T

                24 -> FindCarFactory.provideFindCar(
                    activityImpl.activityModule,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.applicationModule),
                    singletonImpl.retrofitWorkerProvider.get(),
                    singletonImpl.networkContextProvider.get(),
                    activityImpl.liveEventManagerProvider.get()
                ) as T

                25 -> NotificationsRepository(
                    singletonImpl.retrofitWorkerProvider.get(),
                    singletonImpl.networkContextProvider.get(),
                    activityImpl.liveEventManagerProvider.get()
                ) as T

                // Reads six sibling providers and the singleton preferences. Each is resolved in
                // argument order, and any that are not yet cached are built at that moment.
                26 -> HomepageFactory.provideHomepage(
                    activityImpl.activityModule,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.applicationModule),
                    activityImpl.authenticationRepositoryProvider.get(),
                    activityImpl.beniRepositoryProvider.get(),
                    activityImpl.configurationRepositoryProvider.get(),
                    activityImpl.distrazioneGuidaRepositoryProvider.get(),
                    activityImpl.customerRepositoryProvider.get(),
                    activityImpl.promoRepositoryProvider.get(),
                    singletonImpl.preferencesRepositoryProvider.get(),
                    activityImpl.liveEventManagerProvider.get()
                ) as T

                // Same inputs as branch 26 minus the distrazioneGuida, customer and promo objects.
                27 -> OctoRepositoryFactory.provideOctoRepository(
                    activityImpl.activityModule,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.applicationModule),
                    activityImpl.authenticationRepositoryProvider.get(),
                    activityImpl.beniRepositoryProvider.get(),
                    activityImpl.configurationRepositoryProvider.get(),
                    singletonImpl.preferencesRepositoryProvider.get(),
                    activityImpl.liveEventManagerProvider.get()
                ) as T

                // Takes branch 26's sibling objects except promo, and no preferences.
                28 -> InsuranceServiceFactory.provideInsuranceService(
                    activityImpl.activityModule,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.applicationModule),
                    activityImpl.authenticationRepositoryProvider.get(),
                    activityImpl.beniRepositoryProvider.get(),
                    activityImpl.configurationRepositoryProvider.get(),
                    activityImpl.distrazioneGuidaRepositoryProvider.get(),
                    activityImpl.customerRepositoryProvider.get(),
                    activityImpl.liveEventManagerProvider.get()
                ) as T

                // The customer repository sits between the client and the network context in the
                // argument list. The factory takes these positionally, so the order here must
                // match its signature.
                29 -> MeteoFactory.provideMeteo(
                    activityImpl.activityModule,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.applicationModule),
                    singletonImpl.retrofitWorkerProvider.get(),
                    activityImpl.customerRepositoryProvider.get(),
                    singletonImpl.networkContextProvider.get(),
                    activityImpl.liveEventManagerProvider.get()
                ) as T

                // Here the Beni repository comes before the client and network context.
                30 -> RuotaLiberaRepositoryFactory.provideRuotaLiberaRepository(
                    activityImpl.activityModule,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.applicationModule),
                    activityImpl.beniRepositoryProvider.get(),
                    singletonImpl.retrofitWorkerProvider.get(),
                    singletonImpl.networkContextProvider.get(),
                    activityImpl.liveEventManagerProvider.get()
                ) as T

                31 -> SinistroRepositoryFactory.provideSinistroRepository(
                    activityImpl.activityModule,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.applicationModule),
                    singletonImpl.retrofitWorkerProvider.get(),
                    singletonImpl.networkContextProvider.get(),
                    activityImpl.liveEventManagerProvider.get()
                ) as T

                // The only branch in this file besides 26 and 27 that reads the singleton
                // preferences.
                32 -> TrafficOverVoiceRepositoryFactory.provideTrafficOverVoiceRepository(
                    activityImpl.activityModule,
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.applicationModule),
                    singletonImpl.retrofitWorkerProvider.get(),
                    singletonImpl.networkContextProvider.get(),
                    singletonImpl.preferencesRepositoryProvider.get(),
                    activityImpl.liveEventManagerProvider.get()
                ) as T

                else -> throw AssertionError(providerId)
            }
    }
}
