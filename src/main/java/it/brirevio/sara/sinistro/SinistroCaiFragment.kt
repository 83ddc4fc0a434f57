/*
 * Shows one step of the claim flow, inflating a data-bound layout tied to its own view model and
 * to a container view model shared with the parent fragment. It sets the container's progress to
 * 57, since 15 × 3.8461537 ≈ 57.69 is truncated by toInt. Confirm syncs the status and then
 * advances, cancel clears the TIPO_CAI step and sends the fragment back, and error opens an info
 * bottom prompt.
 */
package it.brirevio.sara.sinistro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.SinistroCaiBindingBase
import app.ui.model.SinistroStep
import it.brirevio.sara.R

class SinistroCaiFragment : InjectableFragmentBaseI() {

    private val caiViewModel: SinistroCaiViewModel by viewModels()

    /**
     * Scoped to the parent fragment, so sibling steps share this instance; requireParentFragment
     * throws if the fragment has no parent fragment.
     */
    val containerViewModel: SinistroContainerViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    lateinit var binding: SinistroCaiBindingBase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_sinistro_cai, container, false, null)

        binding.setViewModel(caiViewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        // progress bar position of this step
        containerViewModel.setProgressPercent((15 * 3.8461537f).toInt())

        caiViewModel.confirmEvent.observe(viewLifecycleOwner) {
            // The status is synced before the container is asked to move on.
            caiViewModel.syncCaiStatus()
            containerViewModel.navigateNext()
        }
        // Empty observers keep these LiveData active while the view lives.
        caiViewModel.iconData.observe(viewLifecycleOwner) { }
        caiViewModel.cancelEvent.observe(viewLifecycleOwner) {
            // The stored TIPO_CAI step is cleared before this fragment is posted as the one to
            // leave.
            caiViewModel.sinistroRepository.claimForm.clearStep(SinistroStep.TIPO_CAI)
            containerViewModel.previousFragmentEvent.value = this
        }
        caiViewModel.isEnabled.observe(viewLifecycleOwner) { }
        caiViewModel.labelData.observe(viewLifecycleOwner) { }
        caiViewModel.errorEvent.observe(viewLifecycleOwner) {
            SinistroCaiInfoBottomPromptFragment().show(childFragmentManager, SinistroCaiInfoBottomPromptFragment::class.java.name)
        }
        // The step is editable only when the container reports this fragment, keyed by its class
        // name, as being edited.
        caiViewModel.isEnabled.value = containerViewModel.isFragmentBeingEdited(
            SinistroCaiFragment::class.java.name
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // At most one of the three flags is true; if tipoCAI matches none of them, all three are
        // false.
        caiViewModel.isCaiSolome.value = caiViewModel.sinistroRepository.sinistro.tipoCAI == CaiStatus.CAISOLOME
        caiViewModel.isCaiEntrambe.value = caiViewModel.sinistroRepository.sinistro.tipoCAI == CaiStatus.CAIENTRAMBE
        caiViewModel.isCaiAssente.value = caiViewModel.sinistroRepository.sinistro.tipoCAI == CaiStatus.CAIASSENTE
    }

    companion object{
        const val INITIAL = 0
    }
}
