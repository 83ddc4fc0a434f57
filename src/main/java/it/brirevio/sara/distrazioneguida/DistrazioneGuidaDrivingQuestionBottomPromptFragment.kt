/*
 * Shows a bottom sheet prompt bound through data binding to its ViewModel, and closes itself when
 * the ViewModel fires its dismiss event. Once the view exists, the movement id and id list from
 * the fragment arguments are copied into the ViewModel, so the arguments must be set before the
 * fragment is shown.
 */
package it.brirevio.sara.distrazioneguida

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DistrazioneGuidaBottomPromptBinding2 as DistrazioneGuidaBottomPromptBinding
import it.brirevio.sara.R
import app.livedata.LiveEventManager
import javax.inject.Inject

@AndroidEntryPoint
class DistrazioneGuidaDrivingQuestionBottomPromptFragment :
    BaseBottomSheetDialogFragment() {
    companion object

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    private val viewModel: DistrazioneGuidaDrivingQuestionBottomPromptViewModel by viewModels()
    private lateinit var binding: DistrazioneGuidaBottomPromptBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DistrazioneGuidaBottomPromptBinding.inflate(inflater, container, false)

        binding.questionViewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Tied to the view's lifecycle, so a dismiss request is not delivered while no view
        // exists.
        viewModel.dismissEvent.observe(viewLifecycleOwner) { dismiss() }

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when the fragment has no arguments bundle; a missing key leaves
        // the matching ViewModel field null.
        val args = requireArguments()
        viewModel.argIdMovement = args.getString("argIdMovement")
        viewModel.argIdMovementList = args.getStringArrayList("argIdMovementList")?.toList()
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme resolves through getTheme above, so the dialog uses R.style.BottomSheetDialog.
        return BottomSheetDialog(requireContext(), theme)
    }
}
