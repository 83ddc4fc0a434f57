/*
 * Shows a data-bound "what happened" screen; on the view model's navigate event, its text is
 * copied into the claim form and the container advances. Progress, reset and navigation go through
 * the parent's view model.
 */
package it.brirevio.sara.sinistro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.SinistroWhatHappenedBinding
import it.brirevio.sara.R

class DriverInfoFragment : HiltInjectedFragmentB() {

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * Scoped to the parent fragment, so this instance is shared with the parent rather than
     * created for this fragment.
     */
    private val containerViewModel: SinistroContainerViewModel by viewModels({ requireParentFragment() })
    val whatHappenedViewModel: SinistroWhatHappenedViewModel by viewModels()
    private lateinit var binding: SinistroWhatHappenedBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<SinistroWhatHappenedBinding>(inflater, R.layout.fragment_sinistro_how_happened, container, false).apply {
            setViewModel(whatHappenedViewModel)
            lifecycleOwner = viewLifecycleOwner
        }
        // 6 * 3.8461537 is about 23.08, which toInt truncates to 23.
        containerViewModel.setProgressPercent((6 * 3.8461537f).toInt())
        whatHappenedViewModel.navigateEvent.observe(viewLifecycleOwner) {
            // The text is stored before navigateNext, so the form holds the current value when the
            // next step runs.
            whatHappenedViewModel.sinistroRepository.claimForm.whatHappened = whatHappenedViewModel.text.value
            containerViewModel.navigateNext()
        }
        whatHappenedViewModel.text.observe(viewLifecycleOwner) { }
        whatHappenedViewModel.dismissEvent.observe(viewLifecycleOwner) { containerViewModel.triggerReset() }
        whatHappenedViewModel.textHint.observe(viewLifecycleOwner) { }
        whatHappenedViewModel.isLoading.observe(viewLifecycleOwner) { }
        // The key is this class's fully qualified name, so it must match the name the container
        // recorded.
        whatHappenedViewModel.isLoading.value = containerViewModel.isFragmentBeingEdited(DriverInfoFragment::class.java.name)
        return binding.root
    }
}
