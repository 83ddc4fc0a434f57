/*
 * Collects string fields as parts of one FORM-typed OkHttp multipart body, and addPart returns
 * this for chaining.
 */
package app.http2

import okhttp3.MultipartBody

/** Builds multipart/form-data. */
open class MultipartFormBuilder {
    val builder: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)

    public fun addPart(name: String, value: String): MultipartFormBuilder {
        val part = MultipartBody.Part.createFormData(name, value)
        builder.addPart(part)
        return this
    }
}
