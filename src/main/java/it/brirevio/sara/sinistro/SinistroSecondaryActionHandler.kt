/*
 * Routes callbacks for the accident-place screen, a replace prompt, the vocal icon and a
 * month-year picker; kind chooses both the branch and the type that owner must have.
 */
package it.brirevio.sara.sinistro

import android.app.Application
import android.content.ComponentCallbacks
import android.location.Address
import com.google.android.gms.maps.model.LatLng
import it.brirevio.sara.R
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceFavouriteReplaceBottomPromptFragment
import it.brirevio.sara.ui.MonthYearPickerBottomPromptFragment
import app.ui.model.Position
import java.util.Date

/**
 * Callback that, depending on [kind], acts on the fragment or application held in [owner].
 */
class SinistroSecondaryActionHandler(@JvmField val owner: ComponentCallbacks, @JvmField val kind: Int) : Function1<Any?, Any?> {
    /**
     * Every branch except kind 2 returns Unit; kind 2 returns the drawable.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                (owner as SinistroWhereHappenedFragment).apply {
                    // cityText first takes the address's first line, or null when no address
                    // arrives; a Position is posted only when the address has both a latitude and
                    // a longitude.
                    val address = p1 as Address?
                    whereHappenedViewModel.cityText.value = address?.getAddressLine(0)
                    whereHappenedViewModel.let { viewModel -> 
                        address?.let {
                            if (it.hasLatitude() && it.hasLongitude()) {
                                viewModel.cityText.value = it.getAddressLine(0)
                                val position = Position(it.getAddressLine(0), it.locality, LatLng(it.latitude, it.longitude))
                                viewModel.placeEvent.postValue(position)

                            }
                        }
                    }
                }
                Unit
            }
            1 -> {
                (owner as TrafficOverVoiceFavouriteReplaceBottomPromptFragment).dismiss()
                Unit
            }
            // Returns the on icon only when p1 is exactly true; false, null or any other value
            // gives the off icon.
            2 -> (owner as Application).resources.getDrawable(if (p1 == true) R.drawable.icon_vocal_on else R.drawable.icon_vocal_off , null)
            else -> {
                (owner as MonthYearPickerBottomPromptFragment).onDateSelected.invoke(p1 as Date?)
                Unit
            }
        }

    }
}
