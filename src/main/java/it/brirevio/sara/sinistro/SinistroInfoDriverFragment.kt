/*
 * Hosts the driver-details step of a claim flow. It inflates the data-bound layout against
 * SinistroInfoDriverViewModel and connects that model's events to the parent container. Navigation
 * events advance the container, and message events post the mandatory-fields text to the shared
 * LiveEventManager. The remaining sources are observed only so they stay active while the view
 * exists.
 */
package it.brirevio.sara.sinistro

import android.os.Bundle
import it.brirevio.sara.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.SinistroInfoDriverBinding
import app.livedata.LiveEventManager
import javax.inject.Inject

class SinistroInfoDriverFragment : DriverInfoHiltFragment() {

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    lateinit var binding:SinistroInfoDriverBinding


    val viewModel: SinistroInfoDriverViewModel by viewModels()

    /**
     * Scoped to the parent fragment, so this instance outlives this fragment and is shared with
     * any other caller that resolves it against the same parent.
     */
    val containerViewModel: SinistroContainerViewModel by viewModels(
        { requireParentFragment() },

    )

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {

        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sinistro_driver_info, group, /*attachToParent =*/false, null)
        this.binding.setViewModel(this.viewModel)
        this.binding.setLifecycleOwner(viewLifecycleOwner)


        // 8 × 3.8461537 ≈ 30.77, which toInt truncates to 30.
        containerViewModel.setProgressPercent((8 * 3.8461537f).toInt())

        viewModel.navigateEvent.observe(viewLifecycleOwner) { containerViewModel.navigateNext() }

        // These sources are only observed to keep them active while the view is shown
        viewModel.canSubmit.observe(viewLifecycleOwner) { }

        viewModel.errorMessage.observe(viewLifecycleOwner) { }



        // Observing this keeps the view model's summary mapping active, and that mapping writes
        // the driver into the claim form on every field change.
        this.viewModel.sinistroSummary.observe(
            getViewLifecycleOwner()
        ) { }

        this.viewModel.messageEvent.observe(
            getViewLifecycleOwner()
        ) {
            this.mLiveEventManager.messageEvent.value = getString(R.string.mandatory_fields_error)
        }

        this.viewModel.isLoading.observe(
            viewLifecycleOwner
        ) { }

        this.viewModel.isError.observe(
            viewLifecycleOwner
        ) { }

        // Both flags start from the container's answer for this fragment's class name, set before
        // the view is returned.
        this.viewModel.isLoading.setValue(containerViewModel.isFragmentBeingEdited(SinistroInfoDriverFragment::class.java.name))
        this.viewModel.isError.setValue(containerViewModel.isFragmentBeingEdited(SinistroInfoDriverFragment::class.java.name))

        return this.binding.root
    }

    companion object
}
