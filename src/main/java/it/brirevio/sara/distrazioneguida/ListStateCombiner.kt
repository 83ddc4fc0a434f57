/*
 * Reduces the list, loading and error states to one flag, tested according to kind.
 */
package it.brirevio.sara.distrazioneguida

import android.util.Log

class ListStateCombiner(private val kind: Int) : (Any?, Any?, Any?) -> Boolean {

    override fun invoke(list: Any?, loading: Any?, error: Any?): Boolean =
        when (kind) {
            // Kind 0 needs a null or empty list, loading null or false, and error exactly false;
            // other kinds need all three exactly false.
            0 -> {
                (list as List<*>?).also {
                    Log.d(DistrazioneGuidaMovementListViewModel.TAG, "list size: ${it?.size}")
                }.isNullOrEmpty() && loading?.let { it == false } != false && error == false
            }
            else -> {
                (list as Boolean?) == false && (loading as Boolean?) == false && (error as Boolean?) == false
            }
        }
}
