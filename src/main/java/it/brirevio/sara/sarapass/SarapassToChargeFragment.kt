/*
 * Shows one beneficiary's Sarapass trips to charge. onCreateView binds the layout to
 * SarapassToChargeViewModel and observes the grouped trips, trip taps and the label. onViewCreated
 * runs afterwards and sets the beneficiary id from "argIdBene", then starts the load, so the
 * observers are already attached when data arrives. A tapped trip opens the detail sheet with the
 * same beneficiary id.
 */
package it.brirevio.sara.sarapass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import app.databinding.SarapassToChargeBinding2 as SarapassToChargeBinding
import it.brirevio.sara.R
import it.brirevio.sara.alert.AlertActionHandler
import androidx.databinding.DataBindingUtil
import javax.inject.Inject
import app.livedata.LiveEventManager

class SarapassToChargeFragment : InjectableChargeFragment() {

    companion object {

    }

    val viewModel: SarapassToChargeViewModel by viewModels()

    @Inject lateinit var mLiveEventManager: LiveEventManager

    private lateinit var binding: SarapassToChargeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sarapass_tocharge, container, false)

        binding.setViewModel(viewModel)
        // The layout's LiveData bindings update only with a lifecycle owner, and the view
        // lifecycle stops them when the view is destroyed.
        binding.lifecycleOwner = getViewLifecycleOwner()


        // No action on change.
        viewModel.beneficiaryLabel.observe(getViewLifecycleOwner(), { })
        viewModel.sarapassItems.observe(getViewLifecycleOwner(), { items ->
            binding.recyclerView.updateWith(
                items,
                binding.emptyLayout.root.apply { isGone = !items.isNullOrEmpty() }
                , viewModel
            )
            // sarapass: the loaded trips end the loading shimmer
            if (items != null) viewModel.isLoading.value = false
        })
        viewModel.navigationEvents.observe(getViewLifecycleOwner(), { tripId ->
            // The tapped trip opens in the detail sheet, with the asset it belongs to.
            SarapassToChargeDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("argIdBene", viewModel.beneficiaryId.value)
                    putInt("argIdTrip", tripId)
                }
            }.show(parentFragmentManager, SarapassToChargeDetailFragment::class.java.name)
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setValue is synchronous, so the next line reads this id straight back; a fragment
        // without arguments makes requireArguments throw.
        viewModel.beneficiaryId.setValue(requireArguments().getString("argIdBene"))
        // sarapass: the asset's trips to charge load as the tab opens (its telepass codes)
        viewModel.beneficiaryId.value?.let { id -> AlertActionHandler(viewModel, 26)(viewModel.walletRepository.findBene(id)) }
    }


}
