/*
 * Combines three nullable inputs into a visibility flag, with kind choosing the rule. In every
 * rule a null Boolean never counts as true.
 */
package it.brirevio.sara.distrazioneguida

import it.brirevio.sara.services.ServiceType

class VisibilityConditionFunction(private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val (hasUserPreference: Boolean?, hasUserAccessed: Boolean?, hasUserAccessedResult: Boolean?) = Triple(
                    p1 as Boolean?,
                    p2 as Boolean?,
                    p3 as Boolean?
                )
                return hasUserPreference == true && hasUserAccessed == true && hasUserAccessedResult == true
            }
            1 -> {
                val (beneIds: List<String?>?, isRscUser: Boolean?, hasData: Boolean?) = Triple(
                    p1 as List<String?>?,
                    p2 as Boolean?,
                    p3 as Boolean?
                )
                // Holds for users with no bene ids, whether null or empty, who are not RSC users
                // and whose data is known to be absent. A null hasData gives false.
                return beneIds.isNullOrEmpty() && isRscUser != true && hasData == false
            }
            else -> {
                val (localHasData: Boolean?, localCurrentPreferredNumber: ServiceType?, localIsRscUser: Boolean?) = Triple(
                    p1 as Boolean?,
                    p2 as ServiceType?,
                    p3 as Boolean?
                )
                // Needs data, a pinned preferred service and a non-RSC user. A null service gives
                // false before isPinned is read.
                return localHasData == true && localCurrentPreferredNumber != null && localCurrentPreferredNumber.isPinned && localIsRscUser != true
            }
        }
    }
}
