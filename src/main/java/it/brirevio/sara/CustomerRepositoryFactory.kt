/*
 * Creates CustomerRepository instances as a javax.inject Provider. get() resolves five providers,
 * including the RecaptchaRepository, then calls the static provideCustomerRepository. That
 * method's parameter order differs from the repository constructor's, so its arguments are
 * rearranged before construction.
 */
package it.brirevio.sara

import android.app.Application
import app.livedata.LiveEventManager
import it.brirevio.sara.network.NetworkContext
import it.brirevio.sara.network.RetrofitClient
import it.brirevio.sara.network.customer.CustomerRepository
import it.brirevio.sara.recaptcha.RecaptchaRepository

class CustomerRepositoryFactory(
    private val module: EmptyHolder,
    private val applicationProvider: javax.inject.Provider<Application>,
    private val retrofitWorkerProvider: javax.inject.Provider<RetrofitClient>,
    private val mockRepositoryProvider: javax.inject.Provider<NetworkContext>,
    private val recaptchaRepositoryProvider: javax.inject.Provider<RecaptchaRepository>,
    private val liveEventManagerProvider: javax.inject.Provider<LiveEventManager>
) : javax.inject.Provider<CustomerRepository> {
    /**
     * Dependencies are resolved one by one into locals: the application, then RetrofitClient,
     * NetworkContext and RecaptchaRepository. The LiveEventManager is resolved last, inside the
     * call below.
     */
    public override fun `get`(): CustomerRepository {
        val application = applicationProvider.get()
        val retrofitWorker = retrofitWorkerProvider.get()
        val mockRepository = mockRepositoryProvider.get()
        val recaptchaRepository = recaptchaRepositoryProvider.get()
        // Arguments are named by position here, with liveEventManager first and retrofitWorker
        // fifth. Swapping two arguments of the same type would still compile, so the order must
        // match the signature.
        return provideCustomerRepository(liveEventManagerProvider.get(), application, module,
            mockRepository, retrofitWorker, recaptchaRepository)
    }

    public companion object {
        /**
         * This signature lists liveEventManager first, but the constructor below takes it last and
         * the application first.
         */
        @JvmStatic
        public fun provideCustomerRepository(
            liveEventManager: LiveEventManager,
            application: Application,
            module: EmptyHolder,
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
