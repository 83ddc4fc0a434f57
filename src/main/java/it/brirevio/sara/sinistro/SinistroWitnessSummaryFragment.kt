package it.brirevio.sara.sinistro

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import it.brirevio.sara.R
import it.brirevio.sara.carroattrezzi.CarroattrezziMapperFunction
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.map
import app.databinding.SinistroSummaryWitnessBinding

/**
 * Summary for witnesses info
 *
 */
class SinistroWitnessSummaryFragment : SinistroBaseFragmentN() {

	lateinit var binding: SinistroSummaryWitnessBinding

	val vm: SinistroSummaryWitnessViewModel by viewModels()
	/**
	 * Scoped to the parent fragment, so progress and edit state are shared with the container
	 * rather than owned by this step.
	 */
	val sharedVm: SinistroContainerViewModel by viewModels(ownerProducer = { requireParentFragment() })


	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// Inflate the layout for this fragment
		binding = DataBindingUtil.inflate<SinistroSummaryWitnessBinding>(inflater, R.layout.fragment_sinistro_witness_summary, container, false).apply {
			setViewModel(vm)
			lifecycleOwner = viewLifecycleOwner
		}

		// Progress of the claim flow: step 14, about 3.85% per step
		sharedVm.setProgressPercent((14 * 3.8461537f).toInt())

		// Going on with no witness asks for one; with witnesses the wizard goes on.
		vm.navigationEvent.observe(viewLifecycleOwner) {
			if (vm.hasWitnessesError.value == true) Toast.makeText(requireContext(), R.string.sinistro_witness_missing, Toast.LENGTH_SHORT).show()
			else sharedVm.navigateNext()
		}
		// Observed only to keep the source active
		vm.witnesses.observe(viewLifecycleOwner) { }
		// The list shows the witnesses, each numbered by its place (the mapper's case 12).
		vm.witnesses.map { CarroattrezziMapperFunction(12)(it) as List<*> }
			.observe(viewLifecycleOwner) { SinistroMultiActionHandler(this, 5)(it) }
		vm.witnessFlag.observe(viewLifecycleOwner) { flag ->
			// The list hides while the coordinates load.
			binding.witnessList.visibility = if (flag == true) View.GONE else View.VISIBLE
		}
		// The sheet's delete sets the flag: the chosen witness leaves the claim and the list.
		vm.witnessFlag.observe(viewLifecycleOwner, SinistroStepHandler(vm, 4))
		// A witness's row opens its edit/delete sheet.
		vm.destinationEvent.observe(viewLifecycleOwner, it.brirevio.sara.appointment.DispatchLambda(this, 28))
		vm.witnessInfo.observe(viewLifecycleOwner) { }
		vm.messageEvent.observe(viewLifecycleOwner) { }

		// Observed only to keep the value read when going on
		vm.hasWitnessesError.observe(viewLifecycleOwner) { }
		vm.loading.observe(viewLifecycleOwner) { }

		// Seeds the value from the container's edit state for this step
		vm.loading.value = sharedVm.isFragmentBeingEdited(SinistroWitnessSummaryFragment::class.java.name)

		return binding.root
	}

	override fun onResume() {
		super.onResume()
		vm.apply {
			sinistroRepository.let { repository ->
				Log.d("SINISTRO_WITNESS_SUMMARY", "${repository.claimForm}")

				val names = witnesses.value
				// Witnesses are published only once names are loaded and the stored list holds at
				// least as many entries. Otherwise submitting and witnesses stay unchanged.
				if (names != null && repository.claimForm.testimoni.size >= names.size) {
					repository.submitting = false
					_witnesses.value = repository.claimForm.testimoni
				}
			}
		}
	}

	companion object {
		const val ZERO = 0
	}

}
