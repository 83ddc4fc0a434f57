/*
 * Bundles unrelated one-argument functions behind a single Function1 type, where the constructor's
 * case index picks the branch each invoke runs. Many cases return Unit; others filter assets, test
 * a list, return a fixed web address, pick an icon, build driving-area cards, check text length or
 * increment a number. Each branch casts the untyped argument, so a wrong type throws.
 */
package it.brirevio.sara.appointment

import app.locale.TextFormatter
import it.brirevio.sara.R
import it.brirevio.sara.network.model.response.RuotaLiberaInfoDTO
import it.brirevio.sara.ruotalibera.RuotaLiberaCard
import app.ui.model.Asset
import okhttp3.internal.toImmutableList

/**
 * Holds several small lambdas from different screens; [caseIndex] selects the one that runs.
 */
class AppointmentLambda(val caseIndex: Int) : Function1<Any?, Any> {
    /**
     * The declared result is Any, so callers cast it to what their case returns.
     */
    override fun invoke(p1: Any?) = when (caseIndex) {
        0 -> Unit
        1 -> Unit
        2 -> Unit
        3 -> Unit
        4 -> Unit
        // Throws on a null list; an asset with no policy is dropped because null never equals
        // true.
        5 -> {
            (p1 as List<Asset>?)!!.filter { asset: Asset ->
                asset.policy?.isStatoScadenzaAttivo() == true
            }
        }
        6 -> Unit
        7 -> Unit
        8 -> {
            (p1 as List<*>?).isNullOrEmpty()
        }
        9 -> {
            "https://app.evtrip.net/map/?theme=sara"
        }
        // Only Boolean true gives ic_ok; null or any other value gives the error icon.
        10 -> {
            (if (p1 == true) R.drawable.ic_ok else R.drawable.ic_error)
        }
        11 -> {
            val dto: RuotaLiberaInfoDTO = p1 as RuotaLiberaInfoDTO
            // Always three cards in order highway, urban areas, other roads; missing details leave
            // null fields instead of skipping a card.
            val list = ArrayList<RuotaLiberaCard>()
            val highwayValue = dto.dettaglioOre?.autostrada?.valore
            val highwayUnit = dto.dettaglioOre?.autostrada?.grandezza
            val highwayPercentage = TextFormatter.append(dto.dettaglioOre?.autostrada?.percentuale, "%")
            list.add(RuotaLiberaCard(R.color.global_color_3, R.string.ruota_libera_area_autostradale, highwayValue, highwayUnit, highwayPercentage))
            val urbanAreaValue = dto.dettaglioOre?.areeUrbane?.valore
            val urbanAreaUnit = dto.dettaglioOre?.areeUrbane?.grandezza
            val urbanAreaPercentage = TextFormatter.append(dto.dettaglioOre?.areeUrbane?.percentuale, "%")
            list.add(RuotaLiberaCard(R.color.global_color_7, R.string.ruota_libera_aree_urbane, urbanAreaValue, urbanAreaUnit, urbanAreaPercentage))
            val otherStreetsValue = dto.dettaglioOre?.altreStrade?.valore
            val otherStreetsUnit = dto.dettaglioOre?.altreStrade?.grandezza
            val otherStreetsPercentage = TextFormatter.append(dto.dettaglioOre?.altreStrade?.percentuale, "%")
            list.add(RuotaLiberaCard(R.color.global_color_6, R.string.ruota_libera_altre_strade, otherStreetsValue, otherStreetsUnit, otherStreetsPercentage))
            list.toImmutableList()
        }
        12 -> Unit
        // For example "  abc1234 " trims to 7 characters and gives false.
        13 -> {
            (p1 as String?)!!.trim().length >= 8
        }
        14 -> Unit
        15 -> Unit
        16 -> Unit
        else -> {
            // Any other index, negative too, adds one to an Int argument, so 4 gives 5.
            p1 as Int+1
        }
    }
}
