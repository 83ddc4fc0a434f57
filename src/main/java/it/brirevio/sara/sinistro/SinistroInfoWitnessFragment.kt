package it.brirevio.sara.sinistro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import it.brirevio.sara.appointment.ActionDispatcher
import app.databinding.SinistroInfoWitnessBinding
import app.livedata.LiveEventManager
import dagger.hilt.android.AndroidEntryPoint
import it.brirevio.sara.R
import javax.inject.Inject

@AndroidEntryPoint
class SinistroInfoWitnessFragment :
    WitnessInfoHiltFragment() {

    lateinit var binding: SinistroInfoWitnessBinding

    private val viewmodel: SinistroInfoWitnessViewModel by viewModels()
    /** The shared callback saves the witness through it. */
    val viewModel: SinistroInfoWitnessViewModel get() = viewmodel

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The root is returned unattached so the fragment manager can add it.
        binding = DataBindingUtil.inflate<SinistroInfoWitnessBinding>(
            inflater,
            R.layout.fragment_sinistro_witness_info,
            container,
            false
        ).apply {
            setViewModel(viewmodel)
            // Using the view lifecycle keeps layout LiveData from updating a destroyed view.
            lifecycleOwner = viewLifecycleOwner
        }
        // Any emission adds the witness to the claim and leaves this screen (ActionDispatcher case 26).
        // The observer is removed with the view, so a recreated view does not leave twice.
        viewmodel.navigateNext.observe(viewLifecycleOwner, ActionDispatcher(this, 26))
        // Empty observer keeps the source active
        viewmodel.canProceed.observe(viewLifecycleOwner) { }
        return binding.root

    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so returning to this screen signals the manager again.
        mLiveEventManager.resumeEvent.value = true
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
