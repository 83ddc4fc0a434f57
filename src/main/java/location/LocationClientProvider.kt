package location

import android.annotation.SuppressLint
import android.app.Activity
import android.location.Location
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.Task

/** The device's position through the fused location provider; callers ask the permission first. */
object LocationClientProvider {

    /** A fresh position, at high accuracy. */
    @JvmStatic
    @SuppressLint("MissingPermission")
    fun requestLocation(activity: Activity): Task<Location> =
        LocationServices.getFusedLocationProviderClient(activity)
            .getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)

    /** The last position the device knows, or null in the task when there is none. */
    @JvmStatic
    @SuppressLint("MissingPermission")
    fun getLastLocation(activity: Activity): Task<Location> =
        LocationServices.getFusedLocationProviderClient(activity).lastLocation
}
