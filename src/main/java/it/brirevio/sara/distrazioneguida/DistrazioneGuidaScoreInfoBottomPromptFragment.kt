/*
 * Shows the score information prompt as a bottom sheet dialog. The view is inflated through data
 * binding and given its view model and the view's lifecycle owner, and the sheet closes whenever
 * the view model's events stream emits.
 */
package it.brirevio.sara.distrazioneguida

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.ScoreInfoPromptBinding
import app.livedata.LiveEventManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import it.brirevio.sara.R
import javax.inject.Inject

class DistrazioneGuidaScoreInfoBottomPromptFragment: DistrazioneGuidaScoreInfoHiltBase() {

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    private lateinit var binding: ScoreInfoPromptBinding
    private val viewModel: DistrazioneGuidaScoreInfoBottomPromptViewModel by viewModels()

    companion object {
        const val DEFAULT_THEME_INDEX = 0
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?,
                              savedInstanceState: Bundle?): View {


        // Inflate with data binding and set the view model
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_distrazioneguida_score_info_bottom_prompt, parent, false)
        binding.scoreInfoViewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner


        // Observing with viewLifecycleOwner ties the subscription to the view, so it ends when the
        // view is destroyed; any emission, whatever its value, calls dismiss().
        viewModel.events.observe(viewLifecycleOwner) { dismiss() }

        return binding.root
    }

    override fun getTheme() = R.style.AppThemeBottomSheetDialog

    /**
     * getTheme and this dialog use the same bottom sheet style.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.AppThemeBottomSheetDialog)
    }
}
