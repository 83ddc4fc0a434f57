package app.livedata

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData whose value is delivered only once after each [setValue] call.
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Set by [setValue] to tell that a new value still has to be delivered.
     */
    val pending = AtomicBoolean(false)

    final override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Log.d(TAG, "Multiple observers registered but only one will be notified of changes.")
        }
        // compareAndSet lets only the first observer that sees a value deliver it. Other
        // observers, and re-subscriptions, get nothing until the next setValue.
        super.observe(owner, Observer<T> { value ->
            if (pending.compareAndSet(true, false)) observer.onChanged(value)
        })
    }

    final override fun observeForever(observer: Observer<in T>) {
        super.observeForever(Observer<T> { value ->
            if (pending.compareAndSet(true, false)) observer.onChanged(value)
        })
    }

    final override fun setValue(value: T?) {
        // The flag is set before super.setValue so that observers notified from that call see it.
        pending.set(true)
        super.setValue(value)
    }

    companion object {

        private const val TAG = "SingleLiveEvent"
    }
}
