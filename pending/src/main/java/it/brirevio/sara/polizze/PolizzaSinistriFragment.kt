package it.brirevio.sara.polizze

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.PolizzaSinistriBinding
import it.brirevio.sara.R
import app.livedata.LiveEventManager
import javax.inject.Inject

class PolizzaSinistriFragment : HiltPolizzaSinistriFragment() {


    lateinit var binding: PolizzaSinistriBinding

    @Inject
    lateinit var mLiveEventManager: LiveEventManager
    val viewModel: PolizzaSinistriViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.polizza_sinistri, container, false
        )
        binding.polizzaSinistriViewModel = viewModel
        // Tying bindings to the view lifecycle stops updates once the view is destroyed, even
        // though the fragment can outlive it.
        binding.lifecycleOwner = this.viewLifecycleOwner
        // No action on change
        viewModel.canUpload.observe(
            viewLifecycleOwner,
            { })

        // No action on change
        viewModel.loading.observe(
            viewLifecycleOwner,
            { })

        // Runs on each polizzaStatus change, so statusField visibility tracks every new value.
        viewModel.polizzaStatus.observe(viewLifecycleOwner,
            { binding.statusField.setVisible(it) })

        viewModel.navigationEvents.observe(viewLifecycleOwner) { onNavigate(it) }
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws IllegalStateException if the fragment was created without an arguments bundle.
        val args = requireArguments()
        // Observers are registered in onCreateView, which runs before this, so they receive these
        // values. A missing boolean arg gives false and a missing string arg gives null.
        viewModel.run {
            loading.value = args.getBoolean(ARG_ID_SCADUTO)
            sinistroNumber.value = args.getString(ARG_ID_BENE)
        }
    }

    companion object {
        private const val ARG_ID_SCADUTO = "argIdScaduto"
        private const val ARG_ID_BENE = "argIdBene"
    }

}
