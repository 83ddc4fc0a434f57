/*
 * Shows the claims of one asset's policy and opens a payments sheet for the claim the user picks.
 * onCreateView inflates the data-bound layout, gives it the view model and registers every
 * observer on the view lifecycle. onViewCreated then copies the arguments into the view model, so
 * the observers already exist when those inputs change. A claim event builds the sheet by its
 * class name and hands it to the shared LiveEventManager instead of showing it here.
 */
package it.brirevio.sara.polizze

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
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
        // Passing false for attachToParent lets the framework add the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_polizza_sinistri, container, false
        )
        binding.setPolizzaSinistriViewModel(viewModel)
        // With the view's lifecycle owner, bound LiveData stops updating the views once they are
        // destroyed, even while the fragment lives on.
        binding.lifecycleOwner = this.viewLifecycleOwner
        // No action on change
        viewModel.sinistriList.observe(
            viewLifecycleOwner,
            { })

        // The claims fill the list (item rows with the payments link)
        viewModel.sinistriResult.observe(
            viewLifecycleOwner,
            app.dispatch.CallbackDispatcher(this, 27))

        // Runs on each isEmpty change, so the list's visibility tracks every new value.
        viewModel.isEmpty.observe(viewLifecycleOwner,
            { binding.recyclerView.visibility = if (it == true) View.GONE else View.VISIBLE })

        // A claim opens its payments sheet, found by its class name.
        viewModel.openSinistroEvent.observe(viewLifecycleOwner) { (polizza, sinistro) ->
            val sheet = childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, PAYMENTS_SHEET) as DialogFragment
            // These keys must match the ones the sheet reads in its onViewCreated, or its ids stay
            // null.
            sheet.arguments = Bundle().apply {
                putString("argIdPolizza", polizza)
                putString("argIdSinistro", sinistro)
            }
            // Showing the sheet is left to whoever observes bottomSheetEvent on the shared
            // manager.
            mLiveEventManager.bottomSheetEvent.value = sheet
        }
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment has no arguments; a missing boolean reads as
        // false and a missing id as null.
        val args = requireArguments()
        viewModel.run {
            isLoading.value = args.getBoolean(ARG_ID_SCADUTO)
            polizzaId.value = args.getString(ARG_ID_BENE)
        }
    }

    companion object {
        private const val ARG_ID_SCADUTO = "argIdScaduto"
        private const val ARG_ID_BENE = "argIdBene"
        private const val PAYMENTS_SHEET = "it.brirevio.sara.polizze.PolizzaSinistriPaymentsFragment"
    }

}
