/*
 * Hosts a multi-step case-opening wizard in a child container. Each step is pushed onto the child
 * back stack, and the stack depth is mirrored to the parent's overlay through emitIndex. The
 * bundle arguments start the flow: the action adds the first page. Each titleResIdEvent clears the
 * stack and asks the view model for the step after the one the attach listener last recorded. Back
 * presses, cancel and the exit alert either pop steps or close the wizard through the shared
 * LiveEventManager, so overlayCount in the view model must change with every push and pop.
 */
package it.brirevio.sara.operations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import it.brirevio.sara.R
import it.brirevio.sara.alert.AlertBody
import it.brirevio.sara.appointment.AppointmentCallback
import it.brirevio.sara.ui.overlay.OverlayViewModel
import it.brirevio.sara.ui.CalendarActionListener
import javax.inject.Inject
import app.databinding.CaseOpenBinding
import app.livedata.LiveEventManager
import app.ui.model.BeneType
import app.constants.AlertType

class CaseContainerFragment : CaseContainerFragmentBase(), CalendarActionListener {

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    val caseViewModel: CaseContainerViewModel by viewModels()

    /**
     * Scoped to the parent fragment, so the step index and page state set here are seen by whoever
     * hosts this container.
     */
    val overlayViewModel: OverlayViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /** The overlay state of the steps hosted here (the feedback page's close button closes it). */
    private val stepsOverlayViewModel: OverlayViewModel by viewModels()

    private lateinit var binding: CaseOpenBinding

    /**
     * Enabled from the start. It pops one step while any is stacked; on the first page it turns
     * itself off and sends a close event, so a further back press goes to the next handler.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (popBackStackIfPossible()) return
            isEnabled = false
            mLiveEventManager.closeEvent.value = null
        }
    }

    // Remembers which step is currently attached to the container
    private val backStackListener = FragmentOnAttachListener { _, fragment ->
        caseViewModel.fragmentClassName = fragment.javaClass.simpleName
    }

    /**
     * Asks before leaving. Only the positive button fires finishEvent, and its observer below
     * forwards the close.
     */
    override fun onConfirm() {
        mLiveEventManager.alertEvent.value = AlertBody(
            title = getString(R.string.open_case_chat_exit_title),
            message = getString(R.string.open_case_chat_exit_text),
            positiveButtonText = getString(R.string.open_case_chat_exit_confirm),
            positiveButtonEvent = caseViewModel.finishEvent,
            negativeButtonText = getString(R.string.open_case_chat_exit_cancel)
        )
    }

    override fun onCancel() {
        // Steps back one page, or does nothing on the first page.
        popBackStackIfPossible()
    }

    override fun onReset() {
        // Turns off back handling for the rest of this view's life, so back presses reach the next
        // dispatcher callback.
        backPressedCallback.isEnabled = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<CaseOpenBinding>(inflater, R.layout.fragment_case_open, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        // Seeds the parent overlay from the view model, so the values kept there across a view
        // rebuild are shown again.
        overlayViewModel.apply {
            setLoading(true)
            setPageColor(2131099835)
            setActive(caseViewModel.hasPendingState)
            showPage(caseViewModel.viewOffset)
            emitIndex(caseViewModel.overlayCount)
        }
        // Tied to the view lifecycle, so the callback is dropped when the view is destroyed and
        // added again with the next view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        // Added once per view. onDestroyView removes it, otherwise a rebuilt view would register
        // it twice.
        childFragmentManager.addFragmentOnAttachListener(backStackListener)
        with(caseViewModel) {
            fragmentEvent.observe(viewLifecycleOwner) { (fragment, containerId) ->
                childFragmentManager.commit {
                    replace(containerId, fragment, fragment.javaClass.simpleName)
                }
            }
            showFragmentEvent.observe(viewLifecycleOwner) {
                childFragmentManager.commit {
                    // Replaced, not added over it: the step left stays on the back stack but no
                    // longer shows (or takes taps) under the new one.
                    replace(R.id.nav_case_container, it, it.javaClass.simpleName)
                    addToBackStack(it.javaClass.simpleName)
                }
                // Each push raises the count by one to match the back stack entry just added; for
                // example, two pushed steps give index 2.
                overlayViewModel.emitIndex(++overlayCount)
            }
            showFeedbackEvent.observe(viewLifecycleOwner) {
                childFragmentManager.commit {
                    // The feedback page goes on top of the last step without a back stack entry,
                    // so overlayCount stays unchanged.
                    add(R.id.nav_case_container, it, it.javaClass.simpleName)
                }
            }
            closeEvent.observe(viewLifecycleOwner) {
                mLiveEventManager.closeEvent.value = null
            }
            titleResIdEvent.observe(viewLifecycleOwner) {
                // The count drops by the number of stacked steps before they are all popped. For
                // example, 3 stacked with count 3 gives 0, and pushing the next step makes it 1.
                // The pop runs later, so fragmentClassName still names the current step when
                // resolveNextFragment picks the next one.
                overlayCount -= childFragmentManager.backStackEntryCount
                childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                overlayViewModel.emitIndex(overlayCount)
                resolveNextFragment()

            }
            openActionLiveData.observe(viewLifecycleOwner) {
                // The case's kind: createCase sends it.
                AppointmentCallback(this@CaseContainerFragment, 16)(it)
                // Adds the first page only when the container is empty, so a rebuilt view that
                // already has a restored step keeps it.
                if (childFragmentManager.findFragmentById(R.id.nav_case_container) == null) {
                    val fragment = CaseBeneChooserFragment()
                    // The first page is no pushed step: back from it closes the wizard.
                    childFragmentManager.commit {
                        add(R.id.nav_case_container, fragment, fragment.javaClass.simpleName)
                    }
                }
            }
            caseIdAndTypeLiveData.observe(viewLifecycleOwner) {
                // Rebinds every layout expression when the case id and type change.
                binding.invalidateAll()
            }
            finishEvent.observe(viewLifecycleOwner){
                // Unlike the other close paths, this forwards the event's value rather than null.
                mLiveEventManager.closeEvent.value = it
            }
        }
        // The steps' own overlay scope: its close request closes the whole wizard.
        stepsOverlayViewModel.closeEvent.observe(viewLifecycleOwner) {
            mLiveEventManager.closeEvent.value = null
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        childFragmentManager.removeFragmentOnAttachListener(backStackListener)
    }

    override fun onResume() {
        super.onResume()
        // Hides app navigation each time this page comes back to the front.
        mLiveEventManager.navigationVisible.value = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws without a bundle. The type falls back to null if it is missing
        // or not a BeneType, while a missing action makes the hard cast throw.
        val bundle = requireArguments()
        caseViewModel.apply {
            caseIdAndTypeLiveData.value = bundle.getString(CaseContainerViewModel.ARG_IDBENE) to bundle.getSerializable(CaseContainerViewModel.ARG_TIPOBENE) as? BeneType
            openActionLiveData.value = bundle.getSerializable(CaseContainerViewModel.ARG_ACTION) as AlertType
        }
    }

    private fun popBackStackIfPossible(): Boolean {
        // The count is lowered at once even though popBackStack runs later, which keeps it equal
        // to the stack depth (e.g. 2 becomes 1). Returns false on the first page so the caller can
        // close instead.
        return if (childFragmentManager.backStackEntryCount >= 1) {
            childFragmentManager.popBackStack()
            overlayViewModel.emitIndex(--caseViewModel.overlayCount)
            true
        } else false
    }

}
