package it.brirevio.sara.alert

import android.Manifest
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import it.brirevio.sara.appointment.AppointmentAgenciesMapFragment

/**
 * Shared observer of screen events; [kind] picks the caller and [target] is its fragment.
 * Kind 1 (agencies map, location asked): asks for the location permissions, whose result moves
 * the map. Kinds 5 and 10 (appointment summary alert, driving score dismiss): the screen is left
 * through the activity's back handling; kind 5 first shows a refused booking's message and forgets it.
 */
class CaseObserverFunction(private val target: Any, private val kind: Int) : (Any?) -> Unit, Observer<Any?> {
    override fun invoke(p1: Any?) {
        when (kind) {
            1 -> (target as AppointmentAgenciesMapFragment).permissionLauncher.launch(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            )
            5 -> {
                // A refused booking says why (the esito's message is the page's to show) as it leaves; the answer is
                // then forgotten, so the summary of the next pick sends that pick.
                (p1 as? it.brirevio.sara.network.model.response.EsitoDTO)?.takeUnless { app.storage.ResponseHelper.isEsitoOk(it) }?.descrizione?.let {
                    (target as it.brirevio.sara.appointment.AppointmentSummaryFragment).relatedViewModel.liveEventManager.errorMessage.value = it
                }
                (target as it.brirevio.sara.appointment.AppointmentSummaryFragment).relatedViewModel.appointmentRepository.createAppointmentResult.clear()
                (target as Fragment).requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            else -> (target as Fragment).requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onChanged(value: Any?) {
        invoke(value)
    }
}
