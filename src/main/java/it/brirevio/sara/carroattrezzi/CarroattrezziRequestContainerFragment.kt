/*
 * Runs a multi-step request inside a parent overlay by turning view-model events into child
 * fragment transactions, and keeps the overlay's step index in line with the child back stack.
 * Steps sent through fragmentEvents or replaceFragmentEvents raise currentStep. Screens sent
 * through addFragmentEvents are recorded in stepFreeEntries when first pushed, so popping them
 * leaves the count alone. Back presses pop child entries first; on an empty stack the callback
 * turns itself off and posts a back event to LiveEventManager, and the next child back stack
 * change turns it on again. The vehicle id comes in as a fragment argument, goes to beneIdData in
 * onViewCreated, and its observer ends the overlay's loading state.
 */
package it.brirevio.sara.carroattrezzi

import it.brirevio.sara.map.InjectedFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.CarroattrezziRequestBinding
import it.brirevio.sara.BR
import it.brirevio.sara.R
import it.brirevio.sara.ui.CalendarActionListener
import it.brirevio.sara.ui.overlay.OverlayViewModel
import javax.inject.Inject
import app.livedata.LiveEventManager

class CarroattrezziRequestContainerFragment : InjectedFragment(), CalendarActionListener {
    /**
     * The component must be a CarroattrezziRequestContainerInjector; any other type makes the cast
     * throw.
     */
    override fun inject(component: Any) = (component as CarroattrezziRequestContainerInjector).injectRequestContainer(this)


    companion object {
        const val ARG_ID_BENE = "argIdBene"
    }

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    val viewModel: CarroattrezziRequestContainerViewModel by viewModels()

    lateinit var binding: CarroattrezziRequestBinding

    /**
     * Holds names of entries pushed by addFragmentEvents that were not already on the stack;
     * popBackStackIfPossible checks this set to decide whether a pop lowers currentStep.
     */
    private val stepFreeEntries = mutableSetOf<String?>()

    /**
     * Scoped to the parent fragment, so this fragment drives the overlay state that the parent
     * fragment also holds.
     */
    val overlayViewModel: OverlayViewModel by viewModels({ requireParentFragment() })

    override fun onReset() {
        // With the callback off, the next back press goes to the activity's other handlers;
        // backStackListener turns it back on at the next child stack change.
        backPressedCallback.isEnabled = false
    }

    override fun onCancel() {
        popBackStackIfPossible()
    }

    override fun onConfirm() {
        overlayViewModel.close()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CarroattrezziRequestBinding.inflate(inflater, container, false)

        binding.setVariable(BR.viewModel, viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        // The overlay starts in a loading state until beneIdData delivers, then takes its page
        // count from stepCount and its index from currentStep.
        overlayViewModel.setLoading(true)
        overlayViewModel.setPageColor(2131099835)
        overlayViewModel.setActive(viewModel.isSelected)
        overlayViewModel.showPage(viewModel.stepCount)
        overlayViewModel.emitIndex(viewModel.currentStep);

        // Tied to viewLifecycleOwner, so the callback goes away with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback);
        childFragmentManager.addOnBackStackChangedListener(backStackListener)

        viewModel.fragmentEvents.observe(viewLifecycleOwner) {
            childFragmentManager.inTransaction {
                // The pair holds the fragment first and the container view id second; the class's
                // simple name serves as both tag and back stack name.
                add(it.second, it.first, it.first.javaClass.simpleName)
                tryAddToBackstack(this, it.first.javaClass.simpleName)
                // The count rises while the block runs, before the scheduled commit; from 0, the
                // first step sets the overlay index to 1.
                viewModel.currentStep++;
                overlayViewModel.emitIndex(viewModel.currentStep);
            }
        }
        viewModel.replaceFragmentEvents.observe(viewLifecycleOwner) {
             childFragmentManager.inTransaction {
                replace(R.id.fragmentContainerView, it, it.javaClass.simpleName)
                tryAddToBackstack(this, it.javaClass.simpleName)
                // navigateByScreen reads this name to choose the step that follows.
                viewModel.currentScreen = it.javaClass.simpleName
                viewModel.currentStep ++;
                overlayViewModel.emitIndex(viewModel.currentStep);
            }
        }
        viewModel.addFragmentEvents.observe(viewLifecycleOwner) {
             childFragmentManager.inTransaction {
                add(R.id.fragmentContainerView, it, it.javaClass.simpleName)
                overlayViewModel.setActive(false)
                // A name not yet on the stack is recorded as step-free, so popping it later keeps
                // currentStep; a name already present is neither recorded nor pushed again.
                if ((0 until childFragmentManager.backStackEntryCount).none { i -> childFragmentManager.getBackStackEntryAt(i).name == it.javaClass.simpleName })
                    stepFreeEntries.add(it.javaClass.simpleName)
                tryAddToBackstack(this, it.javaClass.simpleName)
            }
        }
        viewModel.alertEvents.observe(viewLifecycleOwner) { showCalendarAlert() }
        viewModel.closeEvents.observe(viewLifecycleOwner) {
            overlayViewModel.close() // the app keeps no navigation graph: the overlay the wizard is shown in closes
        }
        viewModel.stepEvents.observe(viewLifecycleOwner, {
            overlayViewModel.emitIndex(it);
        })
        viewModel.beneIdData.observe(viewLifecycleOwner) {
            viewModel.beneficiaryId = it ?: viewModel.beneficiaryId // a recreated view (back from the address sheet) keeps the chosen vehicle
            overlayViewModel.setLoading(false);
            overlayViewModel.setActive(true)
        };

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the add in onCreateView, so a recreated view does not stack a second
        // listener.
        childFragmentManager.removeOnBackStackChangedListener(backStackListener);
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so returning to this screen hides navigation again.
        mLiveEventManager.navigationVisible.value = false;
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val argIdBene = this.requireArguments().getString(ARG_ID_BENE)
        // A missing argument posts null, and the observer then keeps the earlier beneficiaryId.
        viewModel.beneIdData.postValue(argIdBene)
    }

    /**
     * Pops one child entry and lowers currentStep, if that entry raised it, so the overlay index follows the stack. Returns
     * false on an empty stack so the caller can fall through.
     */
    fun popBackStackIfPossible(): Boolean {
        if (childFragmentManager.backStackEntryCount >= 1) {
            // The name is read before the pop so it can be checked against stepFreeEntries; with a
            // step-free feedback screen on top, the pop leaves currentStep unchanged.
            val top = childFragmentManager.getBackStackEntryAt(childFragmentManager.backStackEntryCount - 1).name
            childFragmentManager.popBackStack()
            if (!stepFreeEntries.remove(top)) {
                viewModel.currentStep--;
                overlayViewModel.emitIndex(viewModel.currentStep);
            }
            return true
        }
        return false
    }


    private val backPressedCallback = object: OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Only an empty child stack falls through to the activity-level back event.
            if (!popBackStackIfPossible()){
                isEnabled = false;
                mLiveEventManager.backEvent.postValue(null)
            }
        }
    };


    private inline fun FragmentManager.inTransaction(block: FragmentTransaction.() -> Unit) {
        // commit() schedules the transaction, but the block's own side effects, such as
        // currentStep and emitIndex, run right away.
        beginTransaction().apply(block).commit()
    }

    /** Each step goes on the child back stack under its name, once. */
    private fun tryAddToBackstack(transaction: FragmentTransaction, name: String) {
        if ((0 until childFragmentManager.backStackEntryCount).none { childFragmentManager.getBackStackEntryAt(it).name == name })
            transaction.addToBackStack(name)
    }

    /** Asks whether to leave the request: yes closes the overlay, no stays on the step. */
    private fun showCalendarAlert() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.carroattrezzi_request_exit_message)
            .setPositiveButton(R.string.action_conferma) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> onReset() }
            .show()
    }

    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        // Any push or pop turns back handling on again after onReset or after the empty-stack
        // fallthrough.
        backPressedCallback.isEnabled = true;
    };
}
