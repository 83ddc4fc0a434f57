/*
 * Shows the details of one trip to charge in a bottom sheet. onCreateView inflates the data-bound
 * layout and wires it to the view model. onViewCreated then copies the bene id and trip id from
 * the arguments into that view model. The sheet closes itself when the view model's liveEvent
 * fires.
 */
package it.brirevio.sara.sarapass

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.SarapassToChargeDetailBinding
import it.brirevio.sara.R
import app.livedata.LiveEventManager
import javax.inject.Inject

class SarapassToChargeDetailFragment : InjectableChargeDetailSheet() {

    companion object {}

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    private lateinit var binding: SarapassToChargeDetailBinding
    private val viewModel by viewModels<SarapassToChargeDetailViewModel>()

    override fun getTheme() = R.style.CustomBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds the dialog with the same style that getTheme returns.
        return BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sarapass_tocharge_detail, container, false)
        binding.chargeDetailViewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Every event from liveEvent dismisses the sheet. Observing with viewLifecycleOwner stops
        // delivery once the view is destroyed.
        viewModel.liveEvent.observe(viewLifecycleOwner) { dismiss() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was created without arguments.
        val args = requireArguments()
        viewModel.beneId.value = args.getString("argIdBene")
        // getInt returns 0 when argIdTrip is absent, so tripId then holds 0 rather than null.
        viewModel.tripId.value = args.getInt("argIdTrip")
    }
}
