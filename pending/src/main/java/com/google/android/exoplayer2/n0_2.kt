/*
 * Runs one of three deferred actions picked by d, using the payloads e and f. Case 0 passes a
 * Pair's id and kind to the enclosing handler's onPeriodUpdated. Case 1 sizes two views from a
 * binding. Any other d calls e5_2.c with the view.
 */
package com.google.android.exoplayer2

import android.util.Pair
import android.view.View
import handlers.Handler
import io.didomi.sdk.c6_2
import io.didomi.sdk.e5_2
import io.didomi.sdk.m_2
import tasks.TaskType

class n0_2(@JvmField val d: Int, @JvmField val e: Any?, @JvmField val f: Any?) : Runnable {

    override fun run() {
        when (d) {
            0 -> {
                val handler: Handler = (e as w0_2.a_2).`this$0`.h
                val pair = f as Pair<*, *>
                handler.onPeriodUpdated(pair.first as Int, pair.second as TaskType.Kind)
            }
            1 -> {
                val consentView = e as View
                val binding = f as c6_2
                val layoutParams = consentView.layoutParams
                // Gives the view half of binding.c's measured width, so 800 px becomes 400 px.
                // measuredWidth is zero until layout, so this needs to run after measuring.
                layoutParams.width = binding.c.measuredWidth / 2
                consentView.layoutParams = layoutParams
                val b = binding.b
                val otherLayoutParams = b.layoutParams
                // binding.b then takes the same width, keeping the two equal.
                otherLayoutParams.width = layoutParams.width
                b.layoutParams = otherLayoutParams
            }
            else -> {
                val view = e as View
                val accessibility = f as m_2
                e5_2.c(view, null, accessibility.c)
            }
        }
    }
}
