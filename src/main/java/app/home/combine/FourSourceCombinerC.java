/*
 * Feeds four LiveData sources through a Function4 into one MediatorLiveData. The argument to
 * invoke is never read; each call rereads all four sources, so the output tracks their current
 * state rather than the triggering change.
 */
package app.home.combine;

import androidx.lifecycle.LiveData;

public final class FourSourceCombinerC implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {

    public final androidx.lifecycle.MediatorLiveData output;

    public final kotlin.jvm.functions.Function4 combiner;

    public final LiveData source1;
    public final LiveData source2;
    public final LiveData source3;
    public final LiveData source4;


    public FourSourceCombinerC(androidx.lifecycle.MediatorLiveData output, kotlin.jvm.functions.Function4 combiner, LiveData source1, LiveData source2, LiveData source3, LiveData source4) {
        this.output = output;
        this.combiner = combiner;
        this.source1 = source1;
        this.source2 = source2;
        this.source3 = source3;
        this.source4 = source4;
    }

    // Recombines the current source values and publishes the result
    @Override
    public final kotlin.Unit invoke(Object obj) {
        // A source that has not been given a value yet yields null, so any of the combiner's four
        // arguments can be null.
        Object value1 = this.source1.getValue();
        Object value2 = this.source2.getValue();
        Object value3 = this.source3.getValue();
        Object value4 = this.source4.getValue();
        Object result = this.combiner.invoke(value1, value2, value3, value4);
        // setValue must run on the main thread and notifies active observers even when the
        // combined value is unchanged.
        this.output.setValue(result);
        return kotlin.Unit.INSTANCE;
    }
}
