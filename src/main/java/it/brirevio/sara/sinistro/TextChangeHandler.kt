/*
 * Handles text changes for a claim form field by writing its own check into a shared flag and
 * pushing a derived value into the given LiveData. The public constructors fix the mode. The
 * private one stores the arguments, and its source slot holds a third flag in mode 0 or the view
 * model in mode 1.
 */
package it.brirevio.sara.sinistro

import androidx.lifecycle.MutableLiveData
import it.brirevio.sara.utils.DateFormatUtils
import kotlin.jvm.internal.Ref.BooleanRef

class TextChangeHandler private constructor(mode: Int, hasText: BooleanRef, resultLiveData: MutableLiveData<Any>, firstFieldValid: BooleanRef, secondFieldValid: BooleanRef, model: Any?) : (String?) -> Unit {
    private val mode: Int
    private val flag: BooleanRef
    private val liveData: MutableLiveData<Any>
    private val firstFlag: BooleanRef
    private val secondFlag: BooleanRef
    private val source: Any?

    constructor(
        hasText: BooleanRef,
        resultLiveData: MutableLiveData<Any>,
        firstFieldValid: BooleanRef,
        secondFieldValid: BooleanRef,
        thirdFieldValid: BooleanRef
    ) : this(0, hasText, resultLiveData, firstFieldValid, secondFieldValid, thirdFieldValid)

    /**
     * In mode 1 the view model goes into source, so the handler can read the claim date and ask
     * for the error message.
     */
    constructor(
        hasText: BooleanRef,
        model: SinistroWhereHappenedViewModel,
        resultLiveData: MutableLiveData<Any>,
        firstFieldValid: BooleanRef,
        secondFieldValid: BooleanRef
    ) : this(1, hasText, resultLiveData, firstFieldValid, secondFieldValid, model)

    override fun invoke(text: String?) {
        // mode 0 checks that the text is not empty, mode 1 compares it with the stored claim date
        when (mode) {
            0 -> {
                flag.element = !text.isNullOrEmpty()
                liveData.value =
                    firstFlag.element && secondFlag.element && (source as BooleanRef).element && !text.isNullOrEmpty()
            }
            else -> {
                source as SinistroWhereHappenedViewModel
                // In this mode text must not be null. The flag is true only on an exact string
                // match with the formatted time.
                flag.element = text!! == DateFormatUtils.formatHourAndMinute(
                    source.sinistroRepository.claimForm.dataAvvenimento
                )
                liveData.value = source.errorMessageFor(firstFlag.element, flag.element, secondFlag.element)
            }
        }
    }

    init {
        this.mode = mode
        flag = hasText
        liveData = resultLiveData
        firstFlag = firstFieldValid
        secondFlag = secondFieldValid
        source = model
    }
}
