/*
 * Adapts one target object to several callbacks, casting it to whatever each one needs: an event
 * array when the SDK is ready, the agencies map fragment for marker clicks, the where-happened
 * fragment for permission results, and a View for committed IME content. A marker click moves the
 * highlight from the view model's previous marker to the clicked one and publishes its entity. A
 * permission result either starts a location request or reports a denial. Each cast is unchecked,
 * so an instance only works for callbacks that match the type of its target.
 */
package app.callback

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Marker
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import com.salesforce.marketingcloud.sfmcsdk.components.events.Event
import it.brirevio.sara.R
import it.brirevio.sara.appointment.AppointmentAgenciesMapFragment
import it.brirevio.sara.appointment.AppointmentAgenciesMapViewModel
import it.brirevio.sara.network.model.response.EntityDTO
import it.brirevio.sara.sinistro.SinistroWhereHappenedFragment
import it.brirevio.sara.utils.AppUtils

// Serves several callbacks; each one casts [target] to the object it works on.
class ListenerAdapter(val target: Any) : SFMCSdkReadyListener, GoogleMap.OnMarkerClickListener,
    ActivityResultCallback<Map<String, Boolean>> {

    override fun ready(sfmcSdk: SFMCSdk) {
        SFMCSdk.d(
            target as Array<out Event?>,
            sfmcSdk
        )
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // Markers whose tag is not an EntityDTO are ignored, but the method still returns false.
        if (marker.tag is EntityDTO) {
            val fragment = target as AppointmentAgenciesMapFragment
            val model: AppointmentAgenciesMapViewModel = fragment.viewModel
            // Restore the default icon of the previously selected marker
            model.selectedMarker?.let { previous ->
                previous.setIcon(model.getMarkerIcon(previous.tag as? EntityDTO))
            }
            // Stored before the highlight icon is chosen, so the next click can restore this
            // marker's default icon.
            model.selectedMarker = marker
            val entity = marker.tag as? EntityDTO
            model.selectedMarker?.let { current ->
                // Highlight the selected marker with the icon of its entity type
                val icon: BitmapDescriptor? = when (entity?.type) {
                    "CL" -> AppUtils.bitmapDescriptorFromDrawable(
                        ContextCompat.getDrawable(model.context, R.drawable.ic_marker_selected_cl)
                    )
                    "CA" -> AppUtils.bitmapDescriptorFromDrawable(
                        ContextCompat.getDrawable(model.context, R.drawable.ic_marker_selected_ca)
                    )
                    "AG" -> AppUtils.bitmapDescriptorFromDrawable(
                        ContextCompat.getDrawable(model.context, R.drawable.ic_marker_selected_ag)
                    )
                    else -> null
                }
                // Types other than CL, CA or AG pass a null descriptor here.
                current.setIcon(icon)
            }
            model.selectedEntity.value = entity
            fragment.viewModel.setDetailVisible(true)
        }
        // Returning false lets the map also run its default behaviour of centring the marker and
        // showing its info window.
        return false
    }

    override fun onActivityResult(map: Map<String, Boolean>) {
        val permissions = SinistroWhereHappenedFragment.locationPermissions
        // Both fine and coarse must be granted; a missing key counts as not granted.
        if (map[android.Manifest.permission.ACCESS_FINE_LOCATION] == true && map[android.Manifest.permission.ACCESS_COARSE_LOCATION] == true) {
            (target as SinistroWhereHappenedFragment).requestCurrentLocation()
        } else {
            val viewModel =(target as SinistroWhereHappenedFragment).whereHappenedViewModel
            // Denial is reported only while a location request is pending.
            if (viewModel.isLocationRequested()) {
                viewModel.onLocationPermissionDenied()
            }
        }
    }


    public fun commitContent(inputContentInfo: InputContentInfoCompat, flags: Int, bundle: Bundle?): Boolean {
        var bundle = bundle
        // On API 25 and above with the lowest flag bit set, permission for the content is
        // requested first and the wrapped info is added to the extras.
        if (Build.VERSION.SDK_INT >= 25 && (flags and 1) != 0) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                // If the permission request fails, the content is dropped and reported as not
                // committed.
                return false
            }
            // Copies the caller's bundle instead of writing into it.
            bundle = if (bundle == null) Bundle() else Bundle(bundle)
            bundle.putParcelable(
                "androidx.core.view.extra.INPUT_CONTENT_INFO",
                inputContentInfo.unwrap() as Parcelable?
            )
        }
        // True only when the view consumed the whole payload, because performReceiveContent
        // returns null then and the unhandled remainder otherwise.
        return ViewCompat.performReceiveContent(target as View, ContentInfoCompat.Builder(
            ClipData(
                inputContentInfo.description,
                ClipData.Item(inputContentInfo.contentUri)
            ), 2
        ).setLinkUri(inputContentInfo.linkUri)
            .setExtras(bundle)
            .build()) == null
    }

}
