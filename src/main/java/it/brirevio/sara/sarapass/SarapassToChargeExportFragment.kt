package it.brirevio.sara.sarapass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.databinding.SarapassToChargeExportBinding
import it.brirevio.sara.BR
import it.brirevio.sara.BeneSubDetailInjector
import it.brirevio.sara.utils.binding.BindingListAdapter
import it.brirevio.sara.R
import app.livedata.LiveEventManager
import javax.inject.Inject

class SarapassToChargeExportFragment : InjectableChargeExportFragment() {

    companion object {}

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    private lateinit var binding: SarapassToChargeExportBinding
    private val viewModel by viewModels<SarapassToChargeExportViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sarapass_tocharge_export, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Observed only to keep the LiveData sources active
        viewModel.exportEnabled.observe(viewLifecycleOwner) { }
        // Forces pending bindings to apply at once, so views show the new export status without
        // waiting for the next frame.
        viewModel.exportStatus.observe(viewLifecycleOwner) { binding.executePendingBindings() }
        // Any navigation event finishes the whole host activity, not just this fragment.
        viewModel.navigationEvents.observe(viewLifecycleOwner) { requireActivity().finish() }

        // Empty observers, as above, keep these sources active while the view exists.
        viewModel.beneficiaryLabel.observe(viewLifecycleOwner) { }
        viewModel.customerName.observe(viewLifecycleOwner) { }
        viewModel.walletName.observe(viewLifecycleOwner) { }
        viewModel.exportMessage.observe(viewLifecycleOwner) { }
        // sarapass: the export request reads the vehicle (policy, plate, Telepass codes) and the user when the button is tapped;
        // the user is the repository's, shared by the pages, so each view observes it with an observer of its own
        viewModel.vehicle.observe(viewLifecycleOwner) { }
        viewModel.user.observe(viewLifecycleOwner, object : Observer<Any?> { override fun onChanged(value: Any?) {} })
        // sarapass: the trips to charge fill the export list under their sections; a tapped row (its selection) redraws the list
        viewModel.listItems.observe(viewLifecycleOwner) { rows ->
            binding.itemsList.adapter = BindingListAdapter(rows.orEmpty(), R.layout.item_sarapass_trip_to_charge_selectable, BR.trip,
                viewLifecycleOwner, mapOf(BR.viewModel to viewModel), itemLayoutId = R.layout.item_sarapass_section_selectable)
        }
        viewModel.refreshEvent.observe(viewLifecycleOwner) { _: Unit? -> binding.itemsList.adapter?.notifyDataSetChanged() }
        // sarapass: the printed trip list opens in the PDF viewer; a failed print ends the loading and shows the error
        viewModel.sarapassRepository.printedFile.observe(viewLifecycleOwner) { PdfShownCallback(viewModel, requireActivity().application)(it) }
        viewModel.sarapassRepository.printStatus.observe(viewLifecycleOwner, BeneSubDetailInjector(viewModel, 29))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // Null when "argIdBene" is absent. requireArguments throws if no bundle was set.
        viewModel.beneficiaryId.value = args.getString("argIdBene")
    }

}
