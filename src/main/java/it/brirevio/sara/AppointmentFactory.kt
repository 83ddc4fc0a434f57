/*
 * Supplies AppointmentDetails to any javax.inject Provider consumer. get() resolves the four
 * dependency providers and hands them, with the module holder, to the static provideAppointment,
 * which calls the constructor. Each get() call builds a new AppointmentDetails.
 */
package it.brirevio.sara

import it.brirevio.sara.network.NetworkContext
import it.brirevio.sara.network.RetrofitClient
import it.brirevio.sara.network.appointment.AppointmentDetails
import it.brirevio.sara.network.appointment.AppointmentRepository
import app.livedata.LiveEventManager
import javax.inject.Provider

/**
 * Factory that creates an instance of [AppointmentDetails] for injection.
 */
public class AppointmentFactory(
  @JvmField public val module: EmptyHolder,
  @JvmField public val retrofitWorker: Provider<RetrofitClient>,
  @JvmField public val mockRepository: Provider<NetworkContext>,
  @JvmField public val appointmentRepository: Provider<AppointmentRepository>,
  @JvmField public val liveEventManager: Provider<LiveEventManager>
) : Provider<AppointmentDetails> {
  /**
   * Kotlin evaluates arguments left to right, so the providers are resolved in parameter order. If
   * one throws, the providers after it are never called.
   */
  public override fun `get`(): AppointmentDetails = provideAppointment(module, retrofitWorker.`get`(),
      mockRepository.`get`(), appointmentRepository.`get`(), liveEventManager.`get`())

  public companion object {
    // JvmStatic lets Java call provideAppointment directly on the class with ready-made
    // dependencies, without a factory instance or its providers.
    @JvmStatic
    public fun provideAppointment(
      module: EmptyHolder,
      retrofitWorker: RetrofitClient,
      mockRepository: NetworkContext,
      appointmentRepository: AppointmentRepository,
      liveEventManager: LiveEventManager
    ): AppointmentDetails = AppointmentDetails(retrofitWorker, mockRepository,
        appointmentRepository, liveEventManager)
  }
}
