/*
 * Toothpick member injector for PauseSyncer: fills its pauseRepo field with the StatisticsSource
 * bound in the given scope.
 */
package com.app.injection;

import app.journey2.StatisticsSource;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PauseSyncer__MemberInjector implements MemberInjector<PauseSyncer> {
    @Override // toothpick.MemberInjector
    public void inject(PauseSyncer pauseSyncer, Scope scope) {
        pauseSyncer.pauseRepo = scope.getInstance(StatisticsSource.class);
    }
}
