package app.dispatch

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.deeplink.NavigationEvent
import it.brirevio.sara.R
import it.brirevio.sara.main.activity.MainActivity
import it.brirevio.sara.main.fragment.RootNavigationFragment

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
