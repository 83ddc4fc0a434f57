package it.brirevio.sara.beni

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.BolloPromptRegionBinding
import app.livedata.LiveEventManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import it.brirevio.sara.R
import it.brirevio.sara.alert.ActionLambda
import it.brirevio.sara.alert.AlertActionHandler2
import javax.inject.Inject

/**
 * Bottom sheet for picking a region, with its own ViewModel that is not shared with the calling
 * screen.
 */
class BolloPromptRegionFragment : BolloPromptRegionFragmentBase() {

    companion object {
        const val STYLE_DEFAULT = R.style.SaraBottomSheet
    }

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    private lateinit var binding: BolloPromptRegionBinding

    private val viewModel: BolloPromptRegionViewModel by viewModels()

    /**
     * Same style as the dialog built in onCreateDialog, so the theme and the dialog agree.
     */
    override fun getTheme(): Int = R.style.SaraBottomSheet

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<BolloPromptRegionBinding>(
            inflater,
            R.layout.bollo_prompt_region,
            container,
            false
        ).apply {
            viewModel = this@BolloPromptRegionFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        with(viewModel) { events.observe(viewLifecycleOwner, ActionLambda(this@BolloPromptRegionFragment, 5)) }
        with(viewModel) { regionItems.observe(viewLifecycleOwner, AlertActionHandler2(this@BolloPromptRegionFragment, 5)) }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog already exists here and is shown only in onStart, so the listener is attached
        // before the first show.
        dialog?.setOnShowListener(DialogShowListener())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), STYLE_DEFAULT)
    }
}
