/*
 * Lets the user pick a place, either by typing a name or from the device's last known location,
 * and binds the layout to TrafficOverVoiceFindLocationViewModel. onCreateView sets up Places once
 * if the configuration has a key. It then connects the view model's LiveData to the view: results
 * rebuild the list, navigation events pop this fragment, and clear events empty the field. The
 * location path sets the shared loading flag on LiveEventManager, then reads the last location.
 * permissionLauncher is registered as a field initializer, so registration happens before the
 * fragment is created.
 */
package it.brirevio.sara.trafficovervoice

import it.brirevio.sara.map.InjectedFragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.contract.RequestMultiplePermissionsContract
import app.databinding.TrafficOverVoiceFindLocationBinding2 as TrafficOverVoiceFindLocationBinding
import app.livedata.LiveEventManager
import com.google.android.libraries.places.api.Places
import it.brirevio.sara.BR
import it.brirevio.sara.R
import it.brirevio.sara.utils.binding.BindingListAdapter
import it.brirevio.sara.ui.webview.WebviewFragmentCallback
import javax.inject.Inject
import location.LocationClientProvider

class TrafficOverVoiceFindLocationFragment : InjectedFragment() {
    /**
     * The component is cast with no check, so any other component type throws ClassCastException.
     */
    override fun inject(component: Any) = (component as TrafficOverVoiceRoadsInjector).injectTrafficOverVoiceFindLocationFragment(this)

    private lateinit var binding: TrafficOverVoiceFindLocationBinding

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    /**
     * The view model is scoped to this fragment, so it survives configuration changes.
     */
    internal val viewModel: TrafficOverVoiceFindLocationViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_traffic_over_voice_find_location, container, false)
        binding.setViewModel(viewModel)
        // With the view's lifecycle as owner, bound LiveData stops updating the layout once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // Places is set up once per process. If the key is null or blank, Places stays
        // uninitialized, and the next view creation tries again.
        if (!Places.isInitialized()) {
            // The Places key comes from the loaded configuration
            val placesKey = viewModel.getConfigurationData().configuration
                ?.apiKeys?.android?.googlePlaces?.key
            Log.d(TrafficOverVoiceFindLocationViewModel.TAG, "initPlaces: $placesKey")
            if (!placesKey.isNullOrBlank()) {
                Places.initialize(viewModel.getApplication<Application>(), placesKey)
            }
        }

        // The button under the list asks for the location permissions, then the device's last place.
        viewModel.fragmentEvents.observe(viewLifecycleOwner, androidx.lifecycle.Observer(it.brirevio.sara.splash.FragmentActionHandler(this, 1)::invoke))
        // Each typed name is searched among the places (ViewModelActionHandler case 0).
        viewModel.locationName.observe(viewLifecycleOwner, androidx.lifecycle.Observer(ViewModelActionHandler(viewModel, 0)::invoke))
        // This empty observer only keeps the LiveData active, so the mapped locationLabel is
        // recomputed while the view lives.
        viewModel.locationLabel.observe(viewLifecycleOwner) { }
        // A null list counts as empty, like an empty one.
        // The places found are listed, each row fetching its place when chosen.
        viewModel.locations.observe(viewLifecycleOwner) {
            viewModel.isEmpty.value = it.isNullOrEmpty()
            // Each emission replaces the whole adapter. Every row gets its item as BR.item and
            // this view model as BR.viewModel.
            binding.resultsList.adapter = BindingListAdapter(it.orEmpty(), R.layout.item_tov_find_address, BR.item, viewLifecycleOwner, hashMapOf(BR.viewModel to viewModel))
        }
        // Every navigation event, whatever its value, pops this fragment from the parent manager.
        viewModel.navigationEvents.observe(viewLifecycleOwner) { parentFragmentManager.popBackStack() }
        viewModel.clearInputAndFocusAndKeyboardEvent.observe(viewLifecycleOwner) {
            // Setting an empty name also notifies the locationName observers, so buttonEnabled and
            // locationLabel are recomputed.
            viewModel.locationName.value = ""
            binding.root.findFocus()?.clearFocus()
            // A null value is posted as the signal to hide the keyboard.
            viewModel.liveEventManager.hideKeyboardEvent.value = null
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        mLiveEventManager.resumeEvent.value = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after onCreateView, so the first label uses the view model's default of true.
        // If the fragment has no arguments bundle, requireArguments throws.
        viewModel.isStartPosition.value = requireArguments().getBoolean(ARG_START_POSITION, true)
    }

    @SuppressLint("MissingPermission")
    fun fetchLastLocation() {
        // The loading flag is raised before the asynchronous request.
        mLiveEventManager.loading.value = true
        // The loading flag is cleared in the success listener or the failure listener.
        LocationClientProvider.getLastLocation(requireActivity()).addOnSuccessListener {
            // On success, the result goes to a WebviewFragmentCallback bound to this fragment.
            WebviewFragmentCallback(this, 1)(it)
        }.addOnFailureListener {
            mLiveEventManager.loading.value = false
        }
    }

    companion object {
        val LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )
        const val ARG_START_POSITION = "argStartPosition"
    }

    val permissionLauncher = registerForActivityResult(RequestMultiplePermissionsContract()) {
        // Only the first entry of the result map decides. An empty map counts as a denial and
        // clears loading.
        if (it.values.firstOrNull() == true) {
            fetchLastLocation()
        } else {
            mLiveEventManager.loading.value = false
        }
    }

}
