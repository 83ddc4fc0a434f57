/*
 * Backs a claim-payments screen. It combines a policy id and a claim id to read that claim's
 * payment list from the repository's claim cache. Neither id is set here, so a caller must fill
 * both. items is a fixed legend of thirteen payment-state rows. Each row pairs a title with the
 * default body text and the inactive status-bar drawable.
 */
package it.brirevio.sara.polizze

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.home.combine.combineTwo
import app.home.combine.getStringResource
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import it.brirevio.sara.R
import it.brirevio.sara.network.model.response.PagamentoSinistroDTO
import it.brirevio.sara.network.polizza.PolizzaRepository
import javax.inject.Inject

class PolizzaSinistriPaymentsViewModel @Inject constructor(
    application: Application,
    val polizzaRepository: PolizzaRepository,
    liveEventManager: LiveEventManager
) : AndroidViewModel(application) {
    companion object {
        const val NO_INDEX = 0
    }

    val event = SingleLiveEvent<Unit>()
    /**
     * Key into polizzaRepository.sinistriCache each time payments recomputes.
     */
    val polizzaId = MutableLiveData<String>()
    /**
     * Matched against each cached claim's getId(). For example, with polizzaId "P1" and sinistroId
     * "S2", payments is getPagamenti() of the first cached claim under P1 whose id is "S2". It
     * becomes an empty list when P1 has no cache entry, no claim matches or that claim's payments
     * are null.
     */
    val sinistroId = MutableLiveData<String>()
    /**
     * Created with no initial value, so it reads null until something sets it.
     */
    val isLoading = MutableLiveData<Boolean>()

    /**
     * Derived through combineTwo from both polizzaId and sinistroId: the payments of that claim
     * among the policy's claims already read. Neither id is set in this class, so the list
     * depends on the caller supplying both.
     */
    val payments: MediatorLiveData<List<PagamentoSinistroDTO>> =
        polizzaId.combineTwo(sinistroId) { polizza, sinistro ->
            polizzaRepository.sinistriCache[polizza]?.firstOrNull { it.getId() == sinistro }?.getPagamenti().orEmpty()
        }

    /**
     * Rows appear in this order: titles pagamento_stato_1 to 4, then 6 to 12, then v01 and v02.
     * Every row shares the same body and drawable, so the rows differ only by title. The strings
     * are resolved once, when the view model is constructed.
     */
    val items = listOf<StatoSinistroItem>(
        StatoSinistroItem(
            title = getStringResource(R.string.sinistro_pagamento_stato_1),
            body = getStringResource(R.string.sinistro_status_body_default),
            idDrawable = R.drawable.policy_status_bar_inactive
        ),
        StatoSinistroItem(
            title = getStringResource(R.string.sinistro_pagamento_stato_2),
            body = getStringResource(R.string.sinistro_status_body_default),
            idDrawable = R.drawable.policy_status_bar_inactive
        ),
        StatoSinistroItem(
            title = getStringResource(R.string.sinistro_pagamento_stato_3),
            body = getStringResource(R.string.sinistro_status_body_default),
            idDrawable = R.drawable.policy_status_bar_inactive
        ),
        StatoSinistroItem(
            title = getStringResource(R.string.sinistro_pagamento_stato_4),
            body = getStringResource(R.string.sinistro_status_body_default),
            idDrawable = R.drawable.policy_status_bar_inactive
        ),
        StatoSinistroItem(
            title = getStringResource(R.string.sinistro_pagamento_stato_6),
            body = getStringResource(R.string.sinistro_status_body_default),
            idDrawable = R.drawable.policy_status_bar_inactive
        ),
        StatoSinistroItem(
            title = getStringResource(R.string.sinistro_pagamento_stato_7),
            body = getStringResource(R.string.sinistro_status_body_default),
            idDrawable = R.drawable.policy_status_bar_inactive
        ),
        StatoSinistroItem(
            title = getStringResource(R.string.sinistro_pagamento_stato_8),
            body = getStringResource(R.string.sinistro_status_body_default),
            idDrawable = R.drawable.policy_status_bar_inactive
        ),
        StatoSinistroItem(
            title = getStringResource(R.string.sinistro_pagamento_stato_9),
            body = getStringResource(R.string.sinistro_status_body_default),
            idDrawable = R.drawable.policy_status_bar_inactive
        ),
        StatoSinistroItem(
            title = getStringResource(R.string.sinistro_pagamento_stato_10),
            body = getStringResource(R.string.sinistro_status_body_default),
            idDrawable = R.drawable.policy_status_bar_inactive
        ),
        StatoSinistroItem(
            title = getStringResource(R.string.sinistro_pagamento_stato_11),
            body = getStringResource(R.string.sinistro_status_body_default),
            idDrawable = R.drawable.policy_status_bar_inactive
        ),
        StatoSinistroItem(
            title = getStringResource(R.string.sinistro_pagamento_stato_12),
            body = getStringResource(R.string.sinistro_status_body_default),
            idDrawable = R.drawable.policy_status_bar_inactive
        ),
        StatoSinistroItem(
            title = getStringResource(R.string.sinistro_pagamento_stato_v01),
            body = getStringResource(R.string.sinistro_status_body_default),
            idDrawable = R.drawable.policy_status_bar_inactive
        ),
        StatoSinistroItem(
            title = getStringResource(R.string.sinistro_pagamento_stato_v02),
            body = getStringResource(R.string.sinistro_status_body_default),
            idDrawable = R.drawable.policy_status_bar_inactive
        )
    )
}
