/*
 * Boolean tests chosen by kind: kind 0 checks for an enabled discount, and any other kind checks
 * that two strings match.
 */
package it.brirevio.sara.guidobene

import it.brirevio.sara.network.model.response.GuidoBeneDiscountBody

class GuidoBeneChecks(private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val body = first as GuidoBeneDiscountBody?
                val it = second as Boolean?
                // enabled and a non-negative discount level
                return it == true && (body?.compareToTargetPremium() ?: -1) >= 0
            }
            else -> {
                val idPolicyNumber = first as String?
                val bear = second as String?
                // both values filled in and equal
                return idPolicyNumber != null && !idPolicyNumber.isBlank() &&
                    bear != null && !bear.isBlank() && idPolicyNumber == bear
            }
        }
    }
}
