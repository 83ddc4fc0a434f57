/*
 * Two independent downloads feed a single updateMetadata call. The text body is kept only when
 * isSuccessful accepts the response. The image stream is decoded into a Bitmap, and any decoding
 * exception becomes null.
 */
package it.brirevio.sara.network.radio

import android.graphics.BitmapFactory
import app.storage.ResponseHelper.isSuccessful

// Downloads the current title and artwork of the radio and publishes them.
suspend fun RadioMetadataMonitor.fetchMetadata() {
    val radioApi = retrofitWorker.createService(RadioApi::class.java)
    // A missing configured URL falls back to an empty string, which is still passed to the
    // download call.
    val text = radioApi.downloadFile(configurationData.configuration?.radio?.aciRadio?.testoUrl ?: "").takeIf {
        isSuccessful(it)
    }?.body()?.string()

    val image = retrofitWorker.createService(RadioApi::class.java).downloadStreamed(configurationData.configuration?.radio?.aciRadio?.immagineUrl ?: "")
    val image0 = if (isSuccessful(image)) {
        // use closes the response body once decoding ends, whether decoding succeeds or not.
        image.body()?.use { body ->
            body.source().inputStream().let { sin ->
                kotlin.runCatching { BitmapFactory.decodeStream(sin) }.getOrNull()
            }
        }
    } else null

    // Either value may be null here; exceptions from the download calls are not caught in this
    // function.
    updateMetadata(text, image0)
}
