package it.brirevio.sara.carroattrezzi

import it.brirevio.sara.map.InjectedFragment

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.exoplayer2.D_2
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import app.contract.RequestMultiplePermissionsContract
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CarroattrezziRequestMapBinding
import it.brirevio.sara.SwitchFunction
import it.brirevio.sara.appointment.CallbackDispatcher
import app.livedata.LiveEventManager
import javax.inject.Inject

@AndroidEntryPoint
class CarroattrezziRequestMapFindLocationFragment :
    InjectedFragment(), b_2.c_2 {
    override fun inject(component: Any) = (component as CarroattrezziRequestMapFindLocationInjector).injectRequestMapFindLocation(this)


    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    private val viewModel: CarroattrezziRequestMapFindLocationViewModel by viewModels(ownerProducer = { this })

    private lateinit var binding: CarroattrezziRequestMapBinding
    /**
     * Stays null until the map callback sets it, so calls through it do nothing before the map is
     * ready.
     */
    var googleMap: GoogleMap? = null

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment is created.
     */
    private val permissionLauncher =
        registerForActivityResult(
            RequestMultiplePermissionsContract(),
            D_2(this, 3)
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<CarroattrezziRequestMapBinding>(
            inflater, 2131558607, container, false, null
        ).apply {
            vm = viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        // Observed with viewLifecycleOwner so callbacks stop with the view.
        viewModel.messageEvents.observe(viewLifecycleOwner, CallbackDispatcher(this, 7))

        viewModel.navigationEvents.observe(viewLifecycleOwner, SwitchFunction(2))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding.mapContainer.getFragment<SupportMapFragment>()).getMapAsync(MapReadyCallback(this))
    }

    companion object {

        /**
         * Fine and coarse are requested together; the user may still grant only coarse.
         */
        val LOCATION_PERMISSIONS =
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    }

    /**
     * Ignored while googleMap is null.
     */
    override fun h(latLng: LatLng) {
        googleMap?.c(CameraUpdateFactory.d(latLng))
    }

}
