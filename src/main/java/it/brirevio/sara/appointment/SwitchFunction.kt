/*
 * Maps one input to one output, with the case fixed by the index given at construction. Each case
 * casts the input to the type it expects and builds an agency list, a status text, a badge
 * drawable, a card-type test or a name. Several cases ignore the input and return Unit or false.
 * The result is cast to R unchecked, so a caller that pairs an index with the wrong types only
 * fails where the value is used.
 */
package it.brirevio.sara.appointment

import it.brirevio.sara.R
import it.brirevio.sara.homepage.HomeFeatureCard
import it.brirevio.sara.network.model.response.EntityDTO
import it.brirevio.sara.network.model.response.GuidoBeneDiscountBody
import it.brirevio.sara.network.model.response.GuidoBenePeriodStatus
import it.brirevio.sara.network.model.response.PosizioneCarroattrezziDTO
import it.brirevio.sara.network.model.response.ProfileResponse

/** A switch-like function. The case is the index, starting from 0. */
class SwitchFunction<in P1 : Any?, out R : Any?>(val index: Int) : (P1) -> R {

  override fun invoke(p1: P1): R {
    return when (index) {
      0 -> {
        val response = p1 as ProfileResponse?
        val list = ArrayList<AgencyItem>()
        // A null response, body or agency list gives an empty list. Otherwise each item gets its
        // position, so three agencies get 0, 1 and 2.
        response?.body?.agenzia?.forEachIndexed { i, dto -> list.add(AgencyItem(dto, i)) }
        list
      }
      1 -> Unit
      2 -> false
      3 -> Unit
      4 -> "- " + (p1 as PosizioneCarroattrezziDTO?)?.stato?.dettaglio
      5 -> {
        val body = p1 as GuidoBeneDiscountBody?
        // Badge drawable for the period status
        when (body?.getPeriodStatus()) {
          GuidoBenePeriodStatus.ACTIVE ->
              if (body != null && (body.frozenScore ?: -1f) >= 0) {
                if (body.compareToTargetPremium() >= 0) R.drawable.appt_ic_guido_bene_target_reached else R.drawable.appt_ic_guido_bene_below_target
              } else {
                R.drawable.ic_tip_generic_default
              }
          GuidoBenePeriodStatus.CLOSED -> R.drawable.appt_ic_guido_bene_period_closed
          else -> R.drawable.ic_tip_generic_default
        }
      }
      6 -> Unit
      7 -> p1 is HomeFeatureCard.TrafficOverVoiceCard
      8 -> {
        val dto = p1 as EntityDTO?
        if (dto?.getNome().isNullOrBlank()) "-" else dto?.getNome()
      }
      9 -> Unit
      10 -> Unit
      11 -> Unit
      12 -> Unit
      13 -> Unit
      14 -> Unit
      15 -> Unit
      else -> p1
    }
        as R
  }
}
