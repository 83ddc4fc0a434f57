/*
 * A three-argument function object whose kind picks one boolean condition over a collection and
 * two flags. Each input is cast from Any? before use.
 */
package it.brirevio.sara.guidobene

import android.util.Log
import it.brirevio.sara.map.MapViewModel

/**
 * Combina tre sorgenti in un booleano; [kind] sceglie quale condizione calcolare.
 */
class GuidoBeneFilterFunction(val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override operator fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        return when(kind) {
            0 -> {
                // True when the list is null or empty, isCaOrCl is null or false, and
                // hasFiltersActive is exactly false. A null hasFiltersActive gives false.
                val listMovimenti = first as List<*>?
                val isCaOrCl = second as Boolean?
                val hasFiltersActive = third as Boolean?
                return listMovimenti.isNullOrEmpty() && (isCaOrCl == null || false == isCaOrCl) && false == hasFiltersActive
            }
            1 -> {
                val hasBeneWithNoFilter = first as Boolean?
                val filterEnabledSet = second as Set<*>?
                val isCaOrCl = third as Boolean?
                Log.d(MapViewModel.TAG, "filterEnabledSet: $filterEnabledSet")
                // Exactly one filter must be enabled, and it must be CA_STD, CA_PREMIUM or CL. For
                // example, {"CL","CA_STD"} fails on size. isCaOrCl must also be exactly false.
                return hasBeneWithNoFilter == true
                        && filterEnabledSet != null
                        && filterEnabledSet.size == 1
                        && (filterEnabledSet.contains("CA_STD")
                        || filterEnabledSet.contains("CA_PREMIUM")
                        || filterEnabledSet.contains("CL"))
                        && false == isCaOrCl
            }
            else -> {
                // Both flags must be exactly false, so null flags also give false.
                val guidoBeneBeans = first as List<*>?
                val firstFlag = second as Boolean?
                val secondFlag = third as Boolean?
                // una lista nulla non conta come vuota
                return guidoBeneBeans != null && guidoBeneBeans.isEmpty() && firstFlag == false && secondFlag == false
            }
        }
    }
}
