/*
 * Toothpick member injector for StuckJourneySyncer: assigns journeys from the scope's
 * RemoteDataSource binding and details from its EntryStore binding, both looked up each time
 * inject is called.
 */
package com.app.injection;

import app.journey2.EntryStore;
import app.journey2.RemoteDataSource;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class StuckJourneySyncer__MemberInjector implements MemberInjector<StuckJourneySyncer> {
    @Override // toothpick.MemberInjector
    public void inject(StuckJourneySyncer stuckJourneySyncer, Scope scope) {
        stuckJourneySyncer.journeys = scope.getInstance(RemoteDataSource.class);
        stuckJourneySyncer.details = scope.getInstance(EntryStore.class);
    }
}
