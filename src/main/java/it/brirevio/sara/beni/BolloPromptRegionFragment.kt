/*
 * Shows a bottom-sheet dialog that lists regions from its view model and closes itself on that
 * view model's events. The layout is bound to the view model, the list adapter is rebuilt whenever
 * regionItems changes, and each row gets both its item and the view model so rows can act on it.
 */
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
import it.brirevio.sara.BR
import it.brirevio.sara.appointment.DialogShowListener
import it.brirevio.sara.utils.binding.BindingListAdapter
import javax.inject.Inject

class BolloPromptRegionFragment : BolloPromptRegionFragmentBase() {

    companion object {
        val STYLE_DEFAULT = R.style.SaraBottomSheet
    }

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    lateinit var binding: BolloPromptRegionBinding

    val viewModel: BolloPromptRegionViewModel by viewModels()

    override fun getTheme(): Int = R.style.SaraBottomSheet

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<BolloPromptRegionBinding>(
            inflater,
            R.layout.fragment_bollo_prompt_region,
            container,
            false
        ).apply {
            setViewModel(this@BolloPromptRegionFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
        }

        // Any value posted on events dismisses the sheet, whatever it holds.
        with(viewModel) { events.observe(viewLifecycleOwner) { dismiss() } }
        // Each emission replaces the whole adapter; a null list shows an empty one, and every row
        // binds BR.item plus the view model as BR.viewModel.
        with(viewModel) { regionItems.observe(viewLifecycleOwner) { items ->
            binding.list.adapter = BindingListAdapter(items.orEmpty(), R.layout.layout_bollo_prompt_region_item, BR.item, viewLifecycleOwner, mapOf(BR.viewModel to this))
        } }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is null when the fragment is not shown as a dialog, so no listener is set
        // then.
        dialog?.setOnShowListener(DialogShowListener())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), STYLE_DEFAULT)
    }
}
