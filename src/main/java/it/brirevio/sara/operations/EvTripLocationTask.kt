package it.brirevio.sara.operations

import android.location.Location
import app.databinding.WebViewBinding

/**
 * Posted on the EV-charging web view once the device location is known: hands the position to the
 * page, which asked for it with "map.request.location", as a "map.location" message in the same
 * {lat,lng} form the page uses for "map.navigate".
 */
class EvTripLocationTask(private val location: Location, private val binding: WebViewBinding) : Runnable {
    override fun run() {
        val message = "map.location:{lat:${location.latitude},lng:${location.longitude}}"
        binding.webView.evaluateJavascript("window.postMessage('$message', '*')", null)
    }
}
