/*
 * Dispatches callbacks for several claim, traffic-voice and webview screens through one Function1,
 * where the integer kind picks the branch and decides what target must be. Each branch casts
 * target and p1 to the types it expects, so pairing a kind with the wrong target or argument
 * throws ClassCastException. The branches dismiss prompts, reset shared state, move the map, bind
 * lists, drive a progress timer or post errors. Kind 2 alone returns a value, an error string, and
 * every other branch returns Unit.
 */
package it.brirevio.sara.sinistro

import android.graphics.BitmapFactory
import android.location.Location
import android.util.Log
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import app.home.combine.getStringResource
import it.brirevio.sara.BR
import it.brirevio.sara.R
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.trafficovervoice.PlayerTickTask
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceFavouriteSuggestionBottomPromptFragment
import it.brirevio.sara.trafficovervoice.TrafficOverVoicePlayerViewModel
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceResultViewModel
import it.brirevio.sara.ui.BottomSpacingItemDecoration
import it.brirevio.sara.ui.webview.WebviewHybridFragment
import it.brirevio.sara.ui.webview.WebviewHybridViewModel
import it.brirevio.sara.utils.FileUtils
import it.brirevio.sara.utils.binding.BindingListAdapter
import java.util.Timer
import kotlin.math.max
import kotlin.math.min

/**
 * target is fixed at construction and read as a different type for each kind; kinds 0 through 9
 * match explicitly, and any other value falls through to the webview branch.
 */
class SinistroMultiActionHandler(@JvmField val target: Any, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                (target as SinistroEditPromptCaiFragment).dismiss()
                Unit
            }
            1 -> {
                (target as SinistroSummaryLicenseFragment).containerViewModel.triggerReset()
                Unit
            }
            2 -> {
                val viewModel = target as SinistroInjuredPrensentViewModel
                // Picks the message by comparing p1 with the stored presenzaFeriti: equal values,
                // including both null, give the not-valid text, and otherwise the fill-all-fields
                // text.
                if (viewModel.sinistroRepository.claimForm.presenzaFeriti == p1 as Boolean?) viewModel.getStringResource(R.string.error_when_and_where_field_not_valid)
                else viewModel.getStringResource(R.string.error_when_and_where_fill_all_fields)
            }
            3 -> {
                (p1 as Location?)?.let { location ->
                    val latLng = LatLng(location.latitude, location.longitude)
                    val fragment = target as SinistroMapFindLocationFragment
                    // The camera move is skipped while googleMap is null, but searchLocation still
                    // runs with the same coordinates; a null location skips both.
                    fragment.googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
                    fragment.viewModel.searchLocation(latLng)
                }
                Unit
            }
            4 -> {
                (target as SinistroSummaryAccidentPhotosFragment).photosViewModel.uiState.value?.path?.let { path ->
                    val targetH =  (40f * target.requireContext().resources.displayMetrics.density).toInt()
                    val targetW =  (40f * target.requireContext().resources.displayMetrics.density).toInt()

                    val options = BitmapFactory.Options()
                    // This first decode only reads the dimensions into options and allocates no
                    // bitmap.
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(path, options)
                    val photoW = options.outWidth
                    val photoH = options.outHeight

                    Log.d(SinistroSummaryAccidentPhotosFragment.TAG, "values: targetH:$targetH targetW:$targetW photoH:$photoH photoW:$photoW")

                    // Determine how much to scale down the image
                    var scaleFactor = max(1, min((photoW / targetW), (photoH / targetH)))

                    // Decode the image file into a downsampled Bitmap
                    options.inJustDecodeBounds = false
                    // Example: a 4000x3000 photo with 80 px targets gives min(50, 37) = 37; a
                    // photo smaller than the target divides to 0, and max(1, ...) keeps the sample
                    // size at 1, so the image is not downsampled.
                    options.inSampleSize = scaleFactor
                    options.inPurgeable = true

                    BitmapFactory.decodeFile(path, options)?.also {
                        target.photosViewModel.let { photoViewModel ->
                            Log.d("BITMAP", "BITMAP SIZE Value: " + it.byteCount)
                            photoViewModel.uiState.value?.previewImage = it
                            // The new item's index equals the list size before the add (0 for an
                            // empty list), so indexes follow insertion order; the add mutates the
                            // list in place and needs the LiveData value to be a MutableList.
                            photoViewModel.photos.value?.let {
                                it.let { list ->
                                    photoViewModel.uiState.value?.let { uistate ->
                                        uistate.index = if (list.isEmpty()) 0 else list.size
                                    }
                                    (list as MutableList<PhotoItem>).add(
                                        PhotoItem(
                                            photoViewModel.uiState.value?.previewImage,
                                            photoViewModel.uiState.value?.path,
                                            photoViewModel.uiState.value?.index
                                        )
                                    )
                                }
                            }
                            // Reassigning the same list instance is what notifies observers,
                            // because the in-place add does not change the LiveData value.
                            photoViewModel.photos.value =
                                photoViewModel.photos.value// update (trigger observers)
                            Log.d(
                                SinistroSummaryAccidentPhotosViewModel.TAG,
                                "LIST: ${photoViewModel.photos.value}"
                            )
                        }
                    }

                    // The file is then decoded again at full size and passed to
                    // FileUtils.writeBitmapToFile with the existing file at the same path; this
                    // runs even if the preview decode above returned null.
                    BitmapFactory.decodeFile(path)?.let {
                        FileUtils.writeBitmapToFile(it, FileUtils.getExistingFile(path), 5)
                    }
                }
                Unit
            }
            5 -> {
                (target as SinistroWitnessSummaryFragment).apply {
                    binding.let {
                        // A null or empty witness list leaves the current adapter as it is.
                        val witnesses = p1 as List<*>?
                        witnesses.takeUnless {
                            it.isNullOrEmpty()
                        }?.let { witnesses_->
                            it.witnessList.let { recyclerView ->
                                val margin = recyclerView.resources.getDimensionPixelSize(R.dimen.full_list_padding)
                                // Checking the decoration count stops repeated emissions from
                                // stacking extra bottom spacing.
                                if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(BottomSpacingItemDecoration(margin))
                                // A new adapter is built on each emission, and each card is bound
                                // to its item and to this fragment's vm under BR.viewModel.
                                recyclerView.adapter = BindingListAdapter(witnesses_.toList(), R.layout.item_card_witness, BR.item,
                                    viewLifecycleOwner, hashMapOf(BR.viewModel to vm))
                            }
                        }
                    }
                }
                Unit
            }
            6 -> {
                (target as SinistroWitnessSummaryFragment).apply {
                    vm.clearWitness()
                    sharedVm.triggerReset()
                }
                Unit
            }
            7 -> {
                (target as TrafficOverVoiceFavouriteSuggestionBottomPromptFragment).dismiss()
                Unit
            }
            8 -> {
                val isPlaying = p1 as Boolean
                val viewModel = target as TrafficOverVoicePlayerViewModel
                val isStopped = viewModel.isStopped
                // p1 must be a non-null Boolean. The old timer is cancelled on both paths, so at
                // most one tick task runs; when playing, a new non-daemon Timer runs
                // PlayerTickTask at once and then every 1000 ms.
                if (isPlaying) {
                    viewModel.progressTimer?.cancel()
                    val timer = Timer(false)
                    timer.scheduleAtFixedRate(PlayerTickTask(viewModel), 0L, 1000L)
                    viewModel.progressTimer = timer
                    isStopped.postValue(false)
                } else {
                    viewModel.progressTimer?.cancel()
                    isStopped.postValue(true)
                }
                Unit
            }
            9 -> {
                // Only a non-null error stops the loading state and posts the delete-failure
                // message; a null p1 does nothing.
                if (p1 as NetworkError? != null) {
                    val viewModel = target as TrafficOverVoiceResultViewModel
                    viewModel.liveEventManager.loading.postValue(false)
                    viewModel.liveEventManager.errorMessage.postValue(viewModel.getStringResource(R.string.tov_delete_error_message))
                }
                Unit
            }
            else -> {
                (target as WebviewHybridFragment).apply {

                    //inject script
                    (p1 as String).let { url ->
                        viewModel.let {  webviewViewModel ->
                            binding.webView.let { webView ->
                                Log.d(WebviewHybridViewModel.TAG, "loadDataWithBaseURL: $url")
                                // Both paths load a small HTML page with url as the base URL, so
                                // the script runs under that origin, clears its localStorage and
                                // then replaces the location with url; the SSO path also stores
                                // the bearer token first.
                                if (webviewViewModel.isSso) {
                                    webviewViewModel.authenticationRepository.token.let {  bearerToken ->
                                        Log.d(WebviewHybridViewModel.TAG, "setupLocalStorage token")
                                        // toJsLiteral escapes backslashes, single quotes and '</';
                                        // for example, it's becomes it\'s and </script> becomes
                                        // <\/script>, so neither value can end the string or the
                                        // script block.
                                        var script = "<script type='text/javascript'>" +
                                                "localStorage.clear();" +
                                                "localStorage.setItem('token', '${bearerToken.toString().toJsLiteral()}');" +
                                                "window.location.replace('${url.toJsLiteral()}');" +
                                                "</script>"

                                        webView.loadDataWithBaseURL(url, script, "text/html", "utf-8", null)
                                    }

                                } else {
                                    var script = "<script type='text/javascript'>" +
                                            "localStorage.clear();" +
                                            "window.location.replace('${url.toJsLiteral()}');" +
                                            "</script>"
                                    webView.loadDataWithBaseURL(url, script, "text/html", "utf-8", null)
                                }
                            }
                        }
                    }
                }
                Unit
            }
        }
    }

    // Escapes a value placed inside a single-quoted JavaScript string within a <script> block
    private fun String.toJsLiteral(): String =
        replace("\\", "\\\\").replace("'", "\\'").replace("</", "<\\/")
}
