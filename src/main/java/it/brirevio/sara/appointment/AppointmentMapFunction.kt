/*
 * Applies the same variant-switched function and observer shape to discount, home-card, entity,
 * meteo, asset and plate values. Variant 7 formats the current premium, 8 picks and logs the first
 * feature card, and 9 checks the entity type. Variants 13 and 21 test for blank text, 19 reads a
 * policy name, and 23 logs and normalizes a plate. The remaining variants either return Unit or
 * pass the value through as a nullable Boolean or String.
 */
package it.brirevio.sara.appointment

import android.util.Log
import androidx.lifecycle.Observer
import it.brirevio.sara.homepage.HomeFeatureCard
import it.brirevio.sara.homepage.HomePageViewModel
import it.brirevio.sara.network.model.response.EntityDTO
import it.brirevio.sara.network.model.response.GuidoBeneDiscountBody
import it.brirevio.sara.network.model.response.GuidoBenePeriodStatus
import it.brirevio.sara.network.model.response.MeteoNotificationDTO
import it.brirevio.sara.sinistro.SinistroLicenseViewModel
import app.ui.model.Asset

// Shared callback class; [variant] selects which transform or observer body runs.
class AppointmentMapFunction(val variant: Int) : (Any?) -> Any?, Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        return when (variant) {
            0 -> Unit
            1 -> Unit
            2 -> Unit
            3 -> Unit
            4 -> Unit
            5 -> Unit
            6 -> Unit
            7 -> {
                val body = o as GuidoBeneDiscountBody?
                if (body?.getPeriodStatus() != GuidoBenePeriodStatus.INACTIVE) {
                    body?.currentPremium.toString()
                } else {
                    "0"
                }
            }
            8 -> {
                val list = o as List<HomeFeatureCard>?
                list!!
                Log.d(HomePageViewModel.TAG, "newFeature1: ${list.getOrNull(0)}")
                // getOrNull returns null for an empty list instead of throwing.
                list.getOrNull(0)
            }
            9 -> (o as EntityDTO?)?.getTipologia() == "AG"
            10 -> Unit
            11 -> (o as MeteoNotificationDTO).relativeTime
            12 -> o as Boolean?
            13 -> (o as String?).isNullOrBlank()
            14 -> Unit
            15 -> Unit
            16 -> Unit
            17 -> Unit
            18 -> Unit
            // Falls back to an empty string when the asset, its policy or the policy name is null.
            19 -> (o as Asset?)?.polizza?.nomePolizza ?: ""
            20 -> o as String?
            21 -> (o as String?)!!.trim().isNotBlank()
            22 -> o as Boolean?
            23 -> {
                val plate = o as String?
                Log.d(SinistroLicenseViewModel.TAG, "targaField: $plate")
                // For example, " ab12cd " becomes "AB12CD". A null plate throws at !!.
                plate!!.trim().uppercase()
            }
            else -> Unit
        }
    }

    override fun onChanged(value: Any?) {
        invoke(value)
    }
}
