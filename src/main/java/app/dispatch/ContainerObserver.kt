package app.dispatch

import app.livedata.SingleLiveEvent
import it.brirevio.sara.appointment.AppointmentChooseAgencyViewModel
import it.brirevio.sara.more.PolizzeExpiredListViewModel
import it.brirevio.sara.polizze.PolizzaActionsViewModel

/**
 * Observers and mappings of several screens; [caseIndex] picks the target's branch and the value
 * must have the type that branch casts to.
 */
class ContainerObserver(
    @JvmField val target: Any,
    @JvmField val caseIndex: Int
) : Function1<Any?, Any?>, androidx.lifecycle.Observer<Any?> {
    /** As an observer, each value goes to [invoke]. */
    override fun onChanged(value: Any?) {
        invoke(value)
    }


    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            1 -> {
                // The calendar's loading state keeps the agency choice busy; it is also the mapped value.
                val loading = value as Boolean?
                (target as AppointmentChooseAgencyViewModel).isBusy.value = loading == true
                return loading
            }
            4 -> {
                // appt: the summary's loading (the booking being sent) is the booking container's loading.
                (target as it.brirevio.sara.appointment.AppointmentSummaryFragment).parentViewModel.loadingState.value = value == true
                return value
            }
            13 -> {
                // The expired policies' assets have arrived: loading ends and the list goes on.
                (target as PolizzeExpiredListViewModel).isLoading.value = false
                return value
            }
            15 -> {
                // The month picked in the month-year picker goes to the event that asked for it.
                @Suppress("UNCHECKED_CAST")
                (target as SingleLiveEvent<Any?>).value = value
            }
            24 -> {
                // The policy's asset decides the group of its quick actions: its type, null for an unknown id.
                return (target as PolizzaActionsViewModel).walletRepository.findBene(value as String)?.type
            }
            else -> throw IllegalArgumentException("ContainerObserver has no case $caseIndex")
        }
        return Unit
    }
}
