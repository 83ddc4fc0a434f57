/*
 * One legend row: title, body text and drawable resource id; toString lists all three.
 */
package it.brirevio.sara.polizze

import androidx.annotation.DrawableRes

data class StatoSinistroItem(val title : String, val body : String, @DrawableRes val idDrawable : Int) {
    override fun toString() : String {
        return "StatoSinistroItem(title=$title, body=$body, idDrawable=$idDrawable)"
    }
}
