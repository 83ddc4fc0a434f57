/*
 * Shows a data-bound licence form and turns its view model's events into navigation. A dismiss
 * event goes back through the activity, a bottom-sheet event opens the licence-type prompt, and a
 * date error is passed on to the shared LiveEventManager.
 */
package it.brirevio.sara.sinistro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SinistroLicenseBinding
import it.brirevio.sara.R
import app.livedata.LiveEventManager
import javax.inject.Inject

@AndroidEntryPoint
class SinistroLicenseFragment : HiltLicenseFragment() {

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    lateinit var binding: SinistroLicenseBinding
    val viewModel: SinistroLicenseViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sinistro_license, container, false)
        binding.setViewModel(viewModel)
        // Tying bindings to the view lifecycle lets LiveData-bound fields in the layout update,
        // and stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // Going through the back dispatcher means registered back callbacks and back-stack
        // handling run as on a real Back press.
        viewModel.dismissEvent.observe(viewLifecycleOwner) { requireActivity().onBackPressedDispatcher.onBackPressed() }

        // These empty observers only keep the LiveData active while the view lives.
        viewModel.licenseNumberError.observe(viewLifecycleOwner) { }
        viewModel.licenseIssuerError.observe(viewLifecycleOwner) { }
        viewModel.licenseCategoryError.observe(viewLifecycleOwner) { }
        viewModel.title.observe(viewLifecycleOwner) { }
        viewModel.licenseResponse.observe(viewLifecycleOwner) { }
        // A plate the check did not recognise is not added: the message says so.
        viewModel.licenseDateError.observe(viewLifecycleOwner) { mLiveEventManager.errorMessage.value = it }
        viewModel.showBottomSheetEvent.observe(viewLifecycleOwner) {
            // Each event makes a new prompt on the child manager, with no tag.
            SinistroLicenseTypePromptFragment().show(childFragmentManager, null)
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, including a return from the prompt sheet.
        mLiveEventManager.resumeEvent.value = true
    }
}
