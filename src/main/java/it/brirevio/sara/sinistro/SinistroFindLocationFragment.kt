/*
 * Runs the address search screen for a claim. It binds the layout to a
 * SinistroFindLocationViewModel and initializes the Places SDK from the viewmodel's configuration
 * if nothing has done so yet. Every edit to the address field is passed on as a reset of the
 * viewmodel. Once locations emits, the screen closes by popping the back stack. On resume it posts
 * a null find-location event when the repository is busy and the claim already has a posizione.
 */
package it.brirevio.sara.sinistro

import android.app.Application
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.libraries.places.api.Places
import app.databinding.SinistroFindLocationBinding

class SinistroFindLocationFragment : HiltInjectedFragmentA() {
    private val findLocationViewModel: SinistroFindLocationViewModel by viewModels()
    private lateinit var binding: SinistroFindLocationBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SinistroFindLocationBinding.inflate(inflater, container, false).apply {
            setViewModel(this@SinistroFindLocationFragment.findLocationViewModel)
            lifecycleOwner = viewLifecycleOwner
        }

        // Places is process-wide, so initialization runs only while it is uninitialized; a null or
        // blank key, including any missing link in the configuration chain, skips it and leaves
        // Places uninitialized.
        if (!Places.isInitialized()) {
            val placesApiKey = findLocationViewModel.configurationData.configuration?.apiKeys?.android?.googlePlaces?.key

            Log.d(SinistroFindLocationViewModel.TAG, "initPlaces")
            if (!placesApiKey.isNullOrBlank()) {
                Places.initialize(findLocationViewModel.getApplication<Application>(), placesApiKey)
            }

        }

        binding.addressInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Reset runs once per change, so each typed or deleted character triggers it, not just
            // a finished address.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                findLocationViewModel.reset()
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // These empty observers only keep the streams observed for the view lifecycle and react to
        // nothing.
        findLocationViewModel.fragmentEvent.observe(viewLifecycleOwner) { }
        findLocationViewModel.address.observe(viewLifecycleOwner) { }
        findLocationViewModel.addressDisplay.observe(viewLifecycleOwner) { }
        // Any emission ends the screen and the value itself is never inspected.
        findLocationViewModel.locations.observe(viewLifecycleOwner) { findNavController().popBackStack() }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        val sinistroRepository = findLocationViewModel.sinistroRepository
        // Both conditions must hold, so nothing is posted when posizione is null; postValue
        // delivers the null on the main thread later, after this method returns.
        if (sinistroRepository.busy && sinistroRepository.claimForm.posizione != null) {
            findLocationViewModel.liveEventManager.findLocationEvent.postValue(null)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
