/*
 * Inflates and binds the accident-photos step and reports that step's progress to a container view
 * model shared with the parent fragment. The fragment advances the container whenever the photos
 * view model fires navigateEvent. It must be hosted inside a parent fragment, because
 * requireParentFragment throws otherwise.
 */
package it.brirevio.sara.sinistro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.SinistroAccidentPhotosBinding
import it.brirevio.sara.R
import app.livedata.LiveEventManager
import javax.inject.Inject

class SinistroAccidentPhotosFragment : InjectableAccidentPhotosFragmentBase() {
    @Inject lateinit var mLiveEventManager: LiveEventManager
    private val photosViewModel: SinistroAccidentPhotosViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this step and the parent work on the same container
     * instance.
     */
    val containerViewModel: SinistroContainerViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )
    private lateinit var binding: SinistroAccidentPhotosBinding

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        binding = DataBindingUtil.inflate<SinistroAccidentPhotosBinding>(
            inflater,
            R.layout.fragment_sinistro_accident_photos,
            group,
            false
        ).apply {
            viewModel = photosViewModel
            // Lets the binding's LiveData expressions update, and stop updating, with the view's
            // lifecycle.
            lifecycleOwner = viewLifecycleOwner
        }
        // Progress shown by the container for this step
        containerViewModel.setProgressPercent((21 * 3.8461537f).toInt())
        // Tied to the view lifecycle, so a recreated view adds a fresh observer instead of
        // stacking a second one on the old view.
        photosViewModel.navigateEvent.observe(viewLifecycleOwner) {
            containerViewModel.navigateNext()
        }
        photosViewModel.isLoading.observe(viewLifecycleOwner) { }

        photosViewModel.isUploading.observe(viewLifecycleOwner) { }

        photosViewModel.isSubmitEnabled.observe(viewLifecycleOwner) { }

        return binding.root
    }


    companion object {
        const val INITIAL_POSITION = 0
    }
}
