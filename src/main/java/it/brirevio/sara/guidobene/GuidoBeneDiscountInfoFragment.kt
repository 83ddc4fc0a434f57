/*
 * Shows discount details in a bottom sheet: the sheet inflates a data-bound layout and hands it
 * the view model, whose LiveData drives the text. It closes itself when the view model fires its
 * dismiss event.
 */
package it.brirevio.sara.guidobene

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.GuidoBeneDiscountInfoBinding
import it.brirevio.sara.R
import app.livedata.LiveEventManager
import javax.inject.Inject

@AndroidEntryPoint
internal class GuidoBeneDiscountInfoFragment : GuidoBeneDiscountInfoFragmentBase() {

    private val viewModel: GuidoBeneDiscountInfoViewModel by viewModels()

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    lateinit var binding: GuidoBeneDiscountInfoBinding

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_guido_bene_discount_info, container, false)
        binding.setGuidoBeneDiscountInfoViewModel(viewModel)
        // Without a lifecycle owner, the binding would not follow LiveData changes in the layout.
        binding.setLifecycleOwner(viewLifecycleOwner)

        // Observed on the view's lifecycle, so the observer ends with the view.
        viewModel.dismissEvent.observe(viewLifecycleOwner) { dismiss() }
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the same style that getTheme returns.
        return BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
    }

}
