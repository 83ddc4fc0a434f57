/*
 * Shows the bollo types in a bottom sheet dialog. The view is inflated with data binding and bound
 * to BolloPromptTypeViewModel: its typeItems fill the list, and its events close the dialog. The
 * dialog is a BottomSheetDialog built with this fragment's theme, and it gets a show listener once
 * the view exists.
 */
package it.brirevio.sara.beni

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.databinding.BolloPromptBinding
import app.livedata.LiveEventManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import it.brirevio.sara.BR
import it.brirevio.sara.R
import it.brirevio.sara.utils.binding.BindingListAdapter
import javax.inject.Inject

class BolloPromptTypeFragment : BolloPromptTypeFragmentBase() {

    /**
     * Set in onCreateView, so reading it earlier throws.
     */
    lateinit var binding: BolloPromptBinding
    val viewModel: BolloPromptTypeViewModel by viewModels()

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    override fun getTheme(): Int {
        return R.style.Theme_SaraConMe_Dialog_Bottom
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_bollo_prompt_type,
            container,
            false
        )
        binding.setViewModel(viewModel)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = viewLifecycleOwner

        // Any emission closes the sheet, whatever its value.
        viewModel.events.observe(viewLifecycleOwner, Observer {
            dismiss()
        })

        // Observing also keeps the mapped LiveData active, since a map transformation only
        // computes while observed. Each list, null as empty, fills the sheet's list of types.
        viewModel.typeItems.observe(viewLifecycleOwner, Observer { items ->
            binding.promptList.adapter = BindingListAdapter(
                items.orEmpty(), R.layout.layout_bollo_prompt_type_item, BR.item, viewLifecycleOwner, mapOf(BR.viewModel to viewModel)
            )
        })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is created before the view, so it is normally present here.
        dialog?.setOnShowListener(BottomSheetShowListener())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The theme argument resolves through the getTheme override above.
        return BottomSheetDialog(requireContext(), theme)
    }

    companion object {
        /** The type code no choice has. */
        const val DEFAULT_CODE = 0
    }
}
