/*
 * Assembles a NewFeaturesRepository from nine dependencies, most of them other repositories such
 * as the authentication, configuration, DistrazioneGuida, promo and preferences ones. get() passes
 * the resolved values, with the module holder, to provideHomepage, which calls the constructor.
 * The walletRepository provider supplies a BeniRepository, and the customerRepository provider
 * feeds the parameter named anagraficaRepository.
 */
package it.brirevio.sara

import android.app.Application
import it.brirevio.sara.homepage.NewFeaturesRepository
import it.brirevio.sara.network.authentication.AuthenticationRepository
import it.brirevio.sara.network.configuration.ConfigurationRepository
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.customer.CustomerRepository
import it.brirevio.sara.network.distrazioneguida.DistrazioneGuidaRepository
import it.brirevio.sara.network.promo.PromoRepository
import it.brirevio.sara.preferences.PreferencesRepository
import app.livedata.LiveEventManager
import javax.inject.Provider

/**
 * Factory that creates an instance of [NewFeaturesRepository] for injection.
 */
public class HomepageFactory(
  @JvmField public val module: EmptyHolder,
  @JvmField public val application: Provider<Application>,
  @JvmField public val authenticationRepository: Provider<AuthenticationRepository>,
  @JvmField public val walletRepository: Provider<BeniRepository>,
  @JvmField public val configurationRepository: Provider<ConfigurationRepository>,
  @JvmField public val distrazioneGuidaRepository: Provider<DistrazioneGuidaRepository>,
  @JvmField public val customerRepository: Provider<CustomerRepository>,
  @JvmField public val promoRepository: Provider<PromoRepository>,
  @JvmField public val preferencesRepository: Provider<PreferencesRepository>,
  @JvmField public val liveEventManager: Provider<LiveEventManager>
) : Provider<NewFeaturesRepository> {
  /**
   * Resolves nine providers on every call, in argument order, and builds a new NewFeaturesRepository. A
   * provider that throws prevents the view model from being built and skips the providers after
   * it.
   */
  public override fun `get`(): NewFeaturesRepository = provideHomepage(module, application.`get`(),
      authenticationRepository.`get`(), walletRepository.`get`(), configurationRepository.`get`(),
      distrazioneGuidaRepository.`get`(), customerRepository.`get`(), promoRepository.`get`(),
      preferencesRepository.`get`(), liveEventManager.`get`())

  /**
   * This factory takes CustomerRepository, which is a different type from the CustomerRepository2
   * built by CustomerFactory.
   */
  public companion object {
    // The constructor receives the values in the same order as the parameters: application,
    // authentication, BeniRepository, configuration, DistrazioneGuida, customer, promo,
    // preferences, then the event manager. Inserting a dependency means updating the field, this
    // signature and the constructor call at the same position.
    @JvmStatic
    public fun provideHomepage(
      module: EmptyHolder,
      application: Application,
      authenticationRepository: AuthenticationRepository,
      walletRepository: BeniRepository,
      configurationRepository: ConfigurationRepository,
      distrazioneGuidaRepository: DistrazioneGuidaRepository,
      anagraficaRepository: CustomerRepository,
      promoRepository: PromoRepository,
      preferencesRepository: PreferencesRepository,
      liveEventManager: LiveEventManager
    ): NewFeaturesRepository = NewFeaturesRepository(application, authenticationRepository, walletRepository,
        configurationRepository, distrazioneGuidaRepository, anagraficaRepository,
        promoRepository, preferencesRepository, liveEventManager)
  }
}
