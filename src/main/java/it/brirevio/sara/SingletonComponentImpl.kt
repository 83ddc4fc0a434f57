/*
 * Holds the application-wide objects that retained and service components draw on. Each is built
 * lazily by a SingletonSwitchingProvider and cached by DoubleCheck, so there is one per
 * SingletonComponentImpl. The network chain resolves in steps on first use: a RetrofitClient
 * request builds the header interceptor and then the analytics interceptor. That interceptor pulls
 * in the analytics tracker, which needs Firebase analytics and preferences, and the lazy HTTP
 * cache is opened last. retainedComponentBuilder and serviceComponentBuilder pass this component
 * to child builders, which is how ActivityRetainedComponentImpl reaches these providers.
 */
package it.brirevio.sara

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Provider
import dagger.internal.DoubleCheck
import it.brirevio.sara.network.AnalyticsInterceptor
import it.brirevio.sara.network.HeaderInterceptor
import it.brirevio.sara.network.NetworkConfig
import it.brirevio.sara.network.NetworkContext
import it.brirevio.sara.network.RetrofitClient
import it.brirevio.sara.network.configuration.ConfigurationData
import it.brirevio.sara.network.radio.RadioMetadataMonitor
import it.brirevio.sara.preferences.PreferencesRepository
import okhttp3.Cache

/**
 * applicationModule is the only constructor input. Most branches get the Application from it
 * through ApplicationContextModule_ProvideApplicationFactory.
 */
class SingletonComponentImpl(
    @JvmField val applicationModule: ApplicationContextModule,
) : SaraConMeApplication_HiltComponents.SingletonC() {
    @JvmField val component: SingletonComponentImpl = this

    /**
     * Created only when a RetrofitClient branch first reads it. Kotlin's default lazy is
     * synchronized, so a concurrent first access still yields one Cache object.
     */
    private val httpCache: Cache by lazy {
        Cache(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationModule).applicationContext.cacheDir, 10 * 1024L * 1024L)
    }

    /**
     * Id 1. Branches 0, 2, 10 and 11 here, and activity branches 5 and 15, all receive this one
     * instance.
     */
    @JvmField val configurationDataProvider =
        DoubleCheck.provider(
            SingletonSwitchingProvider<ConfigurationData>(
                component,
                1
            )
        )

    /**
     * Id 0. No branch in this file reads it.
     */
    @JvmField val liveChatConnectorProvider =
        DoubleCheck.provider(
            SingletonSwitchingProvider<LiveChatConnector>(
                component,
                0
            )
        )

    @JvmField val marketingCloudConnectorProvider =
        DoubleCheck.provider(
            SingletonSwitchingProvider<MarketingCloudConnector>(
                component,
                2
            )
        )

    @JvmField val firebaseAnalyticsProvider =
        DoubleCheck.provider(
            SingletonSwitchingProvider<FirebaseAnalytics>(
                component,
                4
            )
        )

    @JvmField val preferencesRepositoryProvider =
        DoubleCheck.provider(
            SingletonSwitchingProvider<PreferencesRepository>(
                component,
                5
            )
        )

    /**
     * Id 3, built from Firebase analytics (id 4) and preferences (id 5). The analytics interceptor
     * (id 8) depends on it, so the first network client request also builds this tracker.
     */
    @JvmField val saraAnalyticsProvider =
        DoubleCheck.provider(
            SingletonSwitchingProvider<AnalyticsTracker>(
                component,
                3
            )
        )

    @JvmField val headerInterceptorProvider =
        DoubleCheck.provider(
            SingletonSwitchingProvider<HeaderInterceptor>(
                component,
                7
            )
        )

    @JvmField val analyticsInterceptorProvider =
        DoubleCheck.provider(
            SingletonSwitchingProvider<AnalyticsInterceptor>(
                component,
                8
            )
        )

    /**
     * Trace of a first get(): id 6 resolves the header interceptor (7) and the analytics
     * interceptor (8 → 3 → 4 and 5), then creates httpCache. Later gets return the same client.
     */
    @JvmField val retrofitWorkerProvider =
        DoubleCheck.provider(
            SingletonSwitchingProvider<RetrofitClient>(
                component,
                6
            )
        )

    @JvmField val networkContextProvider =
        DoubleCheck.provider(
            SingletonSwitchingProvider<NetworkContext>(
                component,
                9
            )
        )

    @JvmField val floSdkManagerProvider =
        DoubleCheck.provider(
            SingletonSwitchingProvider<FloSdkManager>(
                component,
                10
            )
        )

    /**
     * A separate instance from id 6 on the same base URL; the radio monitor (id 11) takes this
     * one.
     */
    @JvmField val retrofitWorkerSecondaryProvider =
        DoubleCheck.provider(
            SingletonSwitchingProvider<RetrofitClient>(
                component,
                12
            )
        )

    /**
     * Id 11. A first get() resolves configuration data and the secondary client (id 12), which
     * reuses the already cached interceptors.
     */
    @JvmField val radioRepositoryProvider =
        DoubleCheck.provider(
            SingletonSwitchingProvider<RadioMetadataMonitor>(
                component,
                11
            )
        )

    /**
     * Creates a new builder on each call. Each builder holds this component, so every retained
     * component shares these singletons.
     */
    override fun retainedComponentBuilder(): ActivityRetainedCBuilder = ActivityRetainedCBuilder(component)

    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    override fun serviceComponentBuilder(): ServiceCBuilder = ServiceCBuilder(component)

    companion object {
        @JvmStatic
        fun getApplicationModule(component: SingletonComponentImpl): ApplicationContextModule = component.applicationModule
    }

    /**
     * Mirrors ActivitySwitchingProvider: the id selects the branch, and reuse comes only from the
     * DoubleCheck wrapper on each field. Ids outside 0 to 12 throw AssertionError.
     */
    class SingletonSwitchingProvider<T>(
        @JvmField val singletonImpl: SingletonComponentImpl,
        @JvmField val providerId: Int,
    ) : Provider<T> {
        /**
         * Same unchecked, erased cast as the activity provider, and each call constructs a new
         * object. Both RetrofitClient branches (6 and 12) share one cache of 10 * 1024 * 1024 =
         * 10,485,760 bytes in the application cache directory.
         */
        @Suppress("UNCHECKED_CAST")
        override fun get(): T = when (providerId) {
                // configuration data
                1 -> ConfigurationData(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.applicationModule)) as T

                // Ids 0 and 2 take the same two inputs, so both share the cached configuration
                // data.
                0 -> LiveChatConnector(
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.applicationModule),
                    singletonImpl.configurationDataProvider.get()
                ) as T

                2 -> MarketingCloudConnector(
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.applicationModule),
                    singletonImpl.configurationDataProvider.get()
                ) as T

                // preferences repository
                5 -> PreferencesRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.applicationModule)) as T

                // firebase analytics
                4 -> FirebaseAnalytics.getInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.applicationModule)) as T

                // Takes the cached Firebase analytics and preferences objects, so those are built
                // first if needed.
                3 -> AnalyticsTracker(
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.applicationModule),
                    singletonImpl.firebaseAnalyticsProvider.get(),
                    singletonImpl.preferencesRepositoryProvider.get()
                ) as T

                // retrofit worker
                6 -> RetrofitClient(
                    baseUrl = NetworkConfig.baseUrl,
                    headerInterceptor = singletonImpl.headerInterceptorProvider.get(),
                    analyticsInterceptor = singletonImpl.analyticsInterceptorProvider.get(),
                    cache = singletonImpl.httpCache
                ) as T

                7 -> HeaderInterceptor(
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.applicationModule)
                ) as T

                // Depends on the tracker, not on the client. This keeps the chain acyclic even
                // though the client depends on this interceptor.
                8 -> AnalyticsInterceptor(
                    singletonImpl.saraAnalyticsProvider.get()
                ) as T

                // secondary retrofit worker
                12 -> RetrofitClient(
                    baseUrl = NetworkConfig.baseUrl,
                    headerInterceptor = singletonImpl.headerInterceptorProvider.get(),
                    analyticsInterceptor = singletonImpl.analyticsInterceptorProvider.get(),
                    cache = singletonImpl.httpCache
                ) as T
                
                // network context
                9 -> NetworkContext(
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.applicationModule)
                ) as T

                // Needs the configuration data and preferences, so its first get() can build ids 1
                // and 5.
                10 -> FloSdkManager(
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.applicationModule),
                    singletonImpl.configurationDataProvider.get(),
                    singletonImpl.preferencesRepositoryProvider.get()
                ) as T

                // Reads retrofitWorkerSecondaryProvider, not retrofitWorkerProvider, so it holds
                // the second RetrofitClient instance.
                11 -> RadioMetadataMonitor(
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.applicationModule),
                    singletonImpl.configurationDataProvider.get(),
                    singletonImpl.retrofitWorkerSecondaryProvider.get()
                ) as T

                else -> throw AssertionError(providerId)
            }
    }
}
