package it.brirevio.sara.beni

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.BolloAutoBinding
import app.livedata.LiveEventManager
import it.brirevio.sara.R
import it.brirevio.sara.alert.AlertLambda
import javax.inject.Inject

/**
 * Screen for the car tax payment of one asset; the asset id arrives in the fragment arguments
 * under argIdBene.
 */
class BolloAutoFragment : BolloAutoFragmentBase() {

    companion object {
        const val argIdBene = "argIdBene"
    }

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    private lateinit var binding: BolloAutoBinding

    val viewModel: BolloAutoViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<BolloAutoBinding>(
            inflater,
            R.layout.fragment_bollo_auto,
            container,
            false
        ).apply {
            setViewModel(this@BolloAutoFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
        }

        // Observers are bound to the view lifecycle, so they detach when the view is destroyed and
        // are added again on the next onCreateView.
        // The plate field starts from the chosen vehicle's plate (AlertLambda 6).
        with(viewModel) { beneId.observe(viewLifecycleOwner) { AlertLambda(this@BolloAutoFragment, 6)(it) } }
        with(viewModel) { beneSelection.observe(viewLifecycleOwner) { } }
        with(viewModel) { taxAmount.observe(viewLifecycleOwner) { } }
        with(viewModel) { paymentResult.observe(viewLifecycleOwner) { } }
        // A screen's bottom sheet opens over it.
        with(viewModel) { bottomSheetEvent.observe(viewLifecycleOwner) { sheet -> sheet.show(childFragmentManager, sheet.javaClass.name) } }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are already registered in onCreateView, so this first value reaches them.
        // requireArguments throws if the fragment was created without arguments, and a missing key
        // yields null.
        viewModel.beneId.value = requireArguments().getString(argIdBene)
    }
}
