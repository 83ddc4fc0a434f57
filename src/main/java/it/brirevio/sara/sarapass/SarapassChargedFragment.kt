/*
 * Shows the charged statements of one asset. onCreateView inflates a data-bound layout, binds the
 * view model and makes the activity title follow chargedState. onViewCreated then stores the asset
 * id from the arguments, feeds each chargedDocuments value through AppointmentResultHandler into a
 * BeneSubDetailInjector observer, and starts the tripsCharged load for the asset's policy.
 * Observers registered in onCreateView only become active once the view lifecycle starts, and that
 * happens after onViewCreated has set beneId, which chargedState needs.
 */
package it.brirevio.sara.sarapass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import it.brirevio.sara.BeneSubDetailInjector
import it.brirevio.sara.appointment.AppointmentResultHandler
import app.databinding.SarapassChargedBinding
import it.brirevio.sara.R
import app.livedata.LiveEventManager
import javax.inject.Inject

class SarapassChargedFragment : InjectableChargedFragment() {

    /**
     * Assigned in onCreateView, so reading it earlier throws.
     */
    lateinit var binding: SarapassChargedBinding

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    /**
     * Scoped to this fragment, so it outlives configuration changes.
     */
    val viewModel: SarapassChargedViewModel by viewModels<SarapassChargedViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_sarapass_charged, container, false)
        with(binding) {
            setVm(this@SarapassChargedFragment.viewModel)
            // Using the view lifecycle stops binding updates when the view is destroyed while the
            // fragment is kept.
            lifecycleOwner = viewLifecycleOwner
        }
        with(viewModel) {
            // An active observer keeps the label mapping running
            beneLabel.observe(viewLifecycleOwner) { }
            chargedState.observe(viewLifecycleOwner) { title ->
                requireActivity().title = title
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment has no arguments; a missing key leaves beneId null.
        requireArguments().also {
            viewModel.beneId.value =
                it.getString("argIdBene")
        }
        // sarapass: the charged statements of the asset's policy load as the tab opens; grouped by year, they fill the list
        viewModel.sarapassRepository.chargedDocuments.map { AppointmentResultHandler(viewModel, 20)(it) }
            .observe(viewLifecycleOwner, BeneSubDetailInjector(this, 28))
        // The load starts only when the id, its asset and the policy idSara all exist; otherwise
        // isBusy stays false.
        viewModel.beneId.value?.let { viewModel.walletRepository.findBene(it)?.policy?.idSara }?.let { idPolizza ->
            viewModel.isBusy.value = true
            // Tied to viewModelScope, so the request is cancelled when the view model is cleared.
            viewModel.sarapassRepository.tripsCharged(idPolizza, viewModel.viewModelScope)
        }
    }

    companion object

}
