/*
 * Hosts the password-recovery steps as child fragments inside an overlay whose view model belongs
 * to the parent fragment. Navigation requests arrive as one-shot events from the container view
 * model. Each event becomes a child fragment transaction, and the step index is forwarded to the
 * overlay view model. The view model keeps stepCount: replace events increment it and back-stack
 * pops decrement it. A system back press closes the overlay rather than popping a step.
 */
package it.brirevio.sara.passwordrecovery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.databinding.FragmentContainerBinding
import it.brirevio.sara.R
import it.brirevio.sara.ui.CalendarActionListener
import it.brirevio.sara.ui.overlay.OverlayViewModel
import javax.inject.Inject
import app.livedata.LiveEventManager

class PasswordRecoveryContainerFragment : PasswordRecoveryContainerFragmentHiltBase(), CalendarActionListener {
    val containerViewModel: PasswordRecoveryContainerViewModel by viewModels()

    /**
     * Scoped to the parent fragment, so the overlay state is shared with the host rather than
     * owned by this fragment.
     */
    val overlayViewModel: OverlayViewModel by viewModels({ requireParentFragment() })

    companion object {
        const val START_INDEX = 0
    }

    @Inject
    lateinit var mLiveEventManager: LiveEventManager
    private lateinit var binding: FragmentContainerBinding

    /**
     * Enabled from the start; onConfirm and onReset switch it off so later back presses fall
     * through to the dispatcher's other callbacks instead of closing the overlay again.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = onConfirm()
    }

    private val backStackListener = BackStackChangedListener(this)

    override fun onCancel() {
        popBackStackIfNeeded()
    }

    override fun onConfirm() {
        backPressedCallback.isEnabled = false
        overlayViewModel.close()
    }

    override fun onReset() {
        backPressedCallback.isEnabled = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_password_recovery_container, container, false)
        binding.run {
            containerViewModel.run {
                // Refers to the binding's lifecycleOwner, not the view model's, so data-bound
                // views observe LiveData only while this view exists.
                lifecycleOwner = viewLifecycleOwner
            }
        }

        overlayViewModel.run {
            setLoading(true)
            setPageColor(R.string.password_recovery)
            setActive(false)
            // progress and stepCount live in the view model, so a recreated view resumes the
            // overlay at the same page and index.
            showPage(containerViewModel.progress)
            emitIndex(containerViewModel.stepCount)
        }

        // Bound to the view lifecycle, so the callback is dropped together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        // Added for each view and removed in onDestroyView, so recreating the view does not stack
        // duplicate listeners.
        childFragmentManager.addOnBackStackChangedListener(backStackListener)
        containerViewModel.fragmentWithIndexEvents.observe(viewLifecycleOwner) {
            it?.let {
                replaceFragment(it)
                overlayViewModel.emitIndex(it.second)
            }
        }
        containerViewModel.pushFragmentEvents.observe(viewLifecycleOwner) {
            it?.let { pushFragment(it) }
        }
        containerViewModel.replaceFragmentEvents.observe(viewLifecycleOwner) {
            // Pre-increment: with stepCount 1, the replacing step is shown as index 2 and
            // stepCount stays at 2.
            it?.let { replaceFragment(Pair(it, ++containerViewModel.stepCount)) }
        }
        containerViewModel.closeEvents.observe(viewLifecycleOwner) {
            overlayViewModel.close()
        }
        // The payload is never read, so any emission, null included, closes the overlay and posts
        // the generic message.
        containerViewModel.errorEvents.observe(viewLifecycleOwner) {
            overlayViewModel.close()
            mLiveEventManager.errorMessage.value = getString(R.string.generic_error)
        }

        // Start with the e-mail step unless a step is already pending
        containerViewModel.run {
            if (fragmentWithIndexEvents.value == null) {
                // START_INDEX marks the first step for the overlay's index.
                fragmentWithIndexEvents.value = Pair(PasswordRecoveryEmailFragment(), START_INDEX)
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        childFragmentManager.removeOnBackStackChangedListener(backStackListener)
    }

    override fun onResume() {
        super.onResume()
        // Hides the app navigation each time this screen resumes, including on return from another
        // screen.
        mLiveEventManager.navigationVisible.value = false
    }

    /** Shows the step in place of the current one, without a way back to it. */
    private fun replaceFragment(step: Pair<Fragment, Int>) {
        // Tags the step with its class's simple name, so the shown step can be found by tag.
        childFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, step.first, step.first::class.java.simpleName)
            .commit()
    }

    /** Shows the next step; back returns to the one before. */
    private fun pushFragment(fragment: Fragment) {
        // The back-stack entry added here is what popBackStackIfNeeded counts before popping.
        childFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, fragment, fragment::class.java.simpleName)
            .addToBackStack(fragment::class.java.simpleName)
            .commit()
    }

    fun popBackStackIfNeeded() {
        if (childFragmentManager.backStackEntryCount >= 1) {
            // The immediate pop runs synchronously, so the previous step is already shown when the
            // index is emitted; for example, stepCount 2 becomes 1 and the overlay receives 1.
            childFragmentManager.popBackStackImmediate()
            overlayViewModel.emitIndex(--containerViewModel.stepCount)
        }
    }
}
