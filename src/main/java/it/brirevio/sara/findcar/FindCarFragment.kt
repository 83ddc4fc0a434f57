/*
 * Shows where one asset's car is on a map. The asset id from the arguments goes into the view
 * model. On resume, the car's position is fetched for that asset's voucher, or taken from the
 * cache, and then handed to the map. When the view model fires singleEvents, the fragment checks
 * the location permissions, asks for them if needed, and reports whether the customer's position
 * was found. Observers are attached in onCreateView, the id is set in onViewCreated, and onResume
 * reads it, so this order of lifecycle calls matters.
 */
package it.brirevio.sara.findcar

import android.Manifest
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import android.location.Location
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.utils.AppUtils
import location.LocationClientProvider
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FindCarBinding3 as FindCarBaseBinding
import it.brirevio.sara.R
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.model.response.FindCarResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.livedata.LiveEventManager

@AndroidEntryPoint
class FindCarFragment : FindCarHiltBase() {

    lateinit var binding: FindCarBaseBinding

    @Inject
    lateinit var mLiveEventManager: LiveEventManager
    /**
     * Created on first access to viewModel and scoped to this fragment.
     */
    private val viewModelLazy = viewModels<FindCarViewModel>()
    val viewModel: FindCarViewModel
        get() = viewModelLazy.value

    /** The car's marker on the map, replaced at each new position. */
    var locationClient: Marker? = null

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is created.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
            // The position is asked only when both fine and coarse are granted; otherwise the
            // message is shown instead.
            if (map[Manifest.permission.ACCESS_FINE_LOCATION] == true && map[Manifest.permission.ACCESS_COARSE_LOCATION] == true) {
                LocationClientProvider.requestLocation(requireActivity()).addOnSuccessListener(::onLocationFound)
            } else {
                // A denial is posted as a message event for others to show, not shown here.
                mLiveEventManager.messageEvent.postValue(getString(2131886926))
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FindCarBaseBinding>(inflater, R.layout.fragment_find_car, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // Sets the view model's statusCode to 5, the value it also starts with.
        viewModel.setStatus(false)

        // Observe 'viewModel.carStatuses'
        viewModel.carStatuses.observe(viewLifecycleOwner) { }

        // Observe 'viewModel.carPrices': the car's position goes on the map
        viewModel.carPrices.observe(viewLifecycleOwner) { position ->
            if (position != null)
                // Only the first SupportMapFragment among the child fragments gets the position;
                // if there is none, the position is dropped.
                childFragmentManager.fragments.filterIsInstance<SupportMapFragment>().firstOrNull()
                    ?.getMapAsync(FindCarMapReadyCallback(0, this, position))
        }

        // Observe 'viewModel.singleEvents': the customer's own position is asked, after the permission
        viewModel.singleEvents.observe(viewLifecycleOwner) {
            // Without the permissions the launcher asks for them, and its callback decides whether
            // the position is requested.
            if (!AppUtils.hasAllPermissions(requireContext(), LOCATION_PERMISSIONS)) {
                permissionLauncher.launch(LOCATION_PERMISSIONS)
            } else {
                LocationClientProvider.requestLocation(requireActivity()).addOnSuccessListener(::onLocationFound)
            }
        }

        // Observe 'viewModel.voucherLabel'
        viewModel.voucherLabel.observe(viewLifecycleOwner) {
            viewModel.saraAnalytics.logNavigation(AnalyticsTracker.buildPolicyBundle(it), "trova_veicolo")
        }

        return binding.root
    }

    companion object {
        @JvmField
        val LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    override fun onResume() {
        super.onResume()
        viewModel.run {
            // Nothing happens while no asset id is set; an asset with no voucher number posts the
            // generic error instead.
            voucherId.value?.let { idBene ->
                walletRepository.findBene(idBene)?.activeOptions?.octo?.numeroVoucher?.let { voucher ->
                    liveEventManager.loading.postValue(true)
                    Log.d(FindCarViewModel.TAG, "voucher: $voucher")
                    // Defaults to false when the asset or its options cannot be found.
                    val isGuidoBene = walletRepository.findBene(idBene)?.activeOptions?.isGuidoBene ?: false
                    val scope = viewModelScope
                    // Results already fetched for this voucher are served from the cache
                    if (findCarRepository.cache[voucher] == null) {
                        // Runs in viewModelScope, so the fetch is cancelled when the view model is
                        // cleared.
                        scope.launch(findCarRepository.exceptionHandler + Dispatchers.IO) {
                            findCarRepository.findCar(voucher, isGuidoBene, scope)
                        }
                        // Leaves onResume at once; the response arrives later through
                        // findCarResult, whose mapping in carPrices ends the loading state.
                        return
                    }
                    // A cached response is set straight on findCarResult, so carPrices maps it to
                    // a position and ends loading just as for a fresh fetch.
                    findCarRepository.findCarResult.value = findCarRepository.cache[voucher] as FindCarResponse?
                } ?: liveEventManager.error.postValue(NetworkError.GENERIC_ERROR)
            }
        }

    }

    /** The customer's position shows on the map beside the car (none: nothing changes). */
    fun onLocationFound(location: Location?) {
        viewModel.showPosition.postValue(location != null)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // requireArguments throws when the fragment has no arguments; a missing argIdBene key
        // leaves the id null.
        viewModel.voucherId.value = requireArguments().getString("argIdBene")
    }
}
