/*
 * Serves four callbacks, each casting d to a different target: a location fragment, an
 * SQLiteEventStore, t2.x_2 and A0_2. onActivityResult handles a location permission map, and apply
 * resets two tables through a database function. b updates a stored value and notifies one
 * listener. invoke forwards a field to the result.
 */
package com.google.android.exoplayer2

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import it.brirevio.sara.sinistro.SinistroMapFindLocationFragment
import it.brirevio.sara.sinistro.SinistroMultiActionHandler
import location.LocationClientProvider

class M(
    @JvmField val d: Any?,
) : r3.s_2.a_2<Any?>,
    ActivityResultCallback<Any?>,
    SQLiteEventStore.Function<Any?, Any?>,
    t2.h_2.e_2 {

    override fun onActivityResult(result: Any?) {
        val map = result as Map<*, *>
        val fineGranted = map["android.permission.ACCESS_FINE_LOCATION"] == true
        val fragment: Fragment = d as SinistroMapFindLocationFragment
        if (fineGranted && map["android.permission.ACCESS_COARSE_LOCATION"] == true) {
            val task = LocationClientProvider.requestLocation(fragment.requireActivity())
            // L_2.onSuccess forwards the location to SinistroMultiActionHandler(fragment, 3).
            task.addOnSuccessListener(L_2(SinistroMultiActionHandler(fragment, 3)))
            return
        }
        if (fragment.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")) {
            fragment.shouldShowRequestPermissionRationale("android.permission.ACCESS_COARSE_LOCATION")
        }
    }

    override fun apply(input: Any?): Any? {
        val database = input as SQLiteDatabase
        val store = d as SQLiteEventStore
        // Every dropped-event row is deleted first, then the upload timestamp is set to
        // store.e.a(), concatenated into the SQL text.
        database.compileStatement("DELETE FROM log_event_dropped").execute()
        database.compileStatement(
            "UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.e.a(),
        ).execute()
        return null
    }

    override fun b(value: t2.f_2) {
        val target = d as t2.x_2
        // r3.a_2.d gets whether the calling thread's Looper is target.f0, which ties this call to
        // that thread.
        r3.a_2.d(target.f0 == Looper.myLooper())
        // If value equals target.z(), nothing is stored or notified. Otherwise w is set before the
        // listener is looked up.
        if (value != target.z()) {
            target.w = value
            val listenerHolder = target.r
            if (listenerHolder != null) {
                val renderer = listenerHolder.`this$0`
                // q is read while holding renderer.d, and l() is called after the lock is
                // released.
                val listener = synchronized(renderer.d) {
                    renderer.q
                }
                if (listener != null) {
                    (listener as o3.k_2).l()
                }
            }
        }
    }

    override fun invoke(result: Any?) {
        (result as C0_2.c_2).z((d as A0_2).i.d)
    }
}
