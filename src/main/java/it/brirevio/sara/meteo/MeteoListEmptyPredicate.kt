package it.brirevio.sara.meteo


/**
 * True when there are no items, the first flag is not set and the second flag is explicitly false.
 */
class MeteoListEmptyPredicate : (Any?, Any?, Any?) -> Boolean {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Boolean {
        // A null second flag counts as false, but a null third flag makes the result false.
        return ((p1 as List<*>?).isNullOrEmpty()) && !(p2 as Boolean? ?: false) && (p3 as Boolean?) == false
    }
}
