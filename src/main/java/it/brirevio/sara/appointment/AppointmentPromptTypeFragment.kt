/*
 * Shows a bottom sheet that lists an agency's appointment reasons and keeps it in step with
 * AppointmentPromptTypeViewModel. onCreateView binds the layout and registers the observers: the
 * agency code starts the repository's request for reasons, the mapped reasons are copied into
 * typesList, and each new typesList builds a fresh adapter for the RecyclerView. The view model's
 * close event dismisses the sheet, and prompt-type events are copied into promptType.
 */
package it.brirevio.sara.appointment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.AppointmentPromptTypeBinding
import app.livedata.LiveEventManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import androidx.lifecycle.lifecycleScope
import it.brirevio.sara.BR
import it.brirevio.sara.R
import it.brirevio.sara.utils.binding.BindingListAdapter

class AppointmentPromptTypeFragment : AppointmentHiltBottomSheetTwo() {


    lateinit var binding: AppointmentPromptTypeBinding

    @Inject
    lateinit var mLiveEventManager: LiveEventManager


    val viewModel: AppointmentPromptTypeViewModel by viewModels()

    override fun getTheme(): Int {
        return R.style.SaraBottomSheet
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_appointment_prompt_type, container, false)
        binding.setViewModel(viewModel)
        // Lets the layout's LiveData expressions refresh; every observer below uses the view's
        // lifecycle, so it is dropped when the view is destroyed and not registered twice when the
        // view is rebuilt.
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.closeEvent.observe(viewLifecycleOwner) { _: Unit? -> dismiss() }
        // A tapped reason is marked in the list (the confirm button stores it), so the rows are redrawn.
        viewModel.typeLiveData.observe(viewLifecycleOwner) { binding.recyclerView.adapter?.notifyDataSetChanged() }
        // The agency's reasons are asked for as soon as its code is known.
        viewModel.agencyCode.observe(viewLifecycleOwner) { code ->
            code?.let { viewModel.appointmentRepository.getAppointmentReasons(viewLifecycleOwner.lifecycleScope, it) }
        }
        // This observer is what makes the lazily mapped reasonsLiveData compute at all.
        viewModel.reasonsLiveData.observe(viewLifecycleOwner) { viewModel.typesList.value = it }
        // Each new list replaces the adapter instead of updating it; every row also gets the view
        // model as an extra binding variable.
        viewModel.typesList.observe(viewLifecycleOwner) { items ->
            binding.recyclerView.adapter = BindingListAdapter(items, R.layout.layout_appointment_prompt_type_item, BR.item, viewLifecycleOwner, mapOf(BR.viewModel to viewModel))
        }
        viewModel.showPromptEvent.observe(viewLifecycleOwner) { viewModel.promptType = it }


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog already exists here, because DialogFragment builds it before the view.
        dialog?.setOnShowListener(BottomSheetShowListener())
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.SaraBottomSheet)
    }


    companion object {

        const val DEFAULT_PROMPT_TYPE = 0

    }
}
