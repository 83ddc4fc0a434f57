/*
 * True only when count is non-null and the second flag is exactly false.
 */
package it.brirevio.sara.distrazioneguida

class ListCountPredicate : (Any?, Any?) -> Boolean {

    override fun invoke(count: Any?, showNoRecentRidesAvailable: Any?): Boolean {
        return (count as Int?) != null && showNoRecentRidesAvailable == false
    }
}
