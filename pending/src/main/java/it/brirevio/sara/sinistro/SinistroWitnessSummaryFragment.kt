package it.brirevio.sara.sinistro

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.SinistroSummaryWitnessBinding

/**
 * Summary for witnesses info
 *
 */
class SinistroWitnessSummaryFragment : SinistroBaseFragment() {

	private lateinit var binding: SinistroSummaryWitnessBinding

	private val vm: SinistroSummaryWitnessViewModel by viewModels()
	/**
	 * Scoped to the parent fragment, so progress and edit state are shared with the container
	 * rather than owned by this step.
	 */
	private val sharedVm: SinistroContainerViewModel by viewModels(ownerProducer = { requireParentFragment() })


	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// Inflate the layout for this fragment
		binding = SinistroSummaryWitnessBinding.inflate(inflater, container, false).apply {
			viewModel = vm
			lifecycleOwner = viewLifecycleOwner
		}

		// Progress of the claim flow: step 14, about 3.85% per step
		sharedVm.setProgressPercent((14 * 3.8461537f).toInt())

		vm.navigationEvent.observe(viewLifecycleOwner) { goForward() }
		// Observed only to keep the source active
		vm.witnesses.observe(viewLifecycleOwner) { }
		vm.witnessNames.observe(viewLifecycleOwner) { names ->
			binding.witnessesText.text = names.joinToString("\n")
		}
		vm.witnessFlag.observe(viewLifecycleOwner) { flag ->
			binding.actualWitnessList.visibility = when (flag) {
				// The list shows only for flag 0, and every other value hides it.
				0 -> View.VISIBLE
				else -> View.GONE
			}
		}
		vm.witnessInfo.observe(viewLifecycleOwner) { }
		vm.messageEvent.observe(viewLifecycleOwner) { }

		vm.hasWitnessesError.observe(viewLifecycleOwner) { error ->
			if (error != 0) {
				snackbar(message = getString(error))
			}
		}

		vm.witnessState.observe(viewLifecycleOwner) { }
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

				val names = witnessNames.value
				// Witnesses are published only once names are loaded and the stored list holds at
				// least as many entries. Otherwise submitting and witnesses stay unchanged.
				if (names != null && repository.claimForm.testimoni.size >= names.size) {
					repository.submitting = false
					witnesses.value = repository.claimForm.testimoni
				}
			}
		}
	}

	companion object {
		const val ZERO = 0
	}

}
