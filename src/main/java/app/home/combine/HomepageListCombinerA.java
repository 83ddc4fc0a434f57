/*
 * Builds the homepage list from six LiveData sources and publishes it on a MediatorLiveData.
 * invoke disregards its argument, reads all six current values in field order and hands them to
 * the mapper's buildItems, so every update reflects the latest state of each source, whichever one
 * changed.
 */
package app.home.combine;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import it.brirevio.sara.homepage.HomeItemsMapper;

public final class HomepageListCombinerA implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {

    public final androidx.lifecycle.MediatorLiveData output;

    public final HomeItemsMapper combiner;

    public final LiveData source1;
    public final MutableLiveData source2;
    public final MutableLiveData source3;
    public final MutableLiveData source4;
    public final LiveData source5;
    public final MutableLiveData source6;


    public HomepageListCombinerA(androidx.lifecycle.MediatorLiveData output, HomeItemsMapper combiner, LiveData source1, MutableLiveData source2, MutableLiveData source3, MutableLiveData source4, LiveData source5, MutableLiveData source6) {
        this.output = output;
        this.combiner = combiner;
        this.source1 = source1;
        this.source2 = source2;
        this.source3 = source3;
        this.source4 = source4;
        this.source5 = source5;
        this.source6 = source6;
    }

    // Rebuilds the list from the current source values and publishes it
    @Override
    public final kotlin.Unit invoke(Object obj) {
        // Sources without a value yet yield null, so buildItems receives null in their positions.
        Object value1 = this.source1.getValue();
        Object value2 = this.source2.getValue();
        Object value3 = this.source3.getValue();
        Object value4 = this.source4.getValue();
        Object value5 = this.source5.getValue();
        Object value6 = this.source6.getValue();
        // The mapper is used as a Combiner6Function and its result as a List. If either cast
        // fails, a ClassCastException escapes from invoke and output keeps its previous value.
        List list = (List) ((app.functions.Combiner6Function) this.combiner).buildItems(value1, value2, value3, value4, value5, value6);
        // setValue must be called on the main thread, and it notifies observers even for an equal
        // list.
        this.output.setValue(list);
        return kotlin.Unit.INSTANCE;
    }
}
