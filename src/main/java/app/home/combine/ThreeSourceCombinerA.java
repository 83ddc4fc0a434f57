/*
 * Feeds a MediatorLiveData with the combiner's result over the current values of three LiveData
 * sources; as a Function1 it can serve as the change callback for each source.
 */
package app.home.combine;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Recombines three sources into one result. The argument is ignored, so every call re-reads all
 * three sources.
 */
public final class ThreeSourceCombinerA implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {

    public final MediatorLiveData output;

    public final kotlin.jvm.functions.Function3 combiner;

    public final LiveData source1;
    public final MutableLiveData source2;
    public final LiveData source3;

    public ThreeSourceCombinerA(MediatorLiveData output, kotlin.jvm.functions.Function3 combiner, LiveData source1, MutableLiveData source2, LiveData source3) {
        this.output = output;
        this.combiner = combiner;
        this.source1 = source1;
        this.source2 = source2;
        this.source3 = source3;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        // A source that was never set gives null, so the combiner must accept nulls;
        // MediatorLiveData.setValue must run on the main thread, so this call must too.
        this.output.setValue(this.combiner.invoke(this.source1.getValue(), this.source2.getValue(), this.source3.getValue()));
        return kotlin.Unit.INSTANCE;
    }
}
