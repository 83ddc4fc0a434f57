// Stand-in for the Didomi consent SDK's callback type (io.didomi.sdk.functionalinterfaces.DidomiCallable).
package io.didomi.sdk.functionalinterfaces

import io.didomi.sdk.exceptions.DidomiNotReadyException

fun interface DidomiCallable {
    @Throws(DidomiNotReadyException::class)
    fun call()
}
