/*
 * Builds the screen for what happened in a case: it inflates a data-bound layout tied to its own
 * view model, and copies each open action from the parent fragment's view model into that model's
 * alert type.
 */
package it.brirevio.sara.operations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.CaseWhatHappenedBinding
import it.brirevio.sara.R
import it.brirevio.sara.appointment.CaseDispatchLambda

class CaseWhatHappenedFragment: TertiaryOperationsFragmentBase() {

    companion object {
        const val INITIAL_STATE = 0
    }

    lateinit var binding: CaseWhatHappenedBinding
    val whatHappenedViewModel by viewModels<CaseWhatHappenedViewModel>()
    /**
     * Scoped to the parent fragment, so this is the instance the parent holds;
     * requireParentFragment throws if this fragment is not nested.
     */
    val containerViewModel by viewModels<CaseContainerViewModel>(ownerProducer = { requireParentFragment() })


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<CaseWhatHappenedBinding>(inflater, R.layout.fragment_case_open_what_happened, container, false)
            .apply {
                viewModel = whatHappenedViewModel
                // Without a lifecycle owner, LiveData bound in the layout would not refresh the
                // views.
                lifecycleOwner = viewLifecycleOwner
            }
        // Tying the observer to the view lifecycle removes it when the view is destroyed, so a
        // recreated view does not add a second one.
        containerViewModel.openActionLiveData.observe(viewLifecycleOwner, {
            whatHappenedViewModel.alertType.value = it
        })
        // The description goes into the case data, then the next step opens.
        whatHappenedViewModel.continueEvent.observe(viewLifecycleOwner, CaseDispatchLambda(this, 18))
        whatHappenedViewModel.descriptionText.observe(viewLifecycleOwner) { }

        return binding.root
    }

}
