/*
 * Adapts e to four callbacks, and d selects the branch in onActivityResult. That method handles a
 * location permission map for d 3 and a Boolean grant for any other d. apply fills a map held in e
 * from cursor rows, onComplete cancels a ScheduledFuture held in e, and invoke forwards a field.
 * Each method casts e differently, so an instance is usable only through the callback that matches
 * its target.
 */
package com.google.android.exoplayer2

import android.database.Cursor
import androidx.activity.result.ActivityResultCallback
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import it.brirevio.sara.alert.ActionHandler
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestWhereHappenedFragment
import it.brirevio.sara.more.ProfileFragment
import it.brirevio.sara.sinistro.SinistroAccidentCircumstancePhotosFragment
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.ScheduledFuture
import location.LocationClientProvider

// Each instance serves a single call site, selected by [d].
class O_2(
    @JvmField val e: Any?,
    @JvmField val d: Int,
) : r3.s_2.a_2<Any?>,
    OnCompleteListener<Any?>,
    ActivityResultCallback<Any?>,
    SQLiteEventStore.Function<Any?, Any?> {

    override fun onActivityResult(result: Any?) {
        val target = e
        when (d) {
            3 -> {
                val map = result as Map<*, *>
                val fineGranted = map["android.permission.ACCESS_FINE_LOCATION"] == true
                val fragment = target as CarroattrezziRequestWhereHappenedFragment
                if (fineGranted && map["android.permission.ACCESS_COARSE_LOCATION"] == true) {
                    val task = LocationClientProvider.requestLocation(fragment.requireActivity())
                    // The location is delivered through h2.b_2, which wraps an ActionHandler built
                    // with code 9.
                    task.addOnSuccessListener(h2.b_2(ActionHandler(fragment, 9)))
                } else {
                    // If fine or coarse is denied, only the string resource is posted.
                    val liveEventManager = fragment.mLiveEventManager
                    val string = fragment.getString(2131886926)
                    liveEventManager.messageEvent.postValue(string)
                }
            }
            4 -> {
                // A false result does nothing at all, with no message, unlike the location branch.
                if (result as Boolean) {
                    (target as ProfileFragment).profileViewModel.onPermissionGranted()
                }
            }
            else -> {
                // Every d other than 3 and 4 lands here.
                if (result as Boolean) {
                    (target as SinistroAccidentCircumstancePhotosFragment).viewModel.onPermissionGranted()
                }
            }
        }
    }

    override fun apply(input: Any?): Any? {
        val cursor = input as Cursor
        // Rows are grouped by their column 0 id. Rows (5,"a","b") and (5,"c","d") leave key 5
        // mapped to a set of two Metadata entries.
        while (cursor.moveToNext()) {
            val id = cursor.getLong(0)
            @Suppress("UNCHECKED_CAST")
            val metadataById = e as HashMap<Long, MutableSet<SQLiteEventStore.Metadata>>
            metadataById.getOrPut(id) { HashSet() }.add(
                SQLiteEventStore.Metadata(
                    cursor.getString(1),
                    cursor.getString(2),
                ),
            )
        }
        // The output is the map in e, which is changed in place; the return value is always null.
        return null
    }

    override fun invoke(result: Any?) {
        (result as C0_2.c_2).I(
            (e as N_2.b_2).`this$0`.L,
        )
    }

    /**
     * Runs on success and on failure alike. Passing false means a run already in progress is not
     * interrupted.
     */
    override fun onComplete(task: Task<Any?>) {
        (e as ScheduledFuture<*>).cancel(false)
    }
}
