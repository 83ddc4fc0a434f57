/*
 * A no-argument supplier whose index selects the action on the held reference. Indexes 0 and any
 * unlisted value return that fragment's parent fragment. Index 1 posts a fixed deep link to the
 * app-wide deepLinkEvent and returns Unit.
 */
package it.brirevio.sara.appointment

import it.brirevio.sara.carroattrezzi.CarroAttrezziTags

class DispatchSupplier(private val thisRef: Any, private val it: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (it) {
        0 -> (thisRef as AppointmentFragment).requireParentFragment() ;
        // The reference must be an AppointmentContainerViewModel here, or the cast throws.
        1 -> {
            (thisRef as AppointmentContainerViewModel).liveEventManager.deepLinkEvent
                .setValue("saraconme://view/native/agencyMap?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true&isAppointment=false")
            Unit
        }
        else -> (thisRef as CarroAttrezziTags).requireParentFragment() ;
    }
}
