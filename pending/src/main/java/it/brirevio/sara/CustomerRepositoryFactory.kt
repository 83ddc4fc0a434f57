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
    private val applicationProvider: y8.c_2<Application>,
    private val retrofitWorkerProvider: y8.c_2<RetrofitClient>,
    private val mockRepositoryProvider: y8.c_2<NetworkContext>,
    private val recaptchaRepositoryProvider: y8.c_2<RecaptchaRepository>,
    private val liveEventManagerProvider: y8.c_2<LiveEventManager>
) : y8.c_2<CustomerRepository> {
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
