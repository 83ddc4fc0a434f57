package it.brirevio.sara.sinistro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.SinistroConfirmNumberBinding
import it.brirevio.sara.R
import it.brirevio.sara.alert.ActionLambda
import it.brirevio.sara.appointment.AppointmentLambdaDispatcher
import it.brirevio.sara.meteo.ParentFragmentProvider

/**
 * The progress value set in onCreateView is 24 * 3.8461537 = 92.3..., which toInt truncates to 92.
 */
class SinistroConfirmNumberFragment: InjectableFragmentBaseK() {

    companion object {
        const val DEFAULT_ID = 0
    }

    private lateinit var binding: SinistroConfirmNumberBinding

    private val confirmNumberViewModel by viewModels<SinistroConfirmNumberViewModel>()
    /**
     * This view model is scoped to the owner returned by ParentFragmentProvider, not to this
     * fragment.
     */
    private val containerViewModel by viewModels<SinistroContainerViewModel>(ownerProducer = ParentFragmentProvider(this, 3))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.sinistro_confirm_number, container, false)

        binding.viewModel = confirmNumberViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // progress value shown for this step of the claim flow
        containerViewModel.setProgressPercent((24 * 3.8461537f).toInt())

        // Both observers are tied to viewLifecycleOwner, so they are dropped with the view and
        // added again on each onCreateView.
        confirmNumberViewModel.navigationEvent.observe(viewLifecycleOwner, ActionLambda(this, 25))
        confirmNumberViewModel.numberText.observe(viewLifecycleOwner, AppointmentLambdaDispatcher(12))

        return binding.root
    }

}
