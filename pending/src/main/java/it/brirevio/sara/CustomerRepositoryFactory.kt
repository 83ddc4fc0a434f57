package it.brirevio.sara

import android.app.Application
import app.livedata.LiveEventManager
import it.brirevio.sara.network.NetworkContext
import it.brirevio.sara.network.RetrofitClient
import it.brirevio.sara.network.customer.CustomerRepository
import it.brirevio.sara.recaptcha.RecaptchaRepository

/**
 * Each get() resolves all five providers and builds a new CustomerRepository. Nothing is cached
 * here.
 */
class CustomerRepositoryFactory(
    private val module: NetworkModule,
    private val applicationProvider: dagger.internal.Factory<Application>,
    private val retrofitWorkerProvider: dagger.internal.Factory<RetrofitClient>,
    private val mockRepositoryProvider: dagger.internal.Factory<NetworkContext>,
    private val recaptchaRepositoryProvider: dagger.internal.Factory<RecaptchaRepository>,
    private val liveEventManagerProvider: dagger.internal.Factory<LiveEventManager>
) : dagger.internal.Factory<CustomerRepository> {
    public override fun `get`(): CustomerRepository {
        val application = applicationProvider.get()
        val retrofitWorker = retrofitWorkerProvider.get()
        val mockRepository = mockRepositoryProvider.get()
        val recaptchaRepository = recaptchaRepositoryProvider.get()
        return provideCustomerRepository(liveEventManagerProvider.get(), application, module,
            mockRepository, retrofitWorker, recaptchaRepository)
    }

    public companion object {
        @JvmStatic
        public fun provideCustomerRepository(
            liveEventManager: LiveEventManager,
            application: Application,
            module: NetworkModule,
            mockRepository: NetworkContext,
            retrofitWorker: RetrofitClient,
            recaptchaRepository: RecaptchaRepository
        ): CustomerRepository = CustomerRepository(
                application,
                retrofitWorker,
                mockRepository,
                recaptchaRepository,
                liveEventManager
            )
    }
}
