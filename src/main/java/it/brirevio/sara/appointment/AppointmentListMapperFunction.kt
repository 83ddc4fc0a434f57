package it.brirevio.sara.appointment

import androidx.lifecycle.Observer
import it.brirevio.sara.network.model.response.ProfileResponse

/**
 * Shared one-argument function, used both as a LiveData mapping and as an observer; [kind] picks
 * the caller. Kind 19 passes the login state through unchanged; kind 6 turns the profile's
 * agencies into list items, each keeping its position. The observers (0, 7, 10, 18) only keep
 * their LiveData active and do nothing with the value.
 */
class AppointmentListMapperFunction(private val kind: Int) : (Any?) -> Any?, Observer<Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        19 -> p1
        6 -> {
            val list = ArrayList<AgencyItem>()
            // A null response, body or agency list gives an empty list.
            (p1 as ProfileResponse?)?.body?.agenzia?.forEachIndexed { i, dto -> list.add(AgencyItem(dto, i)) }
            list
        }
        else -> Unit
    }

    override fun onChanged(value: Any?) {
        invoke(value)
    }
}
