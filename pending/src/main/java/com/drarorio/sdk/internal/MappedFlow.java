/*
 * Adapts a source Flow: collecting it collects the source through a
 * DataManager$getObservableJourneyList$$inlined$map$1$2 wrapped around the downstream collector.
 */
package com.drarorio.sdk.internal;

import lang.Unit;

import coroutines.Continuation2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    public final Flow source;

    public MappedFlow(Flow flow) {
        this.source = flow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation2 continuation) {
        Object collect = this.source.collect(new DataManager$getObservableJourneyList$$inlined$map$1$2(flowCollector), continuation);
        // The suspension marker is passed back unchanged so the caller suspends; any other result
        // means collection finished and becomes Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
