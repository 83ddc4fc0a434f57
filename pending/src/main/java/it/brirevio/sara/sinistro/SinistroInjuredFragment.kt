package it.brirevio.sara.sinistro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.InjuredPresentBinding

class SinistroInjuredFragment : HiltFragment() {

    private val injuredViewModel: SinistroInjuredPrensentViewModel by viewModels()

    fun getInjuredViewModel() = injuredViewModel

    /**
     * Scoped to the grandparent fragment so progress and edit state are shared with the container;
     * throws if this fragment is not nested two levels deep.
     */
    private val containerViewModel: SinistroContainerViewModel by viewModels(
        ownerProducer = { requireParentFragment().requireParentFragment() }
    )

    lateinit var binding: InjuredPresentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<InjuredPresentBinding>(inflater, 2131558761, container, false, null)
        binding.viewModel = getInjuredViewModel()
        // Lets bound LiveData update the layout and stop with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        // 3.8461537 is 100 / 26
        containerViewModel.setProgressPercent((3 * 3.8461537f).toInt())
        getInjuredViewModel().navigateYes.observe(viewLifecycleOwner) { boo ->
            findSuperParentNavController().navigate(SinistroContainerFragmentDirections.toSinistroVehicle())
        }
        getInjuredViewModel().navigateNo.observe(viewLifecycleOwner) {
            findSuperParentNavController().navigate(SinistroContainerFragmentDirections.toSinistroNoVehicle())
        }
        getInjuredViewModel().isAnswerSelected.observe(viewLifecycleOwner) { }
        getInjuredViewModel().isLoading.observe(viewLifecycleOwner) { }
        // The edit state is looked up by this fragment's fully qualified class name.
        getInjuredViewModel().isLoading.value =
            containerViewModel.isFragmentBeingEdited(SinistroInjuredFragment::class.java.name)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // populate widget
        getInjuredViewModel().apply {
            // A null isDriverResponsible leaves both flags false, so no answer is preselected.
            injuredAnswer.value = sinistroRepository.claimForm.isDriverResponsible == true
            isYesSelected.value = sinistroRepository.claimForm.isDriverResponsible == false
        }
    }

    companion object {
        const val NO_SELECTION = 0
    }
}
