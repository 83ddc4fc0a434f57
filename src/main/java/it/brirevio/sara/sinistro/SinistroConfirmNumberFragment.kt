package it.brirevio.sara.sinistro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.SinistroConfirmNumberBinding
import it.brirevio.sara.R

/**
 * The progress value set in onCreateView is 24 * 3.8461537 = 92.3..., which toInt truncates to 92.
 */
class SinistroConfirmNumberFragment: InjectableFragmentBaseK() {

    companion object {
        const val DEFAULT_ID = 0
    }

    private lateinit var binding: SinistroConfirmNumberBinding

    val confirmNumberViewModel by viewModels<SinistroConfirmNumberViewModel>()
    /**
     * Scoped to the container fragment, not to this fragment.
     */
    val containerViewModel by viewModels<SinistroContainerViewModel>(ownerProducer = { requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sinistro_conferma_numero, container, false)

        binding.setViewModel(confirmNumberViewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        // progress value shown for this step of the claim flow
        containerViewModel.setProgressPercent((24 * 3.8461537f).toInt())

        // Both observers are tied to viewLifecycleOwner, so they are dropped with the view and
        // added again on each onCreateView.
        // The confirmed number is stored before navigateNext, so the next step reads the updated
        // claim form.
        confirmNumberViewModel.navigationEvent.observe(viewLifecycleOwner) {
            confirmNumberViewModel.sinistroRepository.claimForm.confermaNumero = confirmNumberViewModel.numberText.value
            containerViewModel.navigateNext()
        }
        confirmNumberViewModel.numberText.observe(viewLifecycleOwner) { }

        return binding.root
    }

}
