/*
 * Builds a CustomerRepository2 from the application, client, reCAPTCHA repository, network context
 * and event manager providers. get() first resolves four of them into locals and resolves the
 * event manager last. It then calls provideCustomer, whose parameters start with the event
 * manager, and the constructor receives them in yet another order.
 */
package it.brirevio.sara

import android.app.Application
import it.brirevio.sara.network.NetworkContext
import it.brirevio.sara.network.RetrofitClient
import it.brirevio.sara.network.customer.CustomerRepository2
import it.brirevio.sara.recaptcha.RecaptchaRepository
import app.livedata.LiveEventManager
import javax.inject.Provider

/**
 * Factory that creates an instance of [CustomerRepository2] for injection.
 */
public class CustomerFactory(
  @JvmField public val module: EmptyHolder,
  @JvmField public val application: Provider<Application>,
  @JvmField public val retrofitWorker: Provider<RetrofitClient>,
  @JvmField public val recaptchaRepository: Provider<RecaptchaRepository>,
  @JvmField public val mockRepository: Provider<NetworkContext>,
  @JvmField public val liveEventManager: Provider<LiveEventManager>
) : Provider<CustomerRepository2> {
  public override fun `get`(): CustomerRepository2 {
    // Providers are resolved in declaration order before the call
    val application = this.application.`get`()
    val retrofitWorker = this.retrofitWorker.`get`()
    val recaptchaRepository = this.recaptchaRepository.`get`()
    val mockRepository = this.mockRepository.`get`()
    // liveEventManager.get() runs here, after the four locals, even though it is the first
    // argument of provideCustomer.
    return provideCustomer(liveEventManager.`get`(), application, module, mockRepository,
        retrofitWorker, recaptchaRepository)
  }

  public companion object {
    /**
     * The parameter order differs from the constructor's. The body reorders them to application,
     * client, reCAPTCHA repository, network context, event manager, so any edit must keep both
     * lists matched by name rather than by position.
     */
    @JvmStatic
    public fun provideCustomer(
      liveEventManager: LiveEventManager,
      application: Application,
      module: EmptyHolder,
      mockRepository: NetworkContext,
      retrofitWorker: RetrofitClient,
      recaptchaRepository: RecaptchaRepository
    ): CustomerRepository2 = CustomerRepository2(application, retrofitWorker,
        recaptchaRepository, mockRepository, liveEventManager)
  }
}
