package app.databinding

import app.livedata.SingleLiveEvent

/** In-app links the bindings build from parts and open at once. */
object DeepLinks {
    /** Opens the link [base] + [id] + [key] + [value] through [event] (a null part reads "null", as in a string template). */
    @JvmStatic
    fun post(base: String, id: String?, key: String, value: String?, event: SingleLiveEvent<String>) {
        event.value = base + id + key + value
    }
}
