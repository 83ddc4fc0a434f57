package it.brirevio.sara.alert

import androidx.lifecycle.MutableLiveData
import it.brirevio.sara.appointment.AppointmentItem
import kotlin.jvm.internal.Ref
import java.io.Serializable

// branch 0: text field flag, other branches: time slot label
class AlertFieldCallback : (Any?) -> Unit {
    /**
     * Only 0 selects the text-field branch; every other index builds a time-slot label.
     */
    private val branch: Int
    private val target: MutableLiveData<*>
    private val second: Serializable?
    private val first: Serializable?

    constructor(first: Serializable?, liveData: MutableLiveData<*>, second: Serializable?, index: Int) {
        this.branch = index
        this.first = first
        this.target = liveData
        this.second = second
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val isBlank: Boolean
        when (this.branch) {
            0 -> {
                // The shared flag is written before the combined value is emitted, so the emitted
                // value is true only when both fields are filled.
                val text = value as String?
                isBlank = text == null || text.isEmpty()
                (this.first as Ref.BooleanRef).element = !isBlank
                (target as MutableLiveData<Boolean>).setValue((this.second as Ref.BooleanRef).element && !isBlank)
            }

            else -> {
                // The value must be a non-null AppointmentItem. Here the other reference's text comes
                // first and the slot label follows the dot.
                val label: String = (value as AppointmentItem).timeItem.label ?: ""
                (first as Ref.ObjectRef<String?>).element = label
                (target as MutableLiveData<String>).setValue(
                    (this.second as Ref.ObjectRef<String?>).element + " · " + label
                )
            }
        }
    }
}
