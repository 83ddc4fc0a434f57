/*
 * Shows a tow truck's live position on a Google map and turns the view model's events into modal
 * overlay pages. onCreateView binds the layout and subscribes to the view model's route, status
 * and error streams. onViewCreated waits for the map, and buildRoute can only place markers after
 * that, because googleMap stays null until the map callback runs. Status changes and repository
 * errors go through navigate, which builds feedback parameters and posts a modal navigation bundle
 * on the shared LiveEventManager. Location permissions are checked before a route is drawn, and a
 * denial from the launcher posts a rationale message.
 */
package it.brirevio.sara.carroattrezzi

import it.brirevio.sara.map.InjectedFragment

import android.Manifest
import it.brirevio.sara.ui.overlay.OverlayContent
import it.brirevio.sara.ui.overlay.OverlayDialogFragment
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import app.databinding.CarroattrezziMonitorMapBinding
import it.brirevio.sara.R
import it.brirevio.sara.network.model.response.CarroattrezziStatus
import app.livedata.LiveEventManager
import javax.inject.Inject
import androidx.annotation.StringRes
import app.deeplink.NavigationType
import app.deeplink.createNavigationBundle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import it.brirevio.sara.alert.AlertLambda
import it.brirevio.sara.alert.FeedbackAction
import it.brirevio.sara.alert.GenericFeedbackAlertFragment
import it.brirevio.sara.alert.GenericFeedbackBuildingParams

class CarroattrezziMonitorMapFragment : InjectedFragment() {
    /**
     * The given component must be a CarroattrezziMonitorMapInjector; any other type fails the cast
     * with a ClassCastException.
     */
    override fun inject(component: Any) = (component as CarroattrezziMonitorMapInjector).injectMonitorMapFragment(this)


    var primaryMapObject: com.google.android.gms.maps.model.Marker? = null
    /**
     * Marker of the customer's position, kept so buildRoute can remove the previous one before
     * adding the next; it stays null until a route is drawn on a ready map.
     */
    var secondaryMapObject: com.google.android.gms.maps.model.Marker? = null

    lateinit var binding: CarroattrezziMonitorMapBinding

    /**
     * Registered as a field initializer so it exists before the fragment is created, as the
     * Activity Result API requires; if either location permission is refused, a rationale text is
     * posted.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.values.any { !it })
                showPermissionRationale(R.string.permission_location_rationale)
        }

    val viewModel: CarroattrezziMonitorMapViewModel by viewModels()

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_carroattrezzi_monitor_map, container, false)
        binding.setViewModel(viewModel)
        // Lets the layout's bound LiveData expressions follow the view's lifecycle, so they stop
        // updating once the view is destroyed.
        binding.lifecycleOwner = this.viewLifecycleOwner

        viewModel.routeLiveData.observe(viewLifecycleOwner, Observer {
            // Each new truck position re-checks permissions: nothing happens when the position is
            // null or both permissions are granted, otherwise the system request is launched
            // again.
            if (null == it || checkPermission())
                return@Observer

            requestPermissions()
        })
        viewModel.showEvent.observe(viewLifecycleOwner, Observer {
            // No title or subtitle is passed, so navigate resolves both to empty strings and only
            // the icon and button carry content.
            val args = FragmentScreenArgs(FragmentScreenArgs.Button.ABORT)

            navigate(ScreenEvent.OPEN_APPLICATION, args)
        })

        viewModel.routeEvent.observe(viewLifecycleOwner, Observer {
            // A route needs both permissions; without them the request is launched and this event
            // is dropped, so it must be sent again after they are granted.
            if (!checkPermission()) {
                requestPermissions()
                return@Observer
            }

            // Only the second item of the pair, the destination, is used; the first is ignored
            // here.
            val address = it.second
            if (null == address)
                return@Observer

            buildRoute(address)
        })

        // Observed only to keep the status mapping active
        viewModel.statusLiveData.observe(
            viewLifecycleOwner, Observer { }
        )

        viewModel.statusEvent.observe(viewLifecycleOwner, Observer {
            // Each poll repeats the status: its page shows once, when the truck's status changes.
            if (it == null || it.status == shownStatus) return@Observer
            // Recorded before the when, so a status outside the three below also becomes
            // shownStatus and shows nothing, and a later repeat of it is skipped too.
            shownStatus = it.status
            val titleRes = when (it.status) {
                // Starting and in-transit share the travelling title, so a change from DA_AVVIARE
                // to IN_TRANSITO shows a page with the same title a second time.
                CarroattrezziStatus.DA_AVVIARE -> R.string.carroattrezzi_status_travelling_title

                CarroattrezziStatus.IN_TRANSITO -> R.string.carroattrezzi_status_travelling_title

                CarroattrezziStatus.CONCLUSA -> R.string.carroattrezzi_success_arrived_title

                else -> return@Observer
            }

            navigate(
                ScreenEvent.OPEN_APPLICATION,
                FragmentScreenArgs(
                    FragmentScreenArgs.Button.ABORT,
                    titleContent = ScreenContent.Resource(titleRes),
                    subtitleContent = ScreenContent.Resource(R.string.carroattrezzi_status_subtitle_message)
                )
            )
        })

        // Observed only to keep the error mapping active
        viewModel.walletLiveData.observe(viewLifecycleOwner, Observer { })

        viewModel.messageEvent.observe(viewLifecycleOwner, Observer {
            navigate(
                ScreenEvent.SHOW_ERROR,
                ErrorScreenArgs(
                    it,
                    ErrorScreenArgs.Button.ABORT,
                    ErrorScreenArgs.Button.ABORT
                )
            )
        })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The map loads asynchronously and the camera observer is attached only inside the
        // callback; LiveData then hands it the latest position at once, so a position that arrived
        // earlier is still animated to.
        binding.mapContainer.getFragment<SupportMapFragment>()
            .getMapAsync { map ->
                googleMap = map
                map.mapType = GoogleMap.MAP_TYPE_NORMAL
                map.isTrafficEnabled = false

                viewModel.routeLiveData.observe(viewLifecycleOwner, Observer {
                    if (null == it)
                        return@Observer

                    map.animateCamera(CameraUpdateFactory.newLatLng(it))
                })
            }
        // AlertLambda's case 7 (MapReadyCallback) moves the truck's marker to each position, on the map it asks for.
        viewModel.routeLiveData.observe(viewLifecycleOwner, AlertLambda(this, 7)::invoke)
    }

    private var googleMap: GoogleMap? = null

    /** The truck's status whose page was shown last. */
    private var shownStatus: CarroattrezziStatus? = null

    /**
     * The text goes to the shared LiveEventManager rather than a local dialog, so whoever observes
     * messageEvent there decides how it is shown.
     */
    private fun showPermissionRationale(@StringRes message: Int) {
        mLiveEventManager.messageEvent.postValue(getString(message))
    }

    /** Marks the customer's position beside the truck and frames both. */
    private fun buildRoute(address: LatLng) {
        // If the map callback has not run yet, nothing is drawn and the address is dropped.
        val map = googleMap ?: return
        secondaryMapObject?.remove()
        secondaryMapObject = map.addMarker(MarkerOptions().position(address))
        // Without a known truck position the customer marker still stays on the map, but the
        // camera is not moved.
        val truck = viewModel.routeLiveData.value ?: return
        // The bounds hold both points; 100 is the padding in pixels kept between them and the
        // map's edges.
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds.builder().include(truck).include(address).build(), 100))
    }

    /** Shows a status or error page of the monitor over the screen; its button closes it. */
    private fun navigate(event: ScreenEvent, args: Any) {
        // Only resource content is resolved; null or any other ScreenContent kind yields an empty
        // string.
        val text = { content: ScreenContent? -> (content as? ScreenContent.Resource)?.let { getString(it.id) } ?: "" }
        val params = when (event) {
            ScreenEvent.OPEN_APPLICATION -> (args as FragmentScreenArgs).let {
                GenericFeedbackBuildingParams(icon = R.drawable.ic_carroattrezzi_fill, title = text(it.titleContent), description = text(it.subtitleContent),
                    buttonText = getString(R.string.carroattrezzi_success_dialog_button), buttonAction = FeedbackAction.CLOSE_OVERLAY)
            }
            ScreenEvent.SHOW_ERROR -> (args as ErrorScreenArgs).let {
                // The NetworkError in the args is not read here: the page always shows the generic
                // API error title with an empty description.
                GenericFeedbackBuildingParams(title = getString(R.string.generic_api_error), description = "",
                    buttonText = getString(R.string.carroattrezzi_success_dialog_button), buttonAction = FeedbackAction.CLOSE_OVERLAY)
            }
        }
        // The page shows in an overlay, whose button closes it: the tracking is there again.
        val overlay = OverlayDialogFragment().apply { pendingFragment = OverlayContent(GenericFeedbackAlertFragment.newInstance(params)).content }
        mLiveEventManager.navigationEvent.postValue(createNavigationBundle(overlay, NavigationType.NAVIGATION_MODAL))
    }

    /**
     * True only when every entry of PERMISSIONS, fine and coarse location, is granted; one missing
     * grant makes the whole check fail.
     */
    private fun checkPermission(): Boolean = PERMISSIONS.all { p ->
        ContextCompat.checkSelfPermission(requireContext(), p) ==
                PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermissions() {
        permissionLauncher.launch(PERMISSIONS)
    }

    companion object {

        const val TAG = "CarroattrezziMonitorMapFragment"

        val PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

    }

}
