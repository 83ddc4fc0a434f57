package observers

import androidx.lifecycle.Observer

/**
 * Shared observer; [kind] picks the caller (kind 13). It only keeps its LiveData active: the
 * value is not used.
 */
class LiveDataConsumer(private val kind: Int) : (Any?) -> Unit, Observer<Any?> {
    override fun invoke(p1: Any?) {
    }

    override fun onChanged(value: Any?) {
        invoke(value)
    }
}
