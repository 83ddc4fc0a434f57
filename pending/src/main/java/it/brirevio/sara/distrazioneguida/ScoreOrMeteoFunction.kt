/*
 * Derives either a score value or a per-bene list of weather notifications from paired inputs,
 * with kind picking the case and the view-model type the receiver is cast to. The weather case
 * stops loading and hands the tips, possibly null, to the repository. It may then publish the
 * notification matching the selected location before building the list.
 */
package it.brirevio.sara.distrazioneguida

import it.brirevio.sara.meteo.MeteoViewModel
import it.brirevio.sara.network.model.response.MeteoNotificationDTO
import it.brirevio.sara.network.model.response.MeteoNotificationsResponse
import it.brirevio.sara.network.model.response.MeteoTipDTO

class ScoreOrMeteoFunction(private val receiver: androidx.lifecycle.AndroidViewModel, private val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val (hasData: Boolean?, isRscUser: Boolean?) = Pair(
                    p1 as Boolean?, p2 as Boolean?
                )
                val receiver: DistrazioneGuidaScoreViewModel =
                    receiver as DistrazioneGuidaScoreViewModel
                // Non-RSC users get 0f, while for RSC users a missing score value gives null.
                return if (isRscUser == true) {
                    receiver.score.getValue()?.score
                } else 0f
            }
            else -> {
                val (esito: MeteoNotificationsResponse?, beneId: String?) = Pair(
                    p1 as MeteoNotificationsResponse?, p2 as String?
                )
                val receiver: MeteoViewModel = receiver as MeteoViewModel
                receiver.loading.postValue(false)
                val tips: List<MeteoTipDTO>? =
                    esito?.body?.consigli
                val repository = receiver.meteoRepository
                repository.setTips(tips)
                // Runs only when selectedLocation is set, and posts nothing if no notification id
                // matches it.
                receiver.selectedLocation?.let { selectedNotificationId ->
                    esito?.body?.notifiche?.find { it.notificationId == selectedNotificationId }
                        ?.let { receiver.notificationEvent.postValue(it) }
                }

                // Notifications of the requested bene, numbered within that bene's own list
                return esito?.body?.notifiche
                    ?.filter { it.idBene == beneId }
                    ?.let { filtered ->
                        filtered.mapIndexed { index, meteoNotification ->
                            meteoNotification.apply {
                                this.sectionIndex = index
                                sectionSize = filtered.size
                                this.testoEvento = repository.buildNotificationText(this)
                            }
                        }
                    }
                    ?: ArrayList<MeteoNotificationDTO>()
            }
        }
    }
}
