package it.brirevio.sara.carroattrezzi

import it.brirevio.sara.map.InjectedFragment

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.SupportMapFragment
import app.databinding.CarroattrezziWhereBinding
import it.brirevio.sara.R
import app.livedata.LiveEventManager
import location.LookupRequest
import maps.MapController
import javax.inject.Inject

class CarroattrezziRequestWhereHappenedFragment : InjectedFragment() {
    override fun inject(component: Any) = (component as CarroattrezziRoadsInjector).injectCarroattrezziRequestWhereHappenedFragment(this)


    private val viewModel: CarroattrezziRequestWhereHappenedViewModel by viewModels()
    /**
     * Scoped to the parent fragment so this screen and its sibling steps share one container
     * instance.
     */
    private val containerViewModel: CarroattrezziRequestContainerViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private lateinit var binding: CarroattrezziWhereBinding

    private var locationHelper: LookupRequest? = null
    private var settings: MapController? = null

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = DataBindingUtil.inflate<CarroattrezziWhereBinding>(
        inflater,
        R.layout.fragment_carroattrezzi_where_happened,
        container, false
    ).also {
        it.whereHappenedViewModel = viewModel
        it.lifecycleOwner = viewLifecycleOwner
        binding = it
    }.apply {
        viewModel.navigationEvents.observe(viewLifecycleOwner) { navDirections ->
            navDirections?.let { findNavController().navigate(it) }
        }

        // The following observers only keep the view model's sources active
        viewModel.selectedPlace.observe(viewLifecycleOwner) { }

        viewModel.isLoading.observe(viewLifecycleOwner) { }

        viewModel.isSearchEnabled.observe(viewLifecycleOwner) { }

        viewModel.errorMessage.observe(viewLifecycleOwner) { }

        viewModel.placesState.observe(viewLifecycleOwner) { }

        // Only non-null addresses are forwarded, so the container keeps its last known location.
        // postValue delivers on the main thread later, not immediately.
        viewModel.currentLocation.observe(viewLifecycleOwner) { address ->
            if (address != null) {
                containerViewModel.currentLocation.postValue(address)
            }
        }

    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.fragmentContainer.getFragment<Fragment>() as SupportMapFragment).getMapAsync { locationPermissionLauncher.launch(LOCATION_PERMISSIONS) }
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created.
     */
    @JvmField
    val locationPermissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        if (permissions.containsValue(java.lang.Boolean.TRUE)) {
            settings?.let { locationHelper?.checkLocationSettings(it) }
        }
    }

    companion object {
        @JvmField
        val LOCATION_PERMISSIONS: Array<String> = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }
}
