/*
 * Gathers many one-argument lambdas in one class, with kind choosing the body, for both direct
 * calls and LiveData observation. Some branches just pass through or test their argument, and
 * others also write a debug log. The onChanged method forwards to invoke and drops the result, so
 * as an observer only the logging branches have any visible effect.
 */
package it.brirevio.sara.appointment

import android.util.Log
import androidx.lifecycle.Observer
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementListViewModel
import it.brirevio.sara.guidobene.GuidoBeneMovementDetailViewModel
import it.brirevio.sara.homepage.HomeFeatureCard
import it.brirevio.sara.network.model.response.GuidoBeneMovementDetailBody
import it.brirevio.sara.ruotalibera.RuotaLiberaMovementsFragment

class AppointmentLogLambdaDispatcher(val kind: Int) : Function1<Any?, Any?>, Observer<Any?> {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> Unit

        // A nullable Boolean is passed through unchanged, and a non-Boolean argument fails the
        // cast.
        1 -> p1 as Boolean?

        2 -> (p1 as AppointmentItem?)?.timeItem?.label

        3 -> Unit

        4 -> {
            val nextPageId = p1 as Int?
            Log.d(DistrazioneGuidaMovementListViewModel.TAG, "nextPageId: $nextPageId")
            // The id is returned unchanged after logging, so the log does not alter the value.
            nextPageId
        }

        5 -> Unit

        6 -> {
            val body = p1 as GuidoBeneMovementDetailBody?
            Log.d(GuidoBeneMovementDetailViewModel.TAG, "response: $body")
            body
        }

        7 -> Unit

        8 -> !((p1 as HomeFeatureCard?)?.description.isNullOrBlank())

        // This is an exact string comparison, so null or any other status gives false.
        9 -> (p1 as String?) == "BIOMETRIC_STATUS_ENABLED"

        10 -> Unit

        11 -> Unit

        12 -> Unit

        13 -> Unit

        14 -> {
            val idBene = p1 as String?
            Log.d(RuotaLiberaMovementsFragment.TAG, "observeData idBene: $idBene")
            // Unlike kinds 4 and 6, this branch returns Unit after logging instead of its input.
            Unit
        }

        15 -> p1 as Boolean?

        16 -> Unit

        17 -> Unit

        18 -> Unit

        19 -> Unit

        else -> Unit
    }

    override fun onChanged(value: Any?) {
        invoke(value)
    }
}
