/*
 * Joins two LiveData sources through a Function2 into a MediatorLiveData. Every invoke disregards
 * its argument and fetches both current values, so the output reflects the latest state of each
 * source.
 */
package app.home.combine;

import androidx.lifecycle.LiveData;

public final class TwoSourceCombinerB implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {

    public final androidx.lifecycle.MediatorLiveData output;

    public final kotlin.jvm.functions.Function2 combiner;

    public final LiveData source1;
    public final LiveData source2;


    public TwoSourceCombinerB(androidx.lifecycle.MediatorLiveData output, kotlin.jvm.functions.Function2 combiner, LiveData source1, LiveData source2) {
        this.output = output;
        this.combiner = combiner;
        this.source1 = source1;
        this.source2 = source2;
    }

    // Recombines the current source values and publishes the result
    @Override
    public final kotlin.Unit invoke(Object obj) {
        // getValue returns null for a source never set, and that null is passed to the combiner.
        Object value1 = this.source1.getValue();
        Object value2 = this.source2.getValue();
        Object result = this.combiner.invoke(value1, value2);
        // Main-thread only, and observers are notified even when the value is unchanged.
        this.output.setValue(result);
        return kotlin.Unit.INSTANCE;
    }
}
