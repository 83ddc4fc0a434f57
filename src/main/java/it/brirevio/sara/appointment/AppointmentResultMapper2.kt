package it.brirevio.sara.appointment

import com.google.android.gms.maps.model.LatLng

import it.brirevio.sara.carroattrezzi.CarroattrezziRequestFindLocationFragment
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementListFragment
import it.brirevio.sara.guidobene.GuidoBeneScoreFragment
import it.brirevio.sara.main.activity.MainActivity
import it.brirevio.sara.more.AppointmentsFragment
import it.brirevio.sara.more.ProfileViewModel
import it.brirevio.sara.network.model.response.ProductDTO
import it.brirevio.sara.network.freeutilities.FreeUtilitiesRepository
import it.brirevio.sara.network.trafficovervoice.TrafficOverVoicePosition
import it.brirevio.sara.operations.CaseSummaryFragment
import it.brirevio.sara.polizze.PolizzaConsentsEmailOtpFragment
import it.brirevio.sara.polizze.PolizzaConsentsViewModel
import it.brirevio.sara.polizze.PolizzaDocumentsFragment
import it.brirevio.sara.sinistro.PhotoItem
import it.brirevio.sara.sinistro.SinistroCaiFragment
import it.brirevio.sara.sinistro.SinistroDamagedPartsAFragment
import it.brirevio.sara.sinistro.SinistroInfoDriverFragment
import it.brirevio.sara.sinistro.SinistroMapFindLocationFragment
import it.brirevio.sara.sinistro.SinistroSummaryAccidentPhotosFragment
import it.brirevio.sara.sinistro.SinistroSummaryLicenseFragment
import it.brirevio.sara.sinistro.SinistroWitnessSummaryFragment
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceNotificationsFragment
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceResultFragment
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceResultViewModel

/**
 * Shared function object: [selector] picks the branch, and each branch reads a static
 * member of the class it serves before returning its result.
 */
class AppointmentResultMapper2(
    val selector: Int
) : (Any?) -> Any? {

    override fun invoke(t: Any?): Any? {
        // Any selector outside 0..20 lands in the else branch, which expects a
        // TrafficOverVoicePosition.
        when (this.selector) {
        0 -> {
            (
                t as Boolean?
            )
            AppointmentEditDateFragment.TAG
            // Branches that return Unit only check the argument type and read the static member.
            return Unit
        }
        1 -> {
            (
                t as String?
            )
            CarroattrezziRequestFindLocationFragment.DEFAULT_CODE
            return Unit
        }
        2 -> {
            (
                t as Unit?
            )
            DistrazioneGuidaMovementListFragment.INITIAL_INDEX
            return Unit
        }
        3 -> {
            (
                t as String?
            )
            GuidoBeneScoreFragment::class
            return Unit
        }
        4 -> {
            (
                t as Unit?
            )
            MainActivity.TAG
            return Unit
        }
        5 -> {
            (
                t as Int?
            )
            AppointmentsFragment.Companion
            return Unit
        }
        6 -> {
            (
                t as String?
            )
            ProfileViewModel.TAG
            // Null or blank text is shown as "-". For example, "  " becomes "-" and "abc" is
            // returned as is.
            return (if ((t == null) || t.isBlank()) "-" else t)
        }
        7 -> {
            (
                t as ProductDTO
            )
            FreeUtilitiesRepository.DEFAULT_FLAG
            // Compares with false rather than negating, so if inEvidenza is nullable, null yields
            // false as well as true does.
            return (t.inEvidenza == false)
        }
        8 -> {
            (
                t as Unit?
            )
            CaseSummaryFragment.DEFAULT_VALUE
            return (Unit)
        }
        9 -> {
            (
                t as Unit?
            )
            PolizzaConsentsEmailOtpFragment.Companion
            return (Unit)
        }
        10 -> {
            (
                t as String?
            )
            PolizzaConsentsViewModel.TAG
            // True for null, "" and whitespace-only text.
            return (t == null || t.isBlank())
        }
        11 -> {
            (
                t as Unit?
            )
            PolizzaDocumentsFragment.Companion
            return (Unit)
        }
        12 -> {
            (
                t as Boolean?
            )
            SinistroCaiFragment.INITIAL
            return (Unit)
        }
        13 -> {
            (
                t as Boolean?
            )
            SinistroDamagedPartsAFragment.DEFAULT_VALUE
            return (Unit)
        }
        14 -> {
            (
                t as Boolean?
            )
            SinistroInfoDriverFragment.Companion
            return (Unit)
        }
        15 -> {
            (
                t as LatLng?
            )
            SinistroMapFindLocationFragment.LOCATION_PERMISSIONS
            return (Unit)
        }
        16 -> {
            (
                t as PhotoItem?
            )
            SinistroSummaryAccidentPhotosFragment.TAG
            return (Unit)
        }
        17 -> {
            (
                t as String?
            )
            SinistroSummaryLicenseFragment.DEFAULT_INDEX
            return (Unit)
        }
        18 -> {
            (
                t as String?
            )
            SinistroWitnessSummaryFragment.ZERO
            return (Unit)
        }
        19 -> {
            (
                t as Unit?
            )
            TrafficOverVoiceNotificationsFragment.DEFAULT_VALUE
            return (Unit)
        }
        20 -> {
            (
                t as Unit?
            )
            TrafficOverVoiceResultFragment.TAG
            return (Unit)
        }
        else -> {
            (
                t as TrafficOverVoicePosition?
            )
            TrafficOverVoiceResultViewModel.DEFAULT_INDEX
            // Returns the position's latLng, or null when the position itself is null.
            return ((t?.latLng))
        }
        }
    }
}
