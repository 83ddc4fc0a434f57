/*
 * Shows a web page in a WebView and connects it to EvTripViewModel. The view model supplies the
 * WebView clients and the JavaScript bridge. The fragment turns the view model's LiveData into
 * three things: a page load for the fetched link, error messages on the shared LiveEventManager,
 * and the system location permission dialog when the page asks for the position.
 */
package it.brirevio.sara.operations

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.WebViewBinding
import it.brirevio.sara.BR
import it.brirevio.sara.R
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel
import app.livedata.LiveEventManager
import javax.inject.Inject

/**
 * Mostra in una WebView la mappa delle colonnine elettriche e richiede i permessi di posizione
 * quando la pagina li chiede.
 */
@AndroidEntryPoint
class EvTripFragment : EvTripFragmentHiltBase() {

    private val viewModel: EvTripViewModel by viewModels()
    lateinit var binding: WebViewBinding

    /**
     * Scoped to the parent fragment, so the header hidden below is the same one the parent shows.
     */
    private val secondLevelHeaderViewModel: SecondLevelHeaderViewModel by viewModels({ requireParentFragment() })

    @Inject
    lateinit var mLiveEventManager: LiveEventManager


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ev_trip, container, false)
        binding.setVariable(BR.viewModel, viewModel)
        binding.setVariable(BR.headerViewModel, secondLevelHeaderViewModel)
        binding.setVariable(BR.liveEventManager, mLiveEventManager)
        // With the view lifecycle owner, bound LiveData stops updating once the view is destroyed,
        // even if the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        secondLevelHeaderViewModel.setVisible(false)

        with(binding.webView) {
            webViewClient = viewModel.webViewClient
            webChromeClient = viewModel.webChromeClient
            // The name "Android" must match the object the page script calls, as injected by the
            // view model in onPageFinished.
            addJavascriptInterface(viewModel.jsBridge, "Android")

            settings.run {
                setBackgroundColor(android.graphics.Color.TRANSPARENT)
                javaScriptEnabled = true
                databaseEnabled = true
                domStorageEnabled = true
            }
        }

        // The answer carries the link of the charging map, which the web view opens.
        viewModel.evTripResponseLiveData.observe(viewLifecycleOwner) { it.body?.getEvTripLink()?.let(binding.webView::loadUrl) }
        viewModel.esitoLiveData.observe(viewLifecycleOwner) { mLiveEventManager.errorMessage.value = it.toString() }

        // La pagina ha chiesto la posizione: si richiedono i permessi di localizzazione
        viewModel.locationRequest.observe(viewLifecycleOwner) { locationPermissionLauncher.launch(LOCATION_PERMISSIONS) }

        return binding.root


    }

    /**
     * Registered when the fragment is constructed, because activity result launchers must be
     * registered before the fragment reaches STARTED. The warning appears when every requested
     * permission is refused, or when the result is empty. Granting only approximate location
     * counts as success.
     */
    val locationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        if (result.values.none { it }) {
            mLiveEventManager.errorMessage.value = "Attenzione, per utilizzare il servizio è necessario attivare i permessi di lettura della posizione attuale!"
        }
    }

    companion object {
        const val TAG = "EvTripFragment"
        /**
         * Precise and approximate location are asked for together, so the user may grant either
         * one.
         */
        val LOCATION_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }
}
