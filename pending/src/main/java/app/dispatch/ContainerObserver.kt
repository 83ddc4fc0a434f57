package app.dispatch

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.deeplink.NavigationEvent
import app.livedata.SingleLiveEvent
import it.brirevio.sara.R
import it.brirevio.sara.appointment.AppointmentChooseAgencyViewModel
import it.brirevio.sara.main.activity.MainActivity
import it.brirevio.sara.main.fragment.RootNavigationFragment
import it.brirevio.sara.more.PolizzeExpiredListViewModel
import it.brirevio.sara.polizze.PolizzaActionsViewModel

/**
 * Observers that act on a fragment container; [caseIndex] picks the target's branch and the value
 * must have the type that branch casts to.
 */
class ContainerObserver(
    @JvmField val target: Any,
    @JvmField val caseIndex: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            1 -> {
                // The calendar's loading state keeps the agency choice busy; it is also the mapped value.
                val loading = value as Boolean?
                (target as AppointmentChooseAgencyViewModel).isBusy.value = loading == true
                return loading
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
            14 -> {
                // closeEvent: the open overlay or modal is the top entry of the activity's stack.
                val activity = target as MainActivity
                if (activity.supportFragmentManager.backStackEntryCount > 0) {
                    activity.supportFragmentManager.popBackStack()
                }
            }
            16 -> {
                // A tab page of the bottom navigation: select its tab and show it in the root's
                // own container.
                val event = value as NavigationEvent
                val root = target as RootNavigationFragment
                root.viewModel.selectTab(event.match)
                val fragment = event.fragment ?: return Unit
                val manager = root.childFragmentManager
                if (event.shouldClearNavigationStack) {
                    manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
                val tag = fragment.javaClass.name
                val transaction = manager.beginTransaction()
                if (event.shouldUseFadeAnimation) transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                if (event.shouldAddToBackStack) transaction.addToBackStack(tag)
                transaction.replace(R.id.component_layout, fragment, tag).commit()
            }
            else -> throw IllegalArgumentException("ContainerObserver has no case $caseIndex")
        }
        return Unit
    }
}
