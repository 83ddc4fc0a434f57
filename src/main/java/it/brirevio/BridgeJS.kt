package it.brirevio

import androidx.annotation.Keep

/** The payloads the web pages send through the JavaScript bridge, one per bridge function. */
object BridgeJS {
    object JsonClass {
        /**
         * Kept from shrinking so its field names still match the JSON keys.
         */
        @Keep
        data class DownloadPdfBase64(
            val base64: String?
        ) {
            override fun toString(): String = "DownloadPdfBase64(base64=$base64)"
        }

        /**
         * Kept from shrinking so url still matches the incoming JSON key.
         */
        @Keep
        data class DownloadPdfUrl(
            val url: String?
        ) {
            override fun toString(): String = "DownloadPdfUrl(url=$url)"
        }

        /**
         * Kept from shrinking so url still matches the incoming JSON key.
         */
        @Keep
        data class ManageUrlScheme(
            val url: String?,
        ) {
            override fun toString(): String = "ManageUrlScheme(url=$url)"
        }

        /**
         * Kept from shrinking so url still matches the incoming JSON key.
         */
        @Keep
        data class OpenInBrowser(
            val url: String?
        ) {
            override fun toString(): String = "OpenInBrowser(url=$url)"
        }

        /**
         * Kept from shrinking. Both fields are null when absent from the JSON.
         */
        @Keep
        data class SetActivatePromo(
            val id: String?,
            val active : Boolean?
        ) {
            override fun toString(): String = "SetActivatePromo(id=$id, active=$active)"
        }

        /**
         * Kept from shrinking so url and titolo still match the JSON keys.
         */
        @Keep
        data class SetBackButtonUrl(
            val url: String?,
            val titolo: String?
        ) {
            override fun toString(): String = "SetBackButtonUrl(url=$url, titolo=$titolo)"
        }

        /**
         * Kept from shrinking. show is null when absent from the JSON.
         */
        @Keep
        data class ShowCloseButton(
            val show: Boolean?
        ) {
            override fun toString(): String = "ShowCloseButton(show=$show)"
        }

        /**
         * Kept from shrinking. Both the name and the params map may be null.
         */
        @Keep
        data class TagFirebase(
            val firebaseName: String?,
            val params: Map<String, String>?
        ) {
            override fun toString(): String = "TagFirebase(firebaseName=$firebaseName, params=$params)"
        }
    }
}
