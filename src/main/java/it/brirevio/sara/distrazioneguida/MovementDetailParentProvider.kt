/*
 * Supplies the detail fragment's parent fragment, throwing if there is none.
 */
package it.brirevio.sara.distrazioneguida

class MovementDetailParentProvider(val fragment: DistrazioneGuidaMovementDetailFragment) :
    Function0<Any> {
    override fun invoke(): Any {
        return fragment.requireParentFragment()
    }
}
