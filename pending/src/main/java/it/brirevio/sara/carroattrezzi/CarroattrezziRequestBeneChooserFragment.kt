package it.brirevio.sara.carroattrezzi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.BeneChooserBinding
import it.brirevio.sara.R
import it.brirevio.sara.ui.BottomSpacingItemDecoration

class CarroattrezziRequestBeneChooserFragment : BeneChooserBaseFragment() {
    //region =========================== VIEW MODEL =============================================
    val beneChooserViewModel: CarroattrezziRequestBeneChooserViewModel by viewModels()

    /**
     * Scoped to the parent fragment so this shares the container's instance; requireParentFragment
     * throws if this fragment is not nested.
     */
    private val containerViewModel: CarroattrezziRequestContainerViewModel by
    viewModels(ownerProducer = { requireParentFragment() })

    private lateinit var binding: BeneChooserBinding
//    endregion

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_carroattrezzi_request_bene_chooser, container, false)
        binding.viewModel = beneChooserViewModel
        // Uses the view lifecycle so observers stop when the view is destroyed, even if the
        // fragment instance survives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.recyclerView.addItemDecoration(
            BottomSpacingItemDecoration(itemSpacing = resources.getDimensionPixelSize(R.dimen.item_small_spacing)))
        beneChooserViewModel.showEvent.observe(viewLifecycleOwner) { flag ->
            if (flag) containerViewModel.goTo(SOPRALLUOGO_DETAIL)
        }
        // Any bene id other than NO_ID pops the container's stack back to empty.
        containerViewModel.beneIdData.observe(viewLifecycleOwner) { beneId ->
            if (beneId != NO_ID) containerViewModel.goBackTillEmpty()
        }
        // The placeholder title never overwrites the toolbar title.
        beneChooserViewModel.beneTitleLiveData.observe(viewLifecycleOwner) { beneTitle ->
            if (beneTitle != NO_BENEFIT_PLACEHOLDER) containerViewModel.toolbarTitleData.value = beneTitle
        }
        // The empty observer still keeps this LiveData active while the view is started.
        beneChooserViewModel.beneSubtitleLiveData.observe(viewLifecycleOwner) { }
        // The second argument is always 0 here.
        beneChooserViewModel.selectedBeneLiveData.observe(viewLifecycleOwner) { beneIndex ->
            containerViewModel.selectBene(beneIndex, 0)
        }
        return binding.root
    }

    companion object

}
