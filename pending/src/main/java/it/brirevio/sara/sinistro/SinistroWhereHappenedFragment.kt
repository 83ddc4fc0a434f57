package it.brirevio.sara.sinistro

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Marker
import app.contract.c_2
import databinding.SinistroWhereHappenedBinding
import location.LocationClientProvider
import it.brirevio.sara.R
import it.brirevio.sara.utils.AppUtils
import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.SupportMapFragment

/**
 * Hosts the map for choosing where the claim happened. The map arrives through d(), which starts
 * the location flow.
 */
class SinistroWhereHappenedFragment : SinistroHiltFragmentP(), OnMapReadyCallback {
    private lateinit var binding: SinistroWhereHappenedBinding

    /**
     * Stays null until d() delivers the map.
     */
    private var map: GoogleMap? = null

    private val whereHappenedViewModel: SinistroWhereHappenedViewModel by viewModels()

    private val activitySinistroContainerViewModel: SinistroContainerViewModel by viewModels({ requireActivity() })

    private lateinit var helper: Marker

    private val permissionLauncher = registerForActivityResult(
        c_2()
    ) { requestMultiplePermissionsResult: Map<String, Boolean>? ->
        if (requestMultiplePermissionsResult.isNullOrEmpty()) return@registerForActivityResult
        // Location is requested only when the result holds both permissions and both are granted.
        // If the user grants only one, nothing further happens.
        if (requestMultiplePermissionsResult.containsKey(Manifest.permission.ACCESS_FINE_LOCATION) && requestMultiplePermissionsResult.containsKey(
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            if ((requestMultiplePermissionsResult[Manifest.permission.ACCESS_FINE_LOCATION] == true)
                && requestMultiplePermissionsResult[Manifest.permission.ACCESS_COARSE_LOCATION] == true
            ) {
                requestCurrentLocation()
            }
        }
    }

    @SuppressLint("PotentialBehaviorOverride")
    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.e().b(false)
        googleMap.e().d(false)
        map = googleMap
        // Asks for permissions only when any is missing. Otherwise it goes straight to the
        // location step.
        if (!AppUtils.hasAllPermissions(requireContext(), locationPermissions)) {
            permissionLauncher.launch(locationPermissions)
        } else {
            requestCurrentLocation()
        }

        map?.j { true }
    }

    private fun requestCurrentLocation() {
        // Home claims never query the device location. The view model submits the location itself.
        if (whereHappenedViewModel.isHomeClaim()) {
            whereHappenedViewModel.submitLocation()
            return
        }
        val task = LocationClientProvider.requestLocation(requireActivity())
        task.addOnSuccessListener { }
    }

    /** Initializes the fragment and sets up the UI and elements.
     *
     * @param inflater The LayoutInflater instance
     * @param container The parent view
     * @param savedInstanceState The saved instance state
     * @return The inflated view
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SinistroWhereHappenedBinding.inflate(inflater, container, false)
        binding.viewModel = whereHappenedViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // 5 * 3.8461537 = 19.23, truncated to 19 percent.
        activitySinistroContainerViewModel.setProgressPercent((5 * 3.8461537f).toInt())
        // If the map child fragment is missing or of another type, d() is never called, so no
        // permission request or location step runs.
        val mapFragment = childFragmentManager.y(R.id.map) as? SupportMapFragment
        mapFragment?.m(this)

        // Observers are tied to the view lifecycle so they detach when the view is destroyed, not
        // when the fragment is.
        whereHappenedViewModel.confirmEvent.observe(
            this.viewLifecycleOwner
        ) { unused: Void ->
        }
        whereHappenedViewModel.startDateEvent.observe(
            this.viewLifecycleOwner
        ) { v: View -> }
        whereHappenedViewModel.endDateEvent.observe(
            this.viewLifecycleOwner
        ) { v: View -> }


        whereHappenedViewModel.formattedPlace.observe(
            this.viewLifecycleOwner
        ) { place: String? ->
        }

        whereHappenedViewModel.placeEvent.observe(this.viewLifecycleOwner) { view: View? ->
        }

        whereHappenedViewModel.dateMillis.observe(this.viewLifecycleOwner) { time: Long? ->
        }
        whereHappenedViewModel.addressLiveData.observe(
            this.viewLifecycleOwner
        ) { addressLiveData: String? -> }
        whereHappenedViewModel.walletState.observe(
            this.viewLifecycleOwner
        ) { state: Int -> }


        whereHappenedViewModel.formattedDate.observe(
            this.viewLifecycleOwner
        ) { date: String? -> }

        whereHappenedViewModel.completionEvent.observe(
            this.viewLifecycleOwner
        ) { place: Place? ->
        }
        whereHappenedViewModel.placeValid.observe(
            this.viewLifecycleOwner
        ) { place: Boolean? ->
        }
        whereHappenedViewModel.validationErrors.observe(
            this.viewLifecycleOwner
        ) { errors: List<String?>? ->
        }
        whereHappenedViewModel.cancelEvent.observe(
            this.viewLifecycleOwner
        ) { unused: Void? -> }
        whereHappenedViewModel.dateValid.observe(
            this.viewLifecycleOwner
        ) { date: Boolean? -> }
        whereHappenedViewModel.formattedCoverageDate.observe(
            this.viewLifecycleOwner
        ) { date: String? ->
        }

        // On a screen being edited, the place starts out valid. Otherwise it starts from false.
        whereHappenedViewModel.placeValid.value =
            activitySinistroContainerViewModel.isFragmentBeingEdited(
                SinistroWhereHappenedFragment::class.java.name
            )

        return binding.root
    }

    companion object {
        /**
         * The launcher callback requires both of these keys in its result, so the two entries must
         * stay together.
         */
        val locationPermissions: Array<String> = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }
}
