/*
 * Wraps a one-argument function as a LiveData observer that forwards each value to it. Equality
 * and hash follow the wrapped function, so two wrappers of one function count as the same
 * observer.
 */
package app.home.combine

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverWrapper(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function
}
