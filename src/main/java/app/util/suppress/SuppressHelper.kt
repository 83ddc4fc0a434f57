/*
 * Marks one throwable as suppressed by another by calling Throwable.addSuppressed through
 * reflection. The lookup runs once, when the nested holder object is first used, and the call does
 * nothing if the method is not found.
 */
package app.util.suppress

import java.lang.reflect.Method

public open class SuppressHelper {

    // Looks up the suppression methods of Throwable reflectively, once.
    private object SuppressedMethodHolder {
        private fun findGetSuppressedMethod(): Method? {
            for (method in Throwable::class.java.methods) {
                if (method.name == "getSuppressed") {
                    return method
                }
            }
            return null
        }

        /**
         * Only the overload with exactly one Throwable parameter matches.
         */
        private fun findAddSuppressedMethod(): Method? {
            for (method in Throwable::class.java.methods) {
                if (method.name == "addSuppressed" &&
                    method.parameterTypes.size == 1 &&
                    method.parameterTypes[0] === Throwable::class.java
                ) {
                    return method
                }
            }
            return null
        }

        val addSuppressedMethod: Method? = findAddSuppressedMethod()

        private val getSuppressedMethod: Method? = findGetSuppressedMethod()
    }

    public open fun addSuppressed(cause: Throwable, exception: Throwable) {
        val addSuppressedMethod: Method? = SuppressedMethodHolder.addSuppressedMethod
        // The cause is the receiver, so exception is recorded on it; errors from the target method
        // surface wrapped in InvocationTargetException.
        addSuppressedMethod?.invoke(cause, exception)
    }
}
