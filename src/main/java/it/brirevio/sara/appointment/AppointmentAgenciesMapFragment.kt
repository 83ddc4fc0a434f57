/*
 * Hosts the agencies map: onCreateView inflates the bound layout, hands the view model to it, and
 * attaches observers to the view model's events and lists, all tied to the view's lifecycle; it
 * then sets up a list of the agencies found that can be shown or hidden. onViewCreated reads the
 * appointment flag from the arguments and asks the map fragment in the container for its map.
 * onResume marks the map as visible in the shared event manager. moveToCurrentLocation reads the
 * last known position once the location permissions are granted.
 */
package it.brirevio.sara.appointment

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.gms.maps.SupportMapFragment
import app.databinding.AppointmentAgenciesMapBinding3
import app.dispatch.CallbackDispatcher
import it.brirevio.sara.OpenAppSettingsObserver
import it.brirevio.sara.R
import it.brirevio.sara.alert.AlertLambda
import it.brirevio.sara.alert.CaseObserverFunction
import it.brirevio.sara.utils.KeyboardEventListener
import javax.inject.Inject
import app.livedata.LiveEventManager
import location.LocationClientProvider

class AppointmentAgenciesMapFragment : AppointmentAgenciesMapFragmentBase() {

    companion object {

        val TAG = "AppointmentAgenciesMapFragment"

        val LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AppointmentAgenciesMapBinding3

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    val viewModel: AppointmentAgenciesMapViewModel by viewModels()

    /**
     * Registered as a field so that it exists before the fragment is created, which the Activity
     * Result API requires; the map of each permission to whether it was granted is passed on as
     * received.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        { result -> com.google.android.exoplayer2.I_2(this, 2).onActivityResult(result) }
    )

    lateinit var mapFragment: SupportMapFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is posted before any observer exists; the refresh observer attached in onCreateView
        // is the one that can pick it up.
        viewModel.refreshEvent.postValue(null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_appointemnt_map, container, false, null)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        // With false, the view model always takes its else branch, so this call only sets the
        // search distance to 5.
        viewModel.setAppointmentMode(false)
        with(viewModel) {
            refreshEvent.observe(viewLifecycleOwner, Observer<Unit?> { AlertLambda(this@AppointmentAgenciesMapFragment, 1)(it) })
            locationEvent.observe(viewLifecycleOwner, Observer(CaseObserverFunction(this@AppointmentAgenciesMapFragment, 1)))
            agencyList.observe(viewLifecycleOwner, ContainerCalculator(this@AppointmentAgenciesMapFragment, 0))
            agencyChoice.observe(viewLifecycleOwner, Observer { AppointmentLambdaDispatcher2(0)(it) })
            mapChoice.observe(viewLifecycleOwner, Observer { AppointmentCallback(this@AppointmentAgenciesMapFragment, 0)(it) })
            settingsEvent.observe(viewLifecycleOwner, Observer(OpenAppSettingsObserver(this@AppointmentAgenciesMapFragment, 1)))
            emptyEvent.observe(viewLifecycleOwner, LambdaDispatcher(this@AppointmentAgenciesMapFragment, 0))
        }

        // The agencies found, as a list: its button shows or hides it, a row picks that agency (its sheet shows).
        val agenciesFound = AgenciesFoundAdapter { entity ->
            viewModel.selectedEntity.value = entity
            // Choosing a row also closes the list.
            viewModel.setAgencyListVisible(false)
        }
        val agenciesList = binding.root.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.agencies_map_list)!!
        agenciesList.adapter = agenciesFound
        viewModel.agencyList.observe(viewLifecycleOwner) { agenciesFound.items = it.orEmpty() }
        viewModel.agencyListVisible.observe(viewLifecycleOwner) { agenciesList.visibility = if (it == true) View.VISIBLE else View.GONE }
        binding.root.findViewById<View>(R.id.agencies_map_list_button)!!.setOnClickListener {
            // A null value counts as hidden, so the first tap shows the list.
            viewModel.setAgencyListVisible(viewModel.agencyListVisible.value != true)
        }

        val keyboardListener = KeyboardEventListener(this, binding.root)
        keyboardListener.heightState.observe(viewLifecycleOwner, AppointmentLambdaHandler(this, 0))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        mLiveEventManager.mapVisible.value = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment has no arguments; a missing key reads as false.
        val arguments = requireArguments()
        viewModel.isAppointment.setValue(arguments.getBoolean("argIsAppointment"))

        // Throws if the container does not hold a SupportMapFragment.
        mapFragment = binding.mapContainer.getFragment()
        mapFragment.getMapAsync(MapSetupCallback(this))
    }

    /**
     * The permission check is suppressed, so callers must already hold the location permissions;
     * onLocationPermissionGranted is the caller shown here.
     */
    @SuppressLint("MissingPermission")
    fun moveToCurrentLocation() {
        // Only a successful lookup is handled; a failure leaves the map where it is.
        LocationClientProvider.getLastLocation(requireActivity())
            .addOnSuccessListener { CallbackDispatcher(this, 1)(it) }
    }

    /** Both location permissions are granted: the map moves to where the user is. */
    fun onLocationPermissionGranted() {
        moveToCurrentLocation()
    }

}
