package it.brirevio.sara.sinistro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.model.SinistroStep
import androidx.fragment.app.viewModels
import app.databinding.SinistroDamagedPartsBinding
import app.livedata.LiveEventManager
import it.brirevio.sara.R
import javax.inject.Inject

class SinistroDamagedPartsAFragment : InjectableDamagedPartsFragmentBase() {

  @Inject lateinit var mLiveEventManager: LiveEventManager

  companion object {
    const val DEFAULT_VALUE = 0

  }

  lateinit var binding: SinistroDamagedPartsBinding
  val viewModel by viewModels<SinistroDamagedPartsViewModel>()
  val containerViewModel by viewModels<SinistroContainerViewModel>(
      ownerProducer = { requireParentFragment() }
  )

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sinistro_damaged_parts, container, false)
    binding.setViewModel(viewModel)
    binding.lifecycleOwner = viewLifecycleOwner

    // progress shown for this step of the claim flow
    containerViewModel.setProgressPercent((19 * 3.8461537f).toInt())

    // Tied to viewLifecycleOwner so observers drop when the view is destroyed and are not added
    // twice on return from the back stack.
    // The chosen parts are stored on the claim before moving on to the next step.
    viewModel.damagedPartsEvent.observe(viewLifecycleOwner) {
      viewModel.sendSelectedParts()
      containerViewModel.navigateNext()
    }
    // Data is reset before stepping back, so the step is empty when shown again.
    viewModel.navigationEvent.observe(viewLifecycleOwner) {
      viewModel.claimForm.clearStep(SinistroStep.DANNI_VEICOLO_A)
      containerViewModel.previousFragmentEvent.value = this
    }

    viewModel.confirmEnabled.observe(viewLifecycleOwner) { }
    // Observer is registered before the value is set, so it receives this initial state. Confirm
    // starts enabled only when the container reports this fragment, keyed by class name, as being
    // edited.
    viewModel.confirmEnabled.value = containerViewModel.isFragmentBeingEdited(
        SinistroDamagedPartsAFragment::class.java.name)

        return binding.root
    }

    /**
     * Runs after onCreateView has attached the observers, and again on every view recreation, so
     * these flags overwrite any earlier values each time.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {    super.onViewCreated(view, savedInstanceState)
    viewModel.primaryDamageFlag.value = true
    viewModel.secondaryDamageFlag.value = false

    }


}
