package it.brirevio.sara.carroattrezzi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.BeneChooserBinding
import app.dispatch.CallbackDispatcher
import it.brirevio.sara.appointment.AppointmentLambdaHandler
import it.brirevio.sara.R
import it.brirevio.sara.map.InjectedFragment
import it.brirevio.sara.ui.BottomSpacingItemDecoration

class CarroattrezziRequestBeneChooserFragment : InjectedFragment() {
    // Nothing is injected into this step; its view models come from the Hilt factory.
    override fun inject(component: Any) {}

    //region =========================== VIEW MODEL =============================================
    val beneChooserViewModel: CarroattrezziRequestBeneChooserViewModel by viewModels()

    /**
     * Scoped to the parent fragment so this shares the container's instance; requireParentFragment
     * throws if this fragment is not nested.
     */
    val containerViewModel: CarroattrezziRequestContainerViewModel by
    viewModels(ownerProducer = { requireParentFragment() })

    lateinit var binding: BeneChooserBinding
//    endregion

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_carroattrezzi_request_bene_chooser, container, false)
        binding.viewModel = beneChooserViewModel
        // Uses the view lifecycle so observers stop when the view is destroyed, even if the
        // fragment instance survives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.recyclerView.addItemDecoration(
            BottomSpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.item_small_spacing)))
        // The chooser is the wizard's first step: its choice becomes the request's vehicle and the container goes on from it.
        beneChooserViewModel.showEvent.observe(viewLifecycleOwner) { unit: Unit? ->
            containerViewModel.currentScreen = javaClass.simpleName
            AppointmentLambdaHandler(this, 9).invoke(unit)
        }
        // A bene id from the container's arguments preselects that bene; none lists the vehicles unselected.
        containerViewModel.beneIdData.observe(viewLifecycleOwner) { beneId ->
            beneChooserViewModel.selectedBeneLiveData.value = beneId
        }
        // The vehicles with roadside assistance, a card each.
        beneChooserViewModel.beneItemsLiveData.observe(viewLifecycleOwner, CallbackDispatcher(this, 8))
        // A tapped card chooses its vehicle.
        beneChooserViewModel.selectedIndexLiveData.observe(viewLifecycleOwner) { index ->
            val beneId = beneChooserViewModel.walletRepository.flagBBeni.elementAtOrNull(index)?.id
            if (beneId != null && beneId != beneChooserViewModel.selectedBeneLiveData.value) beneChooserViewModel.selectedBeneLiveData.value = beneId
        }
        // The observer keeps the title mapping active: it moves the selected index to the chosen bene.
        beneChooserViewModel.beneTitleLiveData.observe(viewLifecycleOwner) { }
        // The empty observer still keeps this LiveData active while the view is started.
        beneChooserViewModel.beneSubtitleLiveData.observe(viewLifecycleOwner) { }
        // The chosen bene is the request's beneficiary.
        beneChooserViewModel.selectedBeneLiveData.observe(viewLifecycleOwner) { beneId ->
            containerViewModel.beneficiaryId = beneId
        }
        return binding.root
    }

    companion object

}
