/*
 * Shows the claim wizard step that asks whether injured people were present. It binds the layout
 * to its own view model and shares progress and navigation with the parent container's view model.
 * onCreateView sets up the binding, reports progress and observes both answer events, each of
 * which records the answer and advances the wizard. onViewCreated then fills the widgets from the
 * stored claim form.
 */
package it.brirevio.sara.sinistro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.InjuredPresentBinding
import it.brirevio.sara.R

class SinistroInjuredFragment : HiltFragment() {

    val injuredViewModel: SinistroInjuredPrensentViewModel by viewModels()


    /**
     * Scoped to the container fragment so progress and edit state are shared with it; throws if
     * this fragment has no parent fragment.
     */
    val containerViewModel: SinistroContainerViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    lateinit var binding: InjuredPresentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate<InjuredPresentBinding>(inflater, R.layout.fragment_sinistro_presenza_feriti, container, false, null)
        binding.setViewModel(injuredViewModel)
        // Using viewLifecycleOwner makes LiveData bound in the layout update with the view and
        // stop when it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // 3.8461537 is 100 / 26
        containerViewModel.setProgressPercent((3 * 3.8461537f).toInt())
        // Either answer is stored on the claim, then the wizard moves on.
        injuredViewModel.navigateYes.observe(viewLifecycleOwner) {
            injuredViewModel.confirmInjuredPresent()
            containerViewModel.navigateNext()
        }
        injuredViewModel.navigateNo.observe(viewLifecycleOwner) {
            injuredViewModel.confirmInjuredPresent()
            containerViewModel.navigateNext()
        }
        injuredViewModel.hasInjuredPresent.observe(viewLifecycleOwner) { }
        injuredViewModel.isLoading.observe(viewLifecycleOwner) { }
        // Loading starts true only when the container reports this step as being edited; the step
        // is identified by the class's fully qualified name.
        injuredViewModel.isLoading.value =
            containerViewModel.isFragmentBeingEdited(SinistroInjuredFragment::class.java.name)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // populate widget
        injuredViewModel.apply {
            // Both comparisons are against a nullable flag, so an unanswered form (null) leaves
            // injuredAnswer and isYesSelected both false.
            injuredAnswer.value = sinistroRepository.claimForm.presenzaFeriti == true
            isYesSelected.value = sinistroRepository.claimForm.presenzaFeriti == false
        }
    }

    companion object {
        const val NO_SELECTION = 0
    }
}
