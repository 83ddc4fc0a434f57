/*
 * Reacts to back stack changes in one of two ways chosen by type: type 0 tells a TV notice
 * activity whether its QR code dialog fragment is showing, and any other type syncs a case
 * container's current screen, back availability and back button visibility.
 */
package app.fragment.listeners

import androidx.fragment.app.FragmentManager
import io.didomi.sdk.notice.ctv.TVNoticeDialogActivity
import it.brirevio.sara.operations.CaseContainerFragment

class FragmentBackListener : FragmentManager.OnBackStackChangedListener {
    val type: Int
    val fragment: Any

    constructor(fragment: Any, type: Int) {
        this.fragment = fragment
        this.type = type
    }

    override fun onBackStackChanged() {
        when (type) {
            0 -> {
                val activity = fragment as TVNoticeDialogActivity
                activity.i(
                    activity.getSupportFragmentManager().findFragmentByTag("io.didomi.dialog.QR_CODE") != null
                )
            }

            else -> {
                val container = fragment as CaseContainerFragment
                // Records the simple class name of the last child fragment, or null when there are
                // none.
                container.getCaseViewModel().setCurrentScreen(
                    container.getChildFragmentManager().getFragments().lastOrNull()?.javaClass?.simpleName
                )
                container.getCaseViewModel().setCanGoBack(
                    container.getChildFragmentManager().getBackStackEntryCount() > 0
                )
                // Must run after setCanGoBack, since it reads back the value just stored.
                container.getOverlayViewModel().setBackButtonVisible(
                    container.getCaseViewModel().getCanGoBack()
                )
            }
        }
    }
}
