package it.brirevio.sara.network.meteo

import android.app.Application
import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData
import app.ui.model.Asset
import app.ui.model.BeneType
import app.storage.ResponseHelper
import it.brirevio.sara.R
import it.brirevio.sara.meteo.ItemMeteoBene
import it.brirevio.sara.network.NetworkContext
import it.brirevio.sara.network.RetrofitClient
import it.brirevio.sara.network.customer.CustomerRepository
import it.brirevio.sara.network.model.request.MeteoEnterRequest
import it.brirevio.sara.network.model.request.MeteoNotificationReadRequest
import it.brirevio.sara.network.model.response.EsitoDTO
import it.brirevio.sara.network.model.response.MeteoBeneType
import it.brirevio.sara.network.model.response.MeteoEnterResponse
import it.brirevio.sara.network.model.response.MeteoEventType
import it.brirevio.sara.network.model.response.MeteoNotificationDTO
import it.brirevio.sara.network.model.response.MeteoNotificationReadResponse
import it.brirevio.sara.network.model.response.MeteoNotificationsResponse
import it.brirevio.sara.network.model.response.MeteoTipDTO
import it.brirevio.sara.network.model.response.OrigineIndirizzoMeteo
import kotlinx.coroutines.CoroutineScope
import app.livedata.EventLiveData
import app.livedata.LiveEventManager

/**
 * Repository meteo: orchestra le quattro chiamate del modulo e mantiene in cache i consigli per la notifica.
 */
class MeteoRepository(
  private val application: Application,
  private val retrofitWorker: RetrofitClient,
  private val anagraficaRepository: CustomerRepository,
  mockRepository: NetworkContext,
  private val liveEventManager: LiveEventManager,
) {

  /** Risposta di `enter`. */
  val enterResponse = EventLiveData<MeteoEnterResponse>()
  /** Esito di `enter` senza payload. */
  val enterResult = EventLiveData<EsitoDTO>()

  /** Risposta di `exit`. */
  val exitResponse = EventLiveData<MeteoEnterResponse>()
  /** Esito di `exit` senza payload. */
  val exitResult = EventLiveData<EsitoDTO>()
  /** Segnale booleano, azzerato da [clearAll]. */
  val resetSignal: MutableLiveData<Boolean> = MutableLiveData()

  /** Fires when the user has weather rewards to see. */
  val rewardsEvent = EventLiveData<Unit>()

  /** The deactivate prompt was confirmed (true); the assets page then withdraws the subscription ([exit]). */
  val deactivateEvent = EventLiveData<Boolean>()

  /** Risposta di `getNotifications`. */
  val notificationsResponse = EventLiveData<MeteoNotificationsResponse>()
  /** Esito di `getNotifications` senza payload. */
  val notificationsResult = EventLiveData<EsitoDTO>()

  /** Risposta di `setNotificationRead`. */
  val readResponse = EventLiveData<MeteoNotificationReadResponse>()
  /** Esito di `setNotificationRead` senza payload. */
  val readResult = EventLiveData<EsitoDTO>()

  /**
   * Reading this before it is assigned throws UninitializedPropertyAccessException.
   */
  lateinit var pendingAddress: String

  /** Consigli indicizzati per `(eventType, beneType)`. */
  val tipsByKey = mutableMapOf<Pair<MeteoEventType, MeteoBeneType>, String>()

  fun enter(request: MeteoEnterRequest, scope: CoroutineScope) {
    ResponseHelper.launchCall(
      scope,
      { retrofitWorker.createService(MeteoApi::class.java).subscribe(request) },
      liveEventManager,
      enterResponse,
      enterResult,
    )
  }

  fun exit(scope: CoroutineScope) {
    // Leaving reuses the subscribe endpoint with a false flag. The results go to the exit
    // LiveData, never to the enter ones.
    val request = MeteoEnterRequest(false)
    ResponseHelper.launchCall(
      scope,
      { retrofitWorker.createService(MeteoApi::class.java).subscribe(request) },
      liveEventManager,
      exitResponse,
      exitResult,
    )
  }

  fun getNotifications(scope: CoroutineScope) {
    ResponseHelper.launchCall(
      scope,
      { retrofitWorker.createService(MeteoApi::class.java).getNotifications() },
      liveEventManager,
      notificationsResponse,
      notificationsResult,
    )
  }

  fun setNotificationRead(request: MeteoNotificationReadRequest, scope: CoroutineScope) {
    ResponseHelper.launchCall(
      scope,
      { retrofitWorker.createService(MeteoApi::class.java).markNotificationsRead(request) },
      liveEventManager,
      readResponse,
      readResult,
    )
  }

  /**
   * Unknown event types map to an empty label rather than throwing, so the notification template
   * can still be formatted.
   */
  fun eventLabel(tipo: MeteoEventType): String =
    when (tipo) {
      MeteoEventType.PIOGGIA_PROLUNGATA -> application.getString(R.string.weatherEventProlongedRain)
      MeteoEventType.PIOGGIA_INTENSA -> application.getString(R.string.weatherEventHeavyRain)
      MeteoEventType.GRANDINE -> application.getString(R.string.weatherEventHail)
      else -> ""
    }

  /**
   * Costruisce il testo della notifica interpretando come HTML il template formattato.
   */
  fun buildNotificationText(item: MeteoNotificationDTO): Spanned {
    val format = application.getString(R.string.meteoNotificationWillImpact)
    val eventTypeLabel = eventLabel(item.eventType)
    val location = item.getLuogoEvento()
    val date = item.eventDate
    val beneLabel =
      when (item.beneType) {
        MeteoBeneType.AUTO -> application.getString(R.string.beneLabelAuto)
        MeteoBeneType.BICI -> application.getString(R.string.beneLabelBicycle)
        MeteoBeneType.CASA -> application.getString(R.string.beneLabelHome)
        MeteoBeneType.MOTO -> application.getString(R.string.beneLabelMoto)
        else -> ""
      }
    // The four values are substituted in order (event, place, date, asset) before HTML parsing, so
    // any tags they contain are interpreted as markup too.
    return HtmlCompat.fromHtml(format.format(eventTypeLabel, location, date, beneLabel), HtmlCompat.FROM_HTML_MODE_COMPACT)
  }

  /** Sostituisce i consigli con quelli della lista. */
  fun setTips(list: List<MeteoTipDTO>?) {
    // Clearing first stops tips from an earlier list surviving. A null list leaves the map empty,
    // a duplicate key keeps the last tip, and a null description is stored as "".
    tipsByKey.clear()
    list?.forEach { tip -> tipsByKey[Pair(tip.eventType, tip.beneType)] = tip.getDescrizione() ?: "" }
  }

  /** Resetta tutti gli stati */
  fun clearAll() {
    enterResponse.emitEmpty()
    enterResult.emitEmpty()
    exitResponse.emitEmpty()
    exitResult.emitEmpty()
    notificationsResponse.emitEmpty()
    notificationsResult.emitEmpty()
    readResponse.emitEmpty()
    readResult.emitEmpty()
    // The signal is set to null, not false, so observers must accept a null value.
    resetSignal.setValue(null)
  }

  /**
   * Costruisce la riga lista di un bene: nome (alias per la casa) e indirizzo secondo l'origine configurata.
   */
  fun toMeteoItem(bene: Asset): ItemMeteoBene {
    // Only homes use the alias, with a default name when it is null. Other types use displayName.
    val resolvedName =
      if (bene.type == BeneType.CASA) bene.alias ?: application.getString(R.string.beneHomeName)
      else bene.displayName

    // A missing options block gives a null origin, which yields empty text and UNKNOWN.
    val origin = bene.activeOptions?.allertaMeteo?.origineIndirizzoMeteo
    // The trailing elvis covers a null asset label.
    val resolvedText =
      when (origin) {
        OrigineIndirizzoMeteo.BENE -> bene.label
        // The current profile value is read at call time. A null user or address gives "".
        OrigineIndirizzoMeteo.PROFILO -> anagraficaRepository.utente.value?.indirizzo ?: ""
        OrigineIndirizzoMeteo.DINAMICO -> application.getString(R.string.weatherDynamicFromInsurance)
        else -> ""
      } ?: ""

    // A null origin becomes UNKNOWN, so the item never carries a null origin.
    return ItemMeteoBene(bene, resolvedName, resolvedText, origin ?: OrigineIndirizzoMeteo.UNKNOWN)
  }

  companion object

  /** The answer to the location-permission request of the weather page; cleared (null) once handled. */
  val permissionResult = MutableLiveData<Boolean?>()
}
