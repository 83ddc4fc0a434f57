/*
 * Runs a multi-step claim wizard inside a child fragment container. It takes its steps, titles and
 * progress from SinistroContainerViewModel and passes them to an OverlayViewModel shared with the
 * parent fragment. onViewCreated reads the item arguments and, if no child exists yet, asks the
 * view model for the first step. The observers set up in onCreateView then place that step and
 * each later one. Back requests all go through popFragment; when it finds an empty stack, the flow
 * is left and the claim repository is reset. The back callback and the back-stack listener are
 * attached in onResume and detached in onPause.
 */
package it.brirevio.sara.sinistro

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.databinding.SinistroBinding
import app.livedata.LiveEventManager
import app.ui.model.BeneType
import it.brirevio.sara.R
import it.brirevio.sara.alert.AlertBody
import it.brirevio.sara.ui.CalendarActionListener
import it.brirevio.sara.ui.overlay.OverlayViewModel
import javax.inject.Inject

class SinistroContainerFragment : InjectableContainerFragmentBase(),
    CalendarActionListener {

    companion object {
        const val TAG = "SinistroContainerFragment"
    }

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    private lateinit var binding: SinistroBinding

    internal val sinistroViewModel by viewModels<SinistroContainerViewModel>()
    /**
     * Scoped to the parent fragment, so this overlay state is the same instance the parent sees.
     */
    internal val overlayViewModel by viewModels<OverlayViewModel>({ requireParentFragment() })

    // Pops the child back stack first; only when it is empty the flow is left.
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!popFragment()) {
                // Once disabled, the next back press is no longer caught here and goes to the
                // dispatcher's other handlers.
                isEnabled = false
                mLiveEventManager.backEvent.value = null
                // Resetting the repository means a later start of the wizard begins with an empty
                // claim.
                sinistroViewModel.sinistroRepository.reset()
            }
        }
    }

    /**
     * Registered on the child fragment manager in onResume and removed in both onPause and
     * onDestroyView.
     */
    private val fragmentCallbacks =
        BackStackChangedListener(this)

    override fun onConfirm() {
        showConfirmDialog()
    }

    override fun onCancel() {
        // Cancel reuses the back logic, so it steps back one page and leaves the flow only from
        // the first step.
        backPressedCallback.handleOnBackPressed()
    }

    override fun onReset() {
        backPressedCallback.isEnabled = false
    }

    fun showConfirmDialog() {
        // The dialog is handed sinistroViewModel.backEvent; the observer of that event disables
        // the back callback.
        mLiveEventManager.alertEvent.value =
            AlertBody(
                getString(R.string.cancel_question),
                getString(R.string.unsaved_content),
                getString(R.string.undo_changes),
                sinistroViewModel.backEvent,
                getString(R.string.save_changes)
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sinistro, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // The overlay starts out loading, inactive and hidden. onResume shows it, and loading ends
        // once progress reaches 100.
        overlayViewModel.setLoading(true)
        overlayViewModel.setPageColor(R.color.sign_up_step_color)
        overlayViewModel.setActive(false)
        overlayViewModel.setHidden(true)

        overlayViewModel.closeEvent.observe(viewLifecycleOwner) {
            onCancel()
        }
        overlayViewModel.backEvent.observe(viewLifecycleOwner) {
            if (!popFragment()) {
                onCancel()
            }
        }

        sinistroViewModel.initialFragmentEvent.observe(viewLifecycleOwner) {
            // LiveData replays its last value to a new observer, so without the navigationEvent
            // check a re-created view would replace the current step with the first one.
            if (it != null && sinistroViewModel.navigationEvent.value == null)
                loadInitialFragment(it)
        }

        // Each step the view model picks goes on top of the child back stack, named after its
        // class so that navigateNext can tell where the wizard stands.
        sinistroViewModel.navigationEvent.observe(viewLifecycleOwner) {
            // A step opened from the summary to be edited goes back to the summary, not on; but a yes
            // that leads to the step's own form (the other driver, people, vehicles, witnesses, photos) opens
            // that form as the step now edited, whose end then goes back to the summary.
            val edited = it != null && sinistroViewModel.isFragmentBeingEdited(childFragmentManager.fragments.lastOrNull()?.javaClass?.name) == true
            // If the top step is being edited, any step other than the five listed closes the edit
            // by popping instead of pushing.
            if (edited && it !is SinistroInfoDriverFragment && it !is SinistroContainerFragmentHost && it !is SinistroSummaryLicenseFragment && it !is SinistroWitnessSummaryFragment && it !is SinistroSummaryAccidentPhotosFragment) {
                popFragment()
            } else if (it != null) {
                if (edited) sinistroViewModel.sinistroRepository.claimNumber = it::class.java.name
                overlayViewModel.setPageColor(
                    if (it is SinistroSummaryFragment) R.string.title_riepilogo_sinistro else R.string.title_add_sinistro
                )
                childFragmentManager.beginTransaction()
                    .replace(binding.container.id, it, it::class.java.simpleName)
                    .addToBackStack(it::class.java.simpleName)
                    .commit()
            }
        }

        sinistroViewModel.titleEvent.observe(viewLifecycleOwner) {
            if (it != null) {
                overlayViewModel.subtitle.value = it
            }
        }

        sinistroViewModel.resetEvent.observe(viewLifecycleOwner) {
            overlayViewModel.setActive(false)
            overlayViewModel.setHidden(true)
        }

        sinistroViewModel.subtitleEvent.observe(viewLifecycleOwner) {
            if (it?.isNotEmpty() == true)
                overlayViewModel.subtitle.value = it
        }

        sinistroViewModel.closeEvent.observe(viewLifecycleOwner) {
            overlayViewModel.setHidden(true)
        }

        sinistroViewModel.dismissEvent.observe(viewLifecycleOwner) {
            overlayViewModel.setHidden(true)
            onReset()
        }
        // For example, 40 only moves the overlay index, while 100 or more also clears the loading
        // state.
        sinistroViewModel.progressPercentEvent.observe(viewLifecycleOwner) {
            overlayViewModel.emitIndex(it)
            if (it >= 100) {
                overlayViewModel.setLoading(false)
            }
        }
        sinistroViewModel.navigationLiveData.observe(viewLifecycleOwner) {
            // For PEOPLE the subtitle is the item id; otherwise it is the type's text. A null pair
            // sets a null subtitle.
            it?.run { if (second == BeneType.PEOPLE) first else second?.toString() }.let { id ->
                overlayViewModel.subtitle.value = id
            }
        }
        sinistroViewModel.previousFragmentEvent.observe(viewLifecycleOwner) {
            popFragment()
        }
        sinistroViewModel.backEvent.observe(viewLifecycleOwner) {
            // After the confirm dialog's back, back presses are not intercepted here.
            backPressedCallback.isEnabled = false
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        childFragmentManager.removeOnBackStackChangedListener(fragmentCallbacks)
    }

    override fun onPause() {
        super.onPause()
        backPressedCallback.remove()
        childFragmentManager.removeOnBackStackChangedListener(fragmentCallbacks)
    }

    override fun onResume() {
        super.onResume()
        overlayViewModel.setHidden(false)
        // The first step is never added to the back stack, so the overlay turns active only after
        // a second step has been pushed.
        overlayViewModel.setActive(childFragmentManager.backStackEntryCount > 0)
        // Tied to viewLifecycleOwner and removed in onPause, so the callback is registered again
        // on every resume.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        childFragmentManager.addOnBackStackChangedListener(fragmentCallbacks)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arg = requireArguments()
        sinistroViewModel.navigationLiveData.value = Pair(
            arg.getString("argIdBene"),
            arg.getSerializable("argTipoBene") as? BeneType
        ) as Pair<String, BeneType>?
        // The wizard starts once, at its first step for the chosen item.
        if (childFragmentManager.fragments.isEmpty()) {
            // The item is looked up only when argIdBene is present; otherwise beneItem keeps its
            // current value.
            arg.getString("argIdBene")?.let {
                sinistroViewModel.sinistroRepository.claimForm.beneItem = sinistroViewModel.walletRepository.findBene(it)
            }
            sinistroViewModel.initialFragmentEvent.value = sinistroViewModel.createInitialFragment()
        }
    }

    /** Shows the wizard's first step, with nothing under it on the back stack. */
    private fun loadInitialFragment(fragment: androidx.fragment.app.Fragment) {
        // No addToBackStack here, so popFragment returns false on this step and back leaves the
        // flow.
        childFragmentManager.beginTransaction()
            .replace(binding.container.id, fragment, fragment::class.java.simpleName)
            .commit()
        sinistroViewModel.currentFragmentName = fragment::class.java.simpleName
    }

    // Returns false when the child back stack is empty.
    fun popFragment(): Boolean {
        // Counts back-stack entries rather than fragments, because the first step is shown but
        // never stacked.
        if (childFragmentManager.backStackEntryCount >= 1) {
            Log.d(TAG, "POPPING FRAGMENT")
            val lastFragmentName =
                childFragmentManager.fragments.lastOrNull()?.javaClass?.name
            // For an edited step, it pops back to pendingFragmentName inclusive, which removes
            // that entry and everything above it. This pop is queued, not immediate. If
            // pendingFragmentName is null, nothing is popped, yet true is still returned.
            if (sinistroViewModel.isFragmentBeingEdited(lastFragmentName) == true) {
                sinistroViewModel.pendingFragmentName?.let {
                    childFragmentManager.popBackStack(
                        it,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                }
            } else
                childFragmentManager.popBackStackImmediate()
            return true
        }
        return false
    }
}
