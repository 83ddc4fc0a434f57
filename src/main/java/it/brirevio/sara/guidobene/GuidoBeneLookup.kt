/*
 * Lookups chosen by kind. Kind 0 picks a background drawable from the frozen score. Kind 1 decides
 * a mileage flag. Any other kind returns the idSara of the policy for the asset matching a policy
 * number.
 */
package it.brirevio.sara.guidobene

import app.ui.model.Asset
import app.constants.EvenScoreRanges
import it.brirevio.sara.R
import it.brirevio.sara.network.model.response.GuidoBeneDiscountBody
import it.brirevio.sara.network.model.response.GuidoBeneMovementDetailBody
import it.brirevio.sara.network.model.response.GuidoBeneScoreBody

class GuidoBeneLookup(private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val body = first as GuidoBeneDiscountBody?
                val it = second as Boolean?
                return if (it == true)
                    // When enabled, a null body or frozen score returns null instead of a
                    // drawable. A score outside all three ranges falls back to the same resource
                    // id as a disabled flag.
                    body?.frozenScore?.toFloat()?.let { score ->
                        if (EvenScoreRanges.LOWER_THIRD.contains(score)) R.drawable.shape_highlighted_background_green
                        else if (EvenScoreRanges.MIDDLE_THIRD.contains(score)) R.drawable.shape_highlighted_background_yellow
                        else if (EvenScoreRanges.UPPER_THIRD.contains(score)) R.drawable.shape_highlighted_background
                        else 2131231447
                    }
                else
                {
                    // default background
                    2131231447
                }
            }
            1 -> {
                val score = first as GuidoBeneScoreBody?
                val detail = second as GuidoBeneMovementDetailBody?
                return if (detail != null) true
                else if (score == null) false
                else score.isMileageOverThreshold ?: true
            }
            else -> {
                val policyNo = first as String?
                val assets = second as List<Asset>?
                return assets?.firstOrNull { it.id == policyNo }
                    ?.policy?.idSara
            }
        }
    }
}
