/*
 * Picks a value from two inputs, choosing the branch by kind. Kind 0 returns a drawable id: one
 * icon when the data flag is not true or the discount is below the target premium, another when
 * the period is finished, and a third otherwise. Kind 1 prefers a non-blank override string to the
 * base one. Any other kind is true only when both booleans are true.
 */
package it.brirevio.sara.guidobene

import it.brirevio.sara.network.model.response.GuidoBeneDiscountBody
import it.brirevio.sara.network.model.response.GuidoBenePeriodStatus

/**
 * Two-argument selectors (guido bene icon, consent text, support flag), selected by [kind].
 */
class GuidoBeneIconSelector(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                val data = first as GuidoBeneDiscountBody?
                val hasData = second as Boolean?
                when {
                    // Null data falls back to -1, so missing data always gets the first icon,
                    // before the period status is checked.
                    hasData != true || (data?.compareToTargetPremium() ?: -1) < 0 -> 2131231341
                    data?.getPeriodStatus() == GuidoBenePeriodStatus.FINISHED -> 2131231338
                    else -> 2131231337
                }
            }
            1 -> {
                val iconBg = first as String?
                val iconOverride = second as String?
                if (iconOverride != null && !iconOverride.isBlank()) iconOverride else iconBg
            }
            else -> {
                val guard = first as Boolean?
                val condition = second as Boolean?
                guard == true && condition == true
            }
        }
    }
}
