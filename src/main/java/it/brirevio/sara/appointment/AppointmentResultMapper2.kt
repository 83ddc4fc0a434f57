/*
 * Applies one fixed conversion, chosen by a selector set at construction, to each argument. Most
 * selectors only check the argument's type and yield Unit. Selector 6 supplies a placeholder for
 * blank text, 7 tests a product flag, 10 tests for blank text, and every other value extracts a
 * position's coordinates. A cast to a nullable type accepts null, and a wrong type throws.
 */
package it.brirevio.sara.appointment

import com.google.android.gms.maps.model.LatLng

import it.brirevio.sara.network.model.response.ProductDTO
import it.brirevio.sara.network.trafficovervoice.TrafficOverVoicePosition
import it.brirevio.sara.sinistro.PhotoItem

/**
 * Shared function object: [selector] picks the branch, and each branch checks its argument's
 * type before returning its result.
 */
class AppointmentResultMapper2(
    val selector: Int
) : (Any?) -> Any? {

    override fun invoke(t: Any?): Any? {
        when (this.selector) {
        0 -> {
            (
                t as Boolean?
            )
            // Branches that return Unit only check the argument type.
            return Unit
        }
        1 -> {
            (
                t as String?
            )
            return Unit
        }
        2 -> {
            (
                t as Unit?
            )
            return Unit
        }
        3 -> {
            (
                t as String?
            )
            return Unit
        }
        4 -> {
            (
                t as Unit?
            )
            return Unit
        }
        5 -> {
            (
                t as Int?
            )
            // Only the type is checked: a null or any Int yields Unit.
            return Unit
        }
        6 -> {
            (
                t as String?
            )
            // Blank text becomes "-": null, "" and "  " all give "-", while "Roma" is returned as
            // is.
            return (if ((t == null) || t.isBlank()) "-" else t)
        }
        // The cast is to a non-null type, so a null product throws here.
        7 -> {
            (
                t as ProductDTO
            )
            // This is an equality test and not a negation. It yields true only when inEvidenza
            // equals false, so a null value, if the property allows one, yields false.
            return (t.inEvidenza == false)
        }
        8 -> {
            (
                t as Unit?
            )
            return (Unit)
        }
        9 -> {
            (
                t as Unit?
            )
            return (Unit)
        }
        10 -> {
            (
                t as String?
            )
            // This is the same blank test as selector 6 but returns the test itself: null or "  "
            // give true, "x" gives false.
            return (t == null || t.isBlank())
        }
        11 -> {
            (
                t as Unit?
            )
            return (Unit)
        }
        12 -> {
            (
                t as Boolean?
            )
            return (Unit)
        }
        13 -> {
            (
                t as Boolean?
            )
            return (Unit)
        }
        14 -> {
            (
                t as Boolean?
            )
            return (Unit)
        }
        15 -> {
            (
                t as LatLng?
            )
            return (Unit)
        }
        16 -> {
            (
                t as PhotoItem?
            )
            return (Unit)
        }
        17 -> {
            (
                t as String?
            )
            return (Unit)
        }
        18 -> {
            (
                t as String?
            )
            return (Unit)
        }
        19 -> {
            (
                t as Unit?
            )
            return (Unit)
        }
        20 -> {
            (
                t as Unit?
            )
            return (Unit)
        }
        else -> {
            (
                t as TrafficOverVoicePosition?
            )
            // Any selector above 20 or below 0 lands here. The safe call returns null for a null
            // position instead of throwing.
            return ((t?.latLng))
        }
        }
    }
}
