package app.reason

import android.widget.TextView
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.ListenerUtil
import app.databinding.AppointmentReasonBinding2
import it.brirevio.sara.R

/**
 * Binding adapter of the appointment reason field: keeps one ReasonTextWatcher on the view, the
 * one built from the latest view model holder and inverse listener.
 */
object TextBindingAdapter {
    @JvmStatic
    fun setTextWatcher(view: TextView, holder: AppointmentReasonBinding2.ViewModelHolder?, listener: InverseBindingListener?) {
        val watcher = ReasonTextWatcher(holder, listener)
        val old = ListenerUtil.trackListener(view, watcher, R.id.textWatcher)
        if (old != null) view.removeTextChangedListener(old)
        view.addTextChangedListener(watcher)
    }
}
