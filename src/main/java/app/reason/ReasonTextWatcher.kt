/*
 * TextWatcher that keeps a character counter for the appointment reason in the view model and
 * tells data binding about each edit.
 */
package app.reason

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.databinding.InverseBindingListener
import app.databinding.AppointmentReasonBinding2
import it.brirevio.sara.appointment.AppointmentReasonViewModel

class ReasonTextWatcher(
    val holder: AppointmentReasonBinding2.ViewModelHolder?,
    val callback: InverseBindingListener?
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (holder != null) {
            val viewModel = holder.viewModel
            Log.d(AppointmentReasonViewModel.TAG, "onTextChanged $s")
            // postValue delivers the text later on the main thread. For 12 characters the counter
            // reads "12 / " followed by MAX_LENGTH, and empty text clears it.
            viewModel.errorText.postValue(
                if (s.isNotEmpty()) {
                    "${s.length} / ${AppointmentReasonViewModel.MAX_LENGTH}"
                } else ""
            )
        }
        // This runs even when holder is null, so two-way binding still picks up the new text.
        callback?.onChange()
    }

    override fun afterTextChanged(p0: Editable?) {
    }
}
