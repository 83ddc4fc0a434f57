package it.brirevio.sara.sinistro

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Marker
import androidx.activity.result.contract.ActivityResultContracts
import app.databinding.SinistroWhereHappenedBindingBase
import location.LocationClientProvider
import it.brirevio.sara.R
import it.brirevio.sara.utils.AppUtils
import it.brirevio.sara.utils.DateFormatUtils
import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.SupportMapFragment

/**
 * Hosts the map for choosing where the claim happened. The map arrives through onMapReady(), which starts
 * the location flow.
 */
class SinistroWhereHappenedFragment : SinistroHiltFragmentP(), OnMapReadyCallback {
    private lateinit var binding: SinistroWhereHappenedBindingBase

    /**
     * Stays null until onMapReady() delivers the map.
     */
    var map: GoogleMap? = null

    val whereHappenedViewModel: SinistroWhereHappenedViewModel by viewModels()

    val activitySinistroContainerViewModel: SinistroContainerViewModel by viewModels({ requireParentFragment() })

    var positionMarker: Marker? = null

    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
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
        googleMap.uiSettings.isCompassEnabled = false
        googleMap.uiSettings.isMapToolbarEnabled = false
        map = googleMap
        // Asks for permissions only when any is missing. Otherwise it goes straight to the
        // location step.
        if (!AppUtils.hasAllPermissions(requireContext(), locationPermissions)) {
            permissionLauncher.launch(locationPermissions)
        } else {
            requestCurrentLocation()
        }

        map?.setOnMarkerClickListener { true }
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
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_sinistro_where_happened, container, false)
        binding.setViewModel(whereHappenedViewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        // 5 * 3.8461537 = 19.23, truncated to 19 percent.
        activitySinistroContainerViewModel.setProgressPercent((5 * 3.8461537f).toInt())
        // If the map child fragment is missing or of another type, onMapReady is never called, so
        // no permission request or location step runs.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        mapFragment?.getMapAsync(this)

        // Observers are tied to the view lifecycle so they detach when the view is destroyed, not
        // when the fragment is.
        // Confirming checks that the policy covers the date; the answer moves the wizard on, once:
        // it is emptied, so the step opened again (from the summary) or its view made again (after
        // the place's search) neither copies its own still empty date into the claim nor moves on.
        whereHappenedViewModel.confirmEvent.observe(
            this.viewLifecycleOwner
        ) {
            whereHappenedViewModel.verifyCoverage()
        }
        whereHappenedViewModel.sinistroRepository.coverageResponse.observe(this.viewLifecycleOwner) { coverage ->
            coverage?.body?.let {
                whereHappenedViewModel.sinistroRepository.claimForm.apply {
                    numeroSinistroApp = it.numeroSinistroApp
                    codiceAgenzia = it.codiceAgenzia
                    dataAvvenimento = whereHappenedViewModel.dateMillis.value
                }
                whereHappenedViewModel.sinistroRepository.coverageResponse.clear()
                activitySinistroContainerViewModel.navigateNext()
            }
        }
        whereHappenedViewModel.startDateEvent.observe(
            this.viewLifecycleOwner
        ) { }
        whereHappenedViewModel.endDateEvent.observe(
            this.viewLifecycleOwner
        ) { }


        whereHappenedViewModel.searchedAddress.observe(
            this.viewLifecycleOwner
        ) { SinistroSecondaryActionHandler(this, 0).invoke(it?.firstOrNull()) }

        // The date and time cards ask for a picker through the shared events; the answer fills
        // the card the view model reads (date as dd/MM/yyyy, time as HH:mm).
        whereHappenedViewModel.sharedViewModel.datePickerRequest.observe(this.viewLifecycleOwner) {
            val now = java.util.Calendar.getInstance()
            android.app.DatePickerDialog(requireContext(), { _, year, month, day ->
                val picked = java.util.Calendar.getInstance().apply { set(year, month, day) }
                whereHappenedViewModel.dateText.value = DateFormatUtils.slashDateFormat.format(picked.time)
            }, now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH), now.get(java.util.Calendar.DAY_OF_MONTH)).apply {
                datePicker.maxDate = now.timeInMillis
            }.show()
        }
        whereHappenedViewModel.sharedViewModel.placePickerRequest.observe(this.viewLifecycleOwner) {
            val now = java.util.Calendar.getInstance()
            android.app.TimePickerDialog(requireContext(), { _, hour, minute ->
                whereHappenedViewModel.addressText.value = String.format(java.util.Locale.ITALY, "%02d:%02d", hour, minute)
            }, now.get(java.util.Calendar.HOUR_OF_DAY), now.get(java.util.Calendar.MINUTE), true).show()
        }

        whereHappenedViewModel.placeEvent.observe(this.viewLifecycleOwner) { position ->
            whereHappenedViewModel.sinistroRepository.claimForm.posizione = position
        }

        whereHappenedViewModel.dateMillis.observe(this.viewLifecycleOwner) { time: Long? ->
        }
        whereHappenedViewModel.addressLiveData.observe(
            this.viewLifecycleOwner
        ) { }
        whereHappenedViewModel.hasHomeClaim.observe(
            this.viewLifecycleOwner
        ) { }


        whereHappenedViewModel.formattedDate.observe(
            this.viewLifecycleOwner
        ) { date: String? -> }

        whereHappenedViewModel.completionEvent.observe(
            this.viewLifecycleOwner
        ) { }
        whereHappenedViewModel.placeValid.observe(
            this.viewLifecycleOwner
        ) { place: Boolean? ->
        }
        whereHappenedViewModel.validationErrors.observe(
            this.viewLifecycleOwner
        ) { }
        whereHappenedViewModel.cancelEvent.observe(
            this.viewLifecycleOwner
        ) { }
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
