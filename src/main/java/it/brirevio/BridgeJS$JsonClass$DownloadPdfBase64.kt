package it.brirevio

import androidx.annotation.Keep

/**
 * Kept from shrinking so its field names still match the JSON keys.
 */
@Keep
data class `BridgeJS$JsonClass$DownloadPdfBase64`(
    val base64: String?
) {
    override fun toString(): String = "DownloadPdfBase64(base64=$base64)"
}
