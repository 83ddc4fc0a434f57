/*
 * Switches on caseIndex to run a Boolean or String check on the value. Most indexes return Unit.
 */
package it.brirevio.sara.appointment

import it.brirevio.sara.network.model.response.GuidoBeneMovementDetailBody

class BolloAutoInjector(val caseIndex: Int): (Any?) -> Any?
{
    override fun invoke(value: Any?) =
        when (caseIndex)
        {
            0 -> Unit
            1 -> (value as Boolean?) == true
            2 -> (value as GuidoBeneMovementDetailBody?)?.warnTrim == true
            3 -> Unit
            4 -> Unit
            5 -> Unit
            6 -> Unit
            // Throws on null. For example, "  1234567 " trims to 7 characters and gives false.
            7 -> (value as String?)!!.trim().length >= 8
            8 -> Unit
            // Null becomes an empty string. For example, "a,b" gives "a" and null gives "".
            9 -> ((value as String? ?: "").split(",")).firstOrNull() as String?
            10 -> Unit
            11 -> !(value as String?).isNullOrBlank()
            12 -> Unit
            13 -> Unit
            14 -> Unit
            else -> !(value as List<*>?).isNullOrEmpty()
        }
}
