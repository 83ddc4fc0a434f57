package app.home.combine

import androidx.lifecycle.MediatorLiveData
import it.brirevio.sara.sinistro.SinistroWhereHappenedViewModel
import it.brirevio.sara.utils.DateFormatUtils
import kotlin.jvm.internal.Ref

/**
 * Was mode 1 of [SourceMergeObserver]: compares the emitted date text with the one stored in a
 * [SinistroWhereHappenedViewModel].
 */
class WhereHappenedDateObserver(
        private val combiner: Ref.BooleanRef,
        private val primary: SinistroWhereHappenedViewModel,
        private val result: MediatorLiveData<Any?>,
        private val secondary: Ref.BooleanRef,
        private val tertiary: Ref.BooleanRef) : Function1<Any?, Unit> {

    override operator fun invoke(value: Any?) {
        // The emitted value must be a String, or the cast throws.
        val text = value as String
        val model = primary
        // The match flag is written into the shared ref before computeResult runs, so
        // other holders of that ref see the latest comparison.
        val equals = text == DateFormatUtils.formatDate(model.state.details.date)
        combiner.element = equals
        // The other two flags are read at emission time, not captured at construction.
        result.setValue(
                model.computeResult(
                        equals,
                        secondary.element,
                        tertiary.element
                )
        )
    }
}
