/*
 * Builds a CommunicationConsentsRepository from the same five kinds of dependency as
 * CustomerFactory, using the same get() pattern: four providers resolved into locals, and the
 * event manager resolved last inside the call. Here both the provider declarations and the
 * constructor put the network context before the reCAPTCHA repository.
 */
package it.brirevio.sara

import android.app.Application
import it.brirevio.sara.network.NetworkContext
import it.brirevio.sara.network.RetrofitClient
import it.brirevio.sara.network.customer.CommunicationConsentsRepository
import it.brirevio.sara.recaptcha.RecaptchaRepository
import app.livedata.LiveEventManager
import javax.inject.Provider

/**
 * Factory that creates an instance of [CommunicationConsentsRepository] for injection.
 */
public class CustomerRecaptchaFactory(
  @JvmField public val module: EmptyHolder,
  @JvmField public val application: Provider<Application>,
  @JvmField public val retrofitWorker: Provider<RetrofitClient>,
  @JvmField public val mockRepository: Provider<NetworkContext>,
  @JvmField public val recaptchaRepository: Provider<RecaptchaRepository>,
  @JvmField public val liveEventManager: Provider<LiveEventManager>
) : Provider<CommunicationConsentsRepository> {
  public override fun `get`(): CommunicationConsentsRepository {
    // Providers are resolved in declaration order before the call
    val application = this.application.`get`()
    val retrofitWorker = this.retrofitWorker.`get`()
    val mockRepository = this.mockRepository.`get`()
    // recaptchaRepository is resolved after mockRepository here, the reverse of the order in
    // CustomerFactory.
    val recaptchaRepository = this.recaptchaRepository.`get`()
    return provideCustomerRecaptcha(liveEventManager.`get`(), application, module,
        mockRepository, retrofitWorker, recaptchaRepository)
  }

  public companion object {
    /**
     * provideCustomerRecaptcha takes liveEventManager first, but the constructor receives it last,
     * after application, client, network context and reCAPTCHA repository.
     */
    @JvmStatic
    public fun provideCustomerRecaptcha(
      liveEventManager: LiveEventManager,
      application: Application,
      module: EmptyHolder,
      mockRepository: NetworkContext,
      retrofitWorker: RetrofitClient,
      recaptchaRepository: RecaptchaRepository
    ): CommunicationConsentsRepository = CommunicationConsentsRepository(application,
        retrofitWorker, mockRepository, recaptchaRepository, liveEventManager)
  }
}
