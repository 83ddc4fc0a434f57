/*
 * Shows a form for one passenger's first and last name, bound to its view model through data
 * binding. When the view model's navigation event fires, the entered names are added as a pair to
 * the claim form's passengers and the screen pops itself off the back stack. Every observer is
 * tied to the view lifecycle.
 */
package it.brirevio.sara.sinistro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.SinistroInfoPassengersBinding
import app.livedata.LiveEventManager
import dagger.hilt.android.AndroidEntryPoint
import it.brirevio.sara.R
import javax.inject.Inject

@AndroidEntryPoint
class SinistroInfoPassengersFragment : PassengersInfoHiltFragment() {

    lateinit var binding: SinistroInfoPassengersBinding

    val viewModel: SinistroInfoPassengersViewModel by viewModels()

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate<SinistroInfoPassengersBinding>(
            inflater,
            R.layout.fragment_sinistro_passengers_info,
            container,
            false
        ).apply {
            viewModel = this@SinistroInfoPassengersFragment.viewModel
            // Using the view lifecycle stops bound updates once the view is destroyed, even while
            // the fragment itself remains on the back stack.
            lifecycleOwner = viewLifecycleOwner
        }
        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            // The person entered joins the claim's passengers, which the summary lists.
            viewModel.sinistroRepository.claimForm.passeggeri.add(Pair(viewModel.firstNameInput.value.orEmpty(), viewModel.lastNameInput.value.orEmpty()))
            parentFragmentManager.popBackStack()
        }
        // Empty observers keep the mediator and its mapping active
        viewModel.validityState.observe(viewLifecycleOwner) { }
        viewModel.formValid.observe(viewLifecycleOwner) { }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The shared resume flag is set on every resume, including returns from the back stack.
        mLiveEventManager.resumeEvent.value = true
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
