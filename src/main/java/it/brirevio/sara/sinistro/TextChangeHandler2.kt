/*
 * Records whether text is non-empty and publishes true only when the enabled flag is also set.
 */
package it.brirevio.sara.sinistro

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref

class TextChangeHandler2(private val hasTextRef: Ref.BooleanRef,
private val result: MutableLiveData<Boolean>,
private val enabledRef: Ref.BooleanRef
) : (String?) -> Unit
{
    override operator fun invoke(text: String?) {
        // A null text counts as empty.
        hasTextRef.element = 0 != (text?.length ?: 0)
        result.value = enabledRef.element && (text?.length ?: 0) > 0
    }
}
