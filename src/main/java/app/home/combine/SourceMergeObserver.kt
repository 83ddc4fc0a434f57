/*
 * On a change of any one source, reads the current values of all three sources and stores the
 * combiner's result in the mediator, so the result always reflects the latest triple.
 */
package app.home.combine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

/**
 * Recombines three sources into [result] (the third observer of combineThree). The former mode 1
 * (date comparison of SinistroWhereHappenedViewModel) stands in WhereHappenedDateObserver.
 */
class SourceMergeObserver : Function1<Any?, Unit> {
    /**
     * Set to 0 by the only constructor, so invoke always takes the combining branch.
     */
    private val mode: Int
    private val result: MediatorLiveData<Any?>
    private val combiner: Any
    private val primary: Any
    private val tertiary: Any
    private val secondary: Any

    constructor(
            result: MediatorLiveData<Any?>,
            combiner: (Any?, Any?, Any?) -> Any?,
            primary: LiveData<*>,
            tertiary: MutableLiveData<*>,
            secondary: LiveData<*>) {
        mode = 0
        this.result = result
        this.combiner = combiner
        this.primary = primary
        this.tertiary = tertiary
        this.secondary = secondary
    }

    /**
     * The delivered value is ignored; each source's current value is read instead, so a source
     * that has not emitted yet contributes null.
     */
    override operator fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val function = combiner as (Any?, Any?, Any?) -> Any?
                result.setValue(
                        function(
                                (primary as LiveData<*>).value,
                                (tertiary as MutableLiveData<*>).value,
                                (secondary as LiveData<*>).value
                        )
                )
            }
        }
    }
}
