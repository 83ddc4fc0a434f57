/*
 * True only when the flag is true and the list is null or empty.
 */
package it.brirevio.sara.trafficovervoice

class EmptyResultsFlagCombiner: Function2<Boolean?, List<*>?, Boolean> {
    override fun invoke(p1: Boolean?, p2: List<*>?): Boolean {
        return p1 == true && p2.isNullOrEmpty()
    }
}
