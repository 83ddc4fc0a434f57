package it.brirevio.sara.distrazioneguida

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DistrazioneGuidaDrivingQuestionListBinding
import app.livedata.LiveEventManager
import it.brirevio.sara.appointment.DispatchLambda
import javax.inject.Inject

@AndroidEntryPoint
class DistrazioneGuidaDrivingQuestionListFragment : BaseFragment() {
    val viewModel: DistrazioneGuidaDrivingQuestionListViewModel by viewModels()
    lateinit var binding: DistrazioneGuidaDrivingQuestionListBinding

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DistrazioneGuidaDrivingQuestionListBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Fails early when the event manager has not been injected
        mLiveEventManager
        binding.lifecycleOwner = viewLifecycleOwner

        // Empty observers still keep these LiveData active for as long as the view lives.
        viewModel.questionCount.observe(viewLifecycleOwner) {
        }

        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            // Each navigation value is republished app-wide as an AppPageEvent under
            // AppPageEvent.EVENT_KEY.
            mLiveEventManager.navigationEvent.value = it
        }

        viewModel.hasQuestions.observe(viewLifecycleOwner) {
        }

        // Each list of questions builds the list's adapter (DispatchLambda case 5).
        viewModel.questions.observe(viewLifecycleOwner, DispatchLambda(this, 5))

        viewModel.errorEvents.observe(viewLifecycleOwner) {
            // The ids of the journeys ticked on confirm go back to the ViewModel, which tags them.
            viewModel.catchThisError(it)
        }

        viewModel.dayTimeInfo.observe(viewLifecycleOwner) {
        }

        return binding.root
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
