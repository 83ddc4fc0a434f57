package app.home.combine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

/**
 * Perform combinations of two [LiveData] values using provided [combiner].
 *
 * @return `LiveData<R>` combined value based on two input [LiveData]s
 */
fun <A, B, R> LiveData<A>.combineTwo(liveData: LiveData<B>,
                                     combiner: (A, B) -> R): MediatorLiveData<R> {
    // MediatorLiveData only listens to its sources while result has an active observer. Nothing is
    // combined before that.
    val result = MediatorLiveData<R>()

    val liveDataA = this

    // Each observer gets every source, not only the one it is registered on, so it can read the
    // others.
    val sourceA = TwoSourceCombinerA(result, combiner, liveDataA, liveData)

    // One observer per source, so an emission from either source reaches result.
    result.addSource(liveDataA, app.home.combine.ObserverWrapper(sourceA))

    val sourceB = TwoSourceCombinerB(result, combiner, liveDataA, liveData)

    result.addSource(liveData, app.home.combine.ObserverWrapper(sourceB))
    return result
}

/**
 * Perform combinations of four [LiveData] values using provided [combiner].
 *
 * @return `LiveData<R>` combined value based on four input [LiveData]s
 */
fun <A, B, C, D, R> LiveData<A>.combineFour(
        liveData: LiveData<B>,
        liveData2: LiveData<C>,
        liveData3: LiveData<D>,
        combiner: (A, B, C, D) -> R): MediatorLiveData<R> {
    val result = MediatorLiveData<R>()

    val liveDataA = this

    // All four observers take the same arguments in the same order and differ only in the source
    // they are registered on.
    val sourceA = FourSourceCombinerA(result, combiner, liveDataA, liveData, liveData2, liveData3)
    result.addSource(liveDataA, app.home.combine.ObserverWrapper(sourceA))

    val sourceB = FourSourceCombinerB(result, combiner, liveDataA, liveData, liveData2, liveData3)
    result.addSource(liveData, app.home.combine.ObserverWrapper(sourceB))

    val sourceC = FourSourceCombinerC(result, combiner, liveDataA, liveData, liveData2, liveData3)
    result.addSource(liveData2, app.home.combine.ObserverWrapper(sourceC))

    val sourceD = FourSourceCombinerD(result, combiner, liveDataA, liveData, liveData2, liveData3)
    result.addSource(liveData3, app.home.combine.ObserverWrapper(sourceD))
    return result
}

/**
 * Perform combinations of seven [LiveData] values using provided [combiner].
 *
 * @return `LiveData<R>` combined value based on seven input [LiveData]s
 */
fun LiveData<*>.combineSeven(
        liveData: LiveData<*>,
        liveData2: MutableLiveData<*>,
        liveData3: MutableLiveData<*>,
        liveData4: LiveData<*>,
        liveData5: MutableLiveData<*>,
        liveData6: LiveData<*>,
        combiner: (Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?): MediatorLiveData<Any?> {
    // The inputs mix LiveData and MutableLiveData, and the combiner is untyped, so callers must cast each of
    // the seven values and the result themselves.
    val result = MediatorLiveData<Any?>()

    val liveDataA = this

    // All seven observers share the same nine arguments. Only the addSource target differs.
    val sourceA = SevenSourceCombinerA(
            result, combiner, liveDataA,
            liveData, liveData2, liveData3, liveData4, liveData5, liveData6
    )
    result.addSource(liveDataA, app.home.combine.ObserverWrapper(sourceA))

    val sourceB = SevenSourceCombinerB(
            result, combiner, liveDataA,
            liveData, liveData2, liveData3, liveData4, liveData5, liveData6
    )
    result.addSource(liveData, app.home.combine.ObserverWrapper(sourceB))

    val sourceC = SevenSourceCombinerC(
            result, combiner, liveDataA,
            liveData, liveData2, liveData3, liveData4, liveData5, liveData6
    )
    result.addSource(liveData2, app.home.combine.ObserverWrapper(sourceC))

    val sourceD = SevenSourceCombinerD(
            result, combiner, liveDataA,
            liveData, liveData2, liveData3, liveData4, liveData5, liveData6
    )
    result.addSource(liveData3, app.home.combine.ObserverWrapper(sourceD))

    val sourceE = SevenSourceCombinerE(
            result, combiner, liveDataA,
            liveData, liveData2, liveData3, liveData4, liveData5, liveData6
    )
    result.addSource(liveData4, app.home.combine.ObserverWrapper(sourceE))

    val sourceF = SevenSourceCombinerF(
            result, combiner, liveDataA,
            liveData, liveData2, liveData3, liveData4, liveData5, liveData6
    )
    result.addSource(liveData5, app.home.combine.ObserverWrapper(sourceF))

    val sourceG = SevenSourceCombinerG(
            result, combiner, liveDataA,
            liveData, liveData2, liveData3, liveData4, liveData5, liveData6
    )
    result.addSource(liveData6, app.home.combine.ObserverWrapper(sourceG))
    return result
}

/**
 * Perform combinations of three [LiveData] values using provided [combiner].
 *
 * @return `LiveData<R>` combined value based on three input [LiveData]s
 */
fun LiveData<*>.combineThree(
        liveData: MutableLiveData<*>,
        liveData2: LiveData<*>,
        combiner: (Any?, Any?, Any?) -> Any?): MediatorLiveData<Any?> {
    val result = MediatorLiveData<Any?>()

    val liveDataA: LiveData<*> = this

    val sourceA = ThreeSourceCombinerA(result, combiner, liveDataA, liveData, liveData2)

    result.addSource(liveDataA, app.home.combine.ObserverWrapper(sourceA))

    val sourceB = ThreeSourceCombinerB(result, combiner, liveDataA, liveData, liveData2)

    result.addSource(liveData, app.home.combine.ObserverWrapper(sourceB))

    // The constructor order is (primary, tertiary, secondary), so liveData lands in tertiary and
    // liveData2 in secondary. invoke reads them back as (this, liveData, liveData2), which matches
    // the combiner's parameter order.
    val sourceC = SourceMergeObserver(result, combiner, liveDataA, liveData, liveData2)

    result.addSource(liveData2, app.home.combine.ObserverWrapper(sourceC))
    return result
}

/** [combineTwo] called with the first source as an argument (the form most callers use). */
@JvmName("combineTwoOf")
fun <A, B, R> combineTwo(liveData: LiveData<A>, liveData2: LiveData<B>, combiner: (A, B) -> R): MediatorLiveData<R> =
        liveData.combineTwo(liveData2, combiner)

/** [combineThree] called with the first source as an argument. */
@Suppress("UNCHECKED_CAST")
fun <A, B, C, R> combineThree(liveData: LiveData<A>, liveData2: LiveData<B>, liveData3: LiveData<C>,
                              combiner: (A, B, C) -> R): MediatorLiveData<R> =
        liveData.combineThree(liveData2.asMutable(), liveData3) { a, b, c -> combiner(a as A, b as B, c as C) }
                as MediatorLiveData<R>

/** [combineFour] called with the first source as an argument. */
@JvmName("combineFourOf")
fun <A, B, C, D, R> combineFour(liveData: LiveData<A>, liveData2: LiveData<B>, liveData3: LiveData<C>,
                                liveData4: LiveData<D>, combiner: (A, B, C, D) -> R): MediatorLiveData<R> =
        liveData.combineFour(liveData2, liveData3, liveData4, combiner)

/** [combineSeven] called with the first source as an argument. */
@Suppress("UNCHECKED_CAST")
fun <R> combineSeven(liveData: LiveData<*>, liveData2: LiveData<*>, liveData3: LiveData<*>, liveData4: LiveData<*>,
                     liveData5: LiveData<*>, liveData6: LiveData<*>, liveData7: LiveData<*>,
                     combiner: (Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> R): MediatorLiveData<R> =
        liveData.combineSeven(liveData2, liveData3.asMutable(), liveData4.asMutable(), liveData5,
                liveData6.asMutable(), liveData7, combiner) as MediatorLiveData<R>

/** The sources the combiners read as MutableLiveData; a read-only one is followed through a mediator. */
private fun <T> LiveData<T>.asMutable(): MutableLiveData<T> =
        this as? MutableLiveData<T> ?: MediatorLiveData<T>().also { m -> m.addSource(this) { m.value = it } }
