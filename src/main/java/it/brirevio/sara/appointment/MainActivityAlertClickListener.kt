/*
 * Switches on caseIndex to turn a value into a drawable id, a text or a Boolean. The indexes it
 * does not handle return Unit.
 */
package it.brirevio.sara.appointment

import it.brirevio.sara.R
import it.brirevio.sara.homepage.HomeFeatureCard
import it.brirevio.sara.network.model.response.EntityDTO
import it.brirevio.sara.network.model.response.GuidoBeneDiscountBody
import it.brirevio.sara.services.ServiceType
import it.brirevio.sara.utils.AppUtils.flattenNewlines

class MainActivityAlertClickListener(val caseIndex: Int): (Any?) -> Any?
{
    override fun invoke(value: Any?) =
        when (caseIndex)
        {
            0 -> Unit
            // Uses the max icon when compareToMaxPremium returns zero or more. A null body counts
            // as -1, so it gets the partial icon.
            1 -> if (((value as GuidoBeneDiscountBody?)?.compareToMaxPremium() ?: -1) >= 0) R.drawable.appt_ic_guido_bene_discount_max else R.drawable.appt_ic_guido_bene_discount_partial
            2 -> Unit
            3 -> Unit
            // Uses the headline when it is present. Otherwise it uses the subtitle passed through
            // flattenNewlines. A null card gives null.
            4 -> (value as HomeFeatureCard?).let { it?.headline ?: it?.subtitle?.flattenNewlines() }
            5 -> Unit
            6 -> Unit
            // A null entity has a null tipologia, which matches neither code, so the result is
            // false.
            7 -> (value as EntityDTO?)?.getTipologia().let { it == "CA" || it == "CL" }
            8 -> Unit
            9 -> (value as Boolean?) == true
            10 -> Unit
            11 -> Unit
            12 -> Unit
            13 -> Unit
            14 -> Unit
            15 -> Unit
            // Gives the text after the last comma, or the whole string when there is no comma. For
            // example, "a,b,c" gives "c" and null gives "".
            16 -> ((value as String? ?: "").split(",")).lastOrNull().orEmpty().substringAfterLast(",")
            // This is a type check, so null gives false.
            17 -> value is ServiceType.TpaServiceItem
            18 -> Unit
            19 -> Unit
            20 -> value as Boolean?
            21 -> Unit
            22 -> value as Boolean?
            else -> Unit
        }
}
