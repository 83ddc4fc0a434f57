/*
 * Runs one of three deferred actions picked by d. Case 0 passes a Pair's id and kind to
 * onPeriodReleased, case 1 calls Didomi.b with a string, and any other d refreshes one list row.
 */
package com.google.android.exoplayer2

import android.util.Pair
import handlers.Handler
import io.didomi.sdk.Didomi
import io.didomi.sdk.j5_2
import io.didomi.sdk.m3_2
import io.didomi.sdk.tc
import tasks.TaskType

class v0_2(@JvmField val d: Int, @JvmField val e: Any?, @JvmField val f: Any?) : Runnable {

    override fun run() {
        when (d) {
            0 -> {
                val handler: Handler = (e as w0_2.a_2).`this$0`.h
                val pair = f as Pair<*, *>
                handler.onPeriodReleased(pair.first as Int, pair.second as TaskType.Kind)
            }
            1 -> Didomi.b(e as Didomi, f as String)
            else -> {
                val binding = e as j5_2
                val fragment = f as tc
                val adapter = binding.b.adapter
                // The as? cast skips the refresh when the adapter is null or of another type. The
                // true payload makes it a partial rebind of the item at position M.
                val listAdapter = adapter as? m3_2
                listAdapter?.notifyItemChanged(fragment.t().M, true)
            }
        }
    }
}
