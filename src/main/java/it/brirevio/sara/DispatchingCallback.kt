package it.brirevio.sara

import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import it.brirevio.sara.more.ProfileFragment

/**
 * Observers and mappings bound to a screen or view model; [caseIndex] picks the target's branch
 * and the value must have the type that branch casts to.
 */
class DispatchingCallback(
    @JvmField val target: Any,
    @JvmField val caseIndex: Int
) : Function1<Any?, Any?>, androidx.lifecycle.Observer<Any?> {
    /** As an observer, each value goes to [invoke]. */
    override fun onChanged(value: Any?) {
        invoke(value)
    }


    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            6 -> {
                // A screen's bottom sheet opens over it.
                val sheet = value as BottomSheetDialogFragment
                sheet.show((target as Fragment).childFragmentManager, sheet.javaClass.name)
            }
            19 -> {
                // The profile's permission tip: the system settings page of the app opens.
                (target as ProfileFragment).mLiveEventManager.appSettingsEvent.value = null
            }
            else -> throw IllegalArgumentException("DispatchingCallback has no case $caseIndex")
        }
        return Unit
    }
}
