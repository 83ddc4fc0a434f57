package it.brirevio.sara.appointment

import androidx.fragment.app.Fragment

import it.brirevio.sara.carroattrezzi.CarroattrezziMonitorMapFragment
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestFindLocationFragment
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestWhereHappenedFragment
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementListFragment
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaScore
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaScoreViewModel
import it.brirevio.sara.homepage.HomePageViewModel
import it.brirevio.sara.more.AppointmentsFragment
import it.brirevio.sara.more.NotificationListFragment
import it.brirevio.sara.more.ProfileViewModel
import it.brirevio.sara.network.model.response.TrajectoriesDTO
import it.brirevio.sara.polizze.PolizzaConsentsEmailOtpFragment
import it.brirevio.sara.sarapass.SarapassToChargeFragment
import it.brirevio.sara.services.TopDocumentsFragment
import it.brirevio.sara.sinistro.SinistroInjuredFragment
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceFindLocationFragment
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceResultViewModel
import it.brirevio.sara.utils.calendar.MyCalendarView

/**
 * Shared function object: [selector] picks the branch, and each branch reads a static
 * member of the class it serves before returning its result.
 */
class AppointmentFragmentCallback(
    val selector: Int
) : (Any?) -> Any? {

    /**
     * Each branch first casts t to the type its caller passes; a value of another type fails the
     * cast, and only branch 2 also rejects null.
     */
    override fun invoke(t: Any?): Any? {
        // Any selector outside 0..14 lands in the else branch, which treats t as a
        // TrajectoriesDTO.
        when (this.selector) {
        0 -> {
            (
                t as MyCalendarView.DayItem?
            )
            // Branches that return Unit only check the argument type and read the static member;
            // they produce no value.
            AppointmentEditDateFragment.TAG
            return Unit
        }
        1 -> {
            (
                t as Unit?
            )
            CarroattrezziMonitorMapFragment.TAG
            return Unit
        }
        2 -> {
            (
                t as Fragment
            )
            // The cast is non-nullable here, so a null argument fails, unlike every other branch.
            CarroattrezziRequestFindLocationFragment.DEFAULT_CODE
            return Unit
        }
        3 -> {
            (
                t as Unit?
            )
            CarroattrezziRequestWhereHappenedFragment.LOCATION_PERMISSIONS
            return Unit
        }
        4 -> {
            (
                t as Unit?
            )
            DistrazioneGuidaMovementListFragment.INITIAL_INDEX
            return Unit
        }
        5 -> {
            (
                t as DistrazioneGuidaScore?
            )
            DistrazioneGuidaScoreViewModel.TAG
            // True only for a non-null score whose stats value is strictly above zero. For
            // example, 0.0 gives false and 0.5 gives true.
            return (t !== null && (t.getScore() > 0.0))
        }
        6 -> {
            (
                t as String?
            )
            HomePageViewModel.TAG
            // Passes the string through unchanged, null included.
            return (t)
        }
        7 -> {
            (
                t as String?
            )
            AppointmentsFragment.Companion
            return (Unit)
        }
        8 -> {
            (
                t as Unit?
            )
            NotificationListFragment.INITIAL_STATE
            return (Unit)
        }
        9 -> {
            (
                t as String?
            )
            ProfileViewModel.TAG
            // True for null, "" and whitespace-only text such as "  ", and false otherwise.
            return (t == null || t.isBlank())
        }
        10 -> {
            (
                t as Unit?
            )
            PolizzaConsentsEmailOtpFragment.Companion
            return (Unit)
        }
        11 -> {
            (
                t as Unit?
            )
            SarapassToChargeFragment.Companion
            return (Unit)
        }
        12 -> {
            (
                t as Unit?
            )
            TopDocumentsFragment.DEFAULT_INDEX
            return (Unit)
        }
        13 -> {
            (
                t as Boolean?
            )
            SinistroInjuredFragment.NO_SELECTION
            return (Unit)
        }
        14 -> {
            (
                t as Unit?
            )
            TrafficOverVoiceFindLocationFragment.Companion
            return (Unit)
        }
        else -> {
            (
                t as TrajectoriesDTO?
            )
            TrafficOverVoiceResultViewModel.DEFAULT_INDEX
            // Returns the trajectories unchanged, or null when t is null.
            return (t)
        }
        }
    }
}
