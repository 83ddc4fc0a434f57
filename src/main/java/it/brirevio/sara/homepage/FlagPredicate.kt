/*
 * Picks a three-input test by kind. Kind 0 wants a true, a pinned card b, and c not true; other
 * kinds want a true, b false and c false.
 */
package it.brirevio.sara.homepage

import app.functions.Combiner3Function

class FlagPredicate(val kind: Int) : Combiner3Function {
    override fun invoke(a: Any?, b: Any?, c: Any?): Any {
        return when (kind) {
            0 -> a == true && b != null && (b as HomeFeatureCard).pinned && c != true
            else -> a == true && b == false && c == false
        }
    }
}
