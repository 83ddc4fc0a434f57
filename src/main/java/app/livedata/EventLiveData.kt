package app.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData for one-time events. [postEmpty] delivers an empty event
 * (a `null` value) to the observers.
 */
class EventLiveData<T> : MutableLiveData<T> {

    /**
     * Tells the observers whether the current value is an empty event from [postEmpty].
     */
    val dispatchPending = AtomicBoolean(false)

    /**
     * Set by [postEmpty] and consumed by the next [setValue] call.
     */
    val pending = AtomicBoolean(false)

    constructor() : super()

    /**
     * Creates [EventLiveData] initialized with the given `value`.
     *
     * @param value initial value
     */
    constructor(value: T) : super(value)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // A null value reaches the observer only when dispatchPending marks it as a postEmpty
        // event. A plain setValue(null) is dropped.
        val onChanged: (T) -> Unit = { value ->
            if (value != null || dispatchPending.get()) observer.onChanged(value)
        }
        super.observe(owner, Observer(onChanged))
    }

    override fun observeForever(observer: Observer<in T>) {
        val onChanged: (T) -> Unit = { value ->
            if (value != null || dispatchPending.get()) observer.onChanged(value)
        }
        super.observeForever(Observer(onChanged))
    }

    override fun setValue(value: T?) {
        // the value is an empty event only when postEmpty requested it
        dispatchPending.set(pending.getAndSet(false))
        super.setValue(value)
    }

    /**
     * Sends an empty event (a `null` value) to the observers.
     */
    fun postEmpty() {
        // Must be set before setValue, which reads and resets it.
        pending.set(true)
        setValue(null)
    }

    /**
     * Empties the event when a session or a screen ends, without delivering anything: an observer
     * that comes later (the start's readiness and error combiners) gets no stale or empty event.
     */
    fun emitEmpty() = clear()

    /** Empties the event without delivering anything, as [emitEmpty]. */
    fun reset() = clear()

    /** Empties the event without delivering anything, as [emitEmpty]. */
    fun emptyEvent() = clear()

    /**
     * Forgets the current value without delivering anything (a plain null is not dispatched), so
     * a later observer does not receive a stale event.
     */
    fun clear() {
        setValue(null)
    }
}
