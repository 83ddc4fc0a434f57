/*
 * Shows the claim wizard's step for choosing the insured item. It binds the chooser view model to
 * its layout and sets the shared container's progress to zero. Each navigate event from the
 * chooser makes the container move on. The container model belongs to the parent fragment, so this
 * fragment must be nested in one.
 */
package it.brirevio.sara.sinistro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.BeneChooserBinding2
import it.brirevio.sara.R

/** The wizard's step that chooses the insured item of the claim. */
class SinistroBeneChooserFragment : InjectableFragmentBaseH() {

    private val beneChooserViewModel: SinistroBeneChooserViewModel by viewModels()
    /** The shared callback stores the chosen bene through it. */
    val viewModel: SinistroBeneChooserViewModel get() = beneChooserViewModel

    val containerViewModel: SinistroContainerViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<BeneChooserBinding2>(inflater, R.layout.fragment_sinistro_bene_chooser, container, false)
        binding.setViewModel(beneChooserViewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // This is the wizard's first step, so its progress is zero.
        containerViewModel.setProgressPercent(0)
        // Observed with the view's lifecycle, so a destroyed view no longer moves the wizard.
        beneChooserViewModel.navigateEvent.observe(viewLifecycleOwner) { containerViewModel.navigateNext() }
        return binding.root
    }
}
