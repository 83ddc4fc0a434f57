/*
 * Shows selectable asset cards in the case-opening wizard, linking two view models. The container
 * view model, taken from a parent owner, feeds the case id, asset type and open action into the
 * chooser view model, whose list fills the card adapter and whose message events go to a
 * dispatcher. Observers follow the view lifecycle and are registered after the binding is set,
 * since the list callback writes to it.
 */
package it.brirevio.sara.operations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.CaseBeneChooserBinding
import it.brirevio.sara.utils.binding.BindingListAdapter
import it.brirevio.sara.R
import it.brirevio.sara.appointment.ParentFragmentProvider
import app.constants.AlertType
import app.ui.model.BeneType

class CaseBeneChooserFragment() : OperationsFragmentBase() {

    // Private variable
    val beneChooserViewModel: CaseBeneChooserViewModel by viewModels()
    /**
     * Taken from the owner that ParentFragmentProvider supplies, so fragments sharing that owner
     * get the same instance.
     */
    val containerViewModel: CaseContainerViewModel by viewModels(
        ownerProducer = ParentFragmentProvider(this, 1)
    )

    private lateinit var binding: CaseBeneChooserBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here, because the fragment manager adds the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_case_open_bene_chooser, container, false, null)
        binding.viewModel = this.beneChooserViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        val thisBeneChooserFragment = this
        // Continue: the chosen asset goes into the case and the wizard moves on.
        this.beneChooserViewModel.messageEvent.observe(viewLifecycleOwner, app.dispatch.CallbackDispatcher(thisBeneChooserFragment, 20))

        containerViewModel.caseIdAndTypeLiveData.observe(viewLifecycleOwner, thisBeneChooserFragment::buildCaseBeneChooser)
        containerViewModel.openActionLiveData.observe(viewLifecycleOwner, thisBeneChooserFragment::buildContext)
        this.beneChooserViewModel.beneListLiveData.observe(viewLifecycleOwner, ::openApppointmentBooking)
        // No-op observer: only keeps the live data active while the view exists
        this.beneChooserViewModel.selectedItemLiveData.observe(viewLifecycleOwner, { })
        return binding.root
    }

    private fun openApppointmentBooking(list: List<CaseBeneItem>) {
        // The assets to choose from, each card selecting itself through the view model.
        binding.itemsList.adapter = BindingListAdapter(list, R.layout.item_case_bene_chooser, 87, viewLifecycleOwner,
            hashMapOf(173 to beneChooserViewModel))
        // Selection is read from each item's live data, with a null value counting as unselected;
        // two selected items give a count of 2 and clear the back event, while zero or one leaves
        // it untouched.
        list.count { it.isSelected.value ?: false }
            .run {
                when {
                    this > 1 -> {
                        this@CaseBeneChooserFragment.beneChooserViewModel.liveEventManager.backEvent.value = null
                    }
                }
            }
    }

    private fun buildCaseBeneChooser(pair: Pair<String?, BeneType?>) {
        // Runs only when a type is present, and a missing case id is sent as an empty string.
        pair.second?.let { beneChooserViewModel.pendingSelection.value = Pair(pair.first ?: "", it) }
    }

    private fun buildContext(action: AlertType) {
        // The open action picks which assets are listed (suspended or uninsured policies).
        beneChooserViewModel.stateLiveData.value = action
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
