package com.google.android.exoplayer2

import androidx.activity.result.ActivityResultCallback
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.gms.tasks.OnSuccessListener
import it.brirevio.sara.appointment.AppointmentAgenciesMapFragment
import it.brirevio.sara.appointment.LocationResultHandler
import java.io.IOException
import okhttp3.EventListener

// Each instance serves a single call site, selected by [d].
class I_2(
    @JvmField val e: Any?,
    @JvmField val d: Int,
) : r3.s_2.a_2<Any?>,
    v2.h_2.a_2<Any?>,
    ActivityResultCallback<Any?>,
    OnSuccessListener<Any?>,
    EventListener.Factory,
    p2.b_2.a_2 {

    /**
     * Only [data] is kept, and [d] is fixed at 7. The other arguments are discarded, so invoke
     * takes its non-zero branch.
     */
    constructor(
        time: s2.b_2.a_2?,
        info: U2.t_2?,
        data: U2.w_2?,
        error: IOException?,
        flag: Boolean,
    ) : this(data, 7)

    override fun onActivityResult(result: Any?) {
        val map = result as Map<*, *>
        val fineGranted = map["android.permission.ACCESS_FINE_LOCATION"] == true
        val fragment = e as AppointmentAgenciesMapFragment
        // Both fine and coarse must be granted. Otherwise the fragment shows its message and
        // onLocationPermissionGranted is not called.
        if (fineGranted && map["android.permission.ACCESS_COARSE_LOCATION"] == true) {
            fragment.onLocationPermissionGranted()
            return
        }
        val liveEventManager = fragment.mLiveEventManager
        val string = fragment.getString(2131886926)
        liveEventManager.messageEvent.postValue(string)
    }

    override fun b(): Any? {
        val initializer = e as WorkInitializer
        // This makes one call with 1 for each item H() returns. An empty result makes no calls.
        for (context in initializer.b.H()) {
            initializer.c.a(context, 1)
        }
        return null
    }

    override fun invoke(result: Any?) {
        val target = e
        when (d) {
            // Only a [d] of 0 reads from A0_2. Every other value, including 7 from the secondary
            // constructor, casts [e] to a nullable U2.w_2.
            0 -> (result as C0_2.c_2).a0((target as A0_2).n)
            else -> (result as s2.b_2).f(target as U2.w_2?)
        }
    }

    override fun onSuccess(result: Any?) {
        val target = e
        // Map and trip screens deliver their location to the same handler type.
        when (d) {
            3 -> (target as LocationResultHandler).invoke(result)
            else -> (target as LocationResultHandler).invoke(result)
        }
    }
}
