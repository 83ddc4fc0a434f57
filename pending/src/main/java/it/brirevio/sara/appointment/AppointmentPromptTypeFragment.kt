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
import it.brirevio.sara.alert.ActionDispatcher2
import it.brirevio.sara.alert.ActionLambda
import it.brirevio.sara.alert.AlertActionHandler
import javax.inject.Inject

/**
 * Bottom sheet for choosing the appointment type. Its observers and bindings are built again each
 * time the view is recreated.
 */
class AppointmentPromptTypeFragment : AppointmentHiltBottomSheetTwo() {


    lateinit var binding: AppointmentPromptTypeBinding

    @Inject
    lateinit var mLiveEventManager: LiveEventManager


    val viewModel: AppointmentPromptTypeViewModel by viewModels()

    override fun getTheme(): Int {
        return it.brirevio.sara.sdk.R.style.BottomSheetStyle
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater,  app.R.layout.appointment_prompt_type, container, false)
        binding.viewModel = viewModel
        // The binding is tied to the view lifecycle, so layout expressions stop updating once the
        // sheet's view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // Every observer uses viewLifecycleOwner, so a recreated view registers a fresh set and
        // the old ones are dropped with the old view.
        viewModel.closeEvent.observe(viewLifecycleOwner, AppointmentResultHandler(this))
        viewModel.typeLiveData.observe(viewLifecycleOwner, ResultMapper())
        viewModel.agencyCode.observe(viewLifecycleOwner, AlertActionHandler(this))
        viewModel.firstTypeLiveData.observe(viewLifecycleOwner, ActionDispatcher2(this))
        viewModel.secondTypeLiveData.observe(viewLifecycleOwner, AppointmentLambda2())
        viewModel.typesList.observe(viewLifecycleOwner, ActionLambda(this))
        viewModel.showPromptEvent.observe(viewLifecycleOwner, DateSelectedTransformer(this))


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateDialog has already run by this point, so the dialog exists. The listener must be
        // in place before the sheet is shown. The dialog is null when the fragment is not shown as
        // a dialog.
        dialog?.setOnShowListener(AppointmentBottomSheetShowListener())
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the same style that getTheme returns.
        return BottomSheetDialog(requireContext(), it.brirevio.sara.sdk.R.style.BottomSheetStyle)
    }


    companion object {

        const val DEFAULT_PROMPT_TYPE = 0

    }
}
