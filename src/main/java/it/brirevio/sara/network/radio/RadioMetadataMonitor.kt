/*
 * Holds the shared state for radio metadata: the media session to update, a LiveData of the latest
 * title and artwork, a timer and a coroutine exception handler. Both fetchMetadata and
 * MetadataExceptionHandler end in updateMetadata. It writes to the session when one is set and
 * posts to the LiveData in every case.
 */
package it.brirevio.sara.network.radio

import android.app.Application
import android.graphics.Bitmap
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.util.Log
import androidx.lifecycle.MutableLiveData
import it.brirevio.sara.network.RetrofitClient
import it.brirevio.sara.network.configuration.ConfigurationData
import kotlinx.coroutines.CoroutineExceptionHandler
import java.util.Timer

class RadioMetadataMonitor(
    application: Application,
    val configurationData: ConfigurationData,
    val retrofitWorker: RetrofitClient
) {

    companion object {
        @JvmField val TAG = RadioMetadataMonitor::class.java.simpleName
    }

    var metadataTimer: Timer? = null
    val metadataLiveData = MutableLiveData<Pair<String?, Bitmap?>>()
    /**
     * Registered under CoroutineExceptionHandler.Key, so a coroutine context that includes it uses
     * it as its handler.
     */
    @JvmField val exceptionHandler = MetadataExceptionHandler(CoroutineExceptionHandler.Key, this)
    var mediaSession: MediaSessionCompat? = null

    /**
     * A cancelled Timer cannot schedule again, and the field is not cleared here, so a new Timer
     * must be assigned before monitoring restarts.
     */
    fun stopMetadataMonitor() {
        Log.d(TAG, "stopMetadataMonitor")
        metadataTimer?.cancel()
    }

    fun updateMetadata(text: String?, image: Bitmap?) {
        // With no session set, only the LiveData is updated.
        mediaSession?.let { session ->
            val mediaMetadata = MediaMetadataCompat.Builder()
                .putText(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, text)
                .putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, image)
                .putBitmap(MediaMetadataCompat.METADATA_KEY_ART, image)
                .putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, image)
                .build()
            session.setMetadata(mediaMetadata)
        }
        // postValue can be called from background threads. If several posts arrive before the main
        // thread runs, observers see only the last one.
        metadataLiveData.postValue(Pair(text, image))
        Log.d(TAG, "metadataMonitor [$text] [$image]")
    }
}
