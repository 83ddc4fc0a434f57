/*
 * Returns true only when both inputs equal the Boolean true; null or any other value gives false.
 */
package it.brirevio.sara.homepage

import app.functions.BinaryFunction

class BothTrueCombiner : BinaryFunction {
    override fun invoke(a: Any?, b: Any?): Any {
        return a == true && b == true
    }
}
