package app.home.combine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import it.brirevio.sara.sinistro.SinistroWhereHappenedViewModel
import it.brirevio.sara.utils.DateFormatUtils
import kotlin.jvm.internal.Ref

/**
 * Mode 0 recombines three sources into [result]; mode 1 compares the emitted date
 * text with the one stored in a [SinistroWhereHappenedViewModel].
 */
class SourceMergeObserver : Function1<Any?, Unit> {
    /**
     * mode records which constructor filled the untyped fields below. invoke casts them back by
     * mode, so a field set by the other constructor throws.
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

    constructor(
        combiner: Ref.BooleanRef,
        model: SinistroWhereHappenedViewModel,
        result: MediatorLiveData<Any?>,
        secondary: Ref.BooleanRef,
        tertiary: Ref.BooleanRef) {
        mode = 1
        this.combiner = combiner
        this.primary = model
        this.result = result
        this.secondary = secondary
        this.tertiary = tertiary
    }

    override operator fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // The emitted value is ignored. Each emission reads the current value of all three
                // sources, and a source that has never been set gives null.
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
            else -> {
                // In mode 1 the emitted value must be a String, or the cast throws.
                val text = value as String
                val model = primary as SinistroWhereHappenedViewModel
                // The match flag is written into the shared ref before computeResult runs, so
                // other holders of that ref see the latest comparison.
                val equals = text == DateFormatUtils.formatDate(model.state.details.date)
                (combiner as Ref.BooleanRef).element = equals
                // The other two flags are read at emission time, not captured at construction.
                result.setValue(
                        model.computeResult(
                                equals,
                                (secondary as Ref.BooleanRef).element,
                                (tertiary as Ref.BooleanRef).element
                        )
                )
            }
        }
    }
}
