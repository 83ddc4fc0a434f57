/*
 * Returns true only when all three values are Boolean false, so a null or true in any of them
 * yields false.
 */
package it.brirevio.sara.polizze

class PolizzaConsentsNoneSelected : (Any?, Any?, Any?) -> Any {
    override fun invoke(
        newValueD: Any?,
        newValueD2: Any?,
        newValueD3: Any?
    ): Any {
        val first = newValueD as Boolean?
        val second = newValueD2 as Boolean?
        val third = newValueD3 as Boolean?
        return first == false && second == false && third == false
    }
}
