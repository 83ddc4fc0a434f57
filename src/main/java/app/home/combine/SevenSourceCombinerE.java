/*
 * Merges seven LiveData sources into a MediatorLiveData with a Function7. Each invoke ignores its
 * argument and rereads all seven sources, passing them in field order, so the combiner's
 * parameters must follow source1 to source7 and the output depends only on current values.
 */
package app.home.combine;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class SevenSourceCombinerE implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {

    public final androidx.lifecycle.MediatorLiveData output;

    public final kotlin.jvm.functions.Function7 combiner;

    public final LiveData source1;
    public final LiveData source2;
    public final MutableLiveData source3;
    public final MutableLiveData source4;
    public final LiveData source5;
    public final MutableLiveData source6;
    public final LiveData source7;


    public SevenSourceCombinerE(androidx.lifecycle.MediatorLiveData output, kotlin.jvm.functions.Function7 combiner, LiveData source1, LiveData source2, MutableLiveData source3, MutableLiveData source4, LiveData source5, MutableLiveData source6, LiveData source7) {
        this.output = output;
        this.combiner = combiner;
        this.source1 = source1;
        this.source2 = source2;
        this.source3 = source3;
        this.source4 = source4;
        this.source5 = source5;
        this.source6 = source6;
        this.source7 = source7;
    }

    // Recombines the current source values and publishes the result
    @Override
    public final kotlin.Unit invoke(Object obj) {
        // Any source that has not been given a value returns null, so nulls can reach the combiner
        // in any position.
        Object value1 = this.source1.getValue();
        Object value2 = this.source2.getValue();
        Object value3 = this.source3.getValue();
        Object value4 = this.source4.getValue();
        Object value5 = this.source5.getValue();
        Object value6 = this.source6.getValue();
        Object value7 = this.source7.getValue();
        // Arguments go in constructor order. Reordering the sources changes which value each
        // combiner parameter receives.
        Object result = this.combiner.invoke(value1, value2, value3, value4, value5, value6, value7);
        // Main-thread only, per LiveData.setValue. Observers are notified even for a result equal
        // to the previous one.
        this.output.setValue(result);
        return kotlin.Unit.INSTANCE;
    }
}
