/*
 * Toothpick factory creating a new Syncer from the Context, a named CoroutineScope and the
 * WakeUpHandler bound in the caller's scope. getTargetScope leaves the scope unchanged, and all
 * annotation queries answer false, so the Syncer is neither scoped nor shared.
 */
package com.app.timing;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

import toothpick.Factory;
import toothpick.Scope;

import app.wakeup.WakeUpHandler;

public final class Syncer__Factory implements Factory<Syncer> {
    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public Syncer createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // The CoroutineScope must be the binding named coreBackgroundCoroutineScope; an unnamed
        // CoroutineScope binding does not satisfy it.
        return new Syncer(targetScope.getInstance(Context.class), targetScope.getInstance(CoroutineScope.class, "coreBackgroundCoroutineScope"), targetScope.getInstance(WakeUpHandler.class));
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }
}
