/*
 * Returns true only when the first value is true and the second and third are false; any null
 * gives false.
 */
package it.brirevio.sara.ui

import app.functions.Combiner3Function

class TipVisibilityCombiner : Combiner3Function {
    override fun combine(value1: Any?, value2: Any?, value3: Any?): Any {
        val data = value1 as Boolean?
        val shown = value2 as Boolean?
        val firstRun = value3 as Boolean?

        return data == true && shown == false && firstRun == false
    }
}
