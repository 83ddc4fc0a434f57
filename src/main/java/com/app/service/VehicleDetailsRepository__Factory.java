/*
 * Toothpick factory that constructs a VehicleDetailsRepository from instances looked up in the
 * scope it receives. Because getTargetScope hands that scope back untouched, lookups happen in the
 * caller's scope and not in a parent one. All five annotation queries report false, so Toothpick
 * keeps no shared instance and each request gets a new repository.
 */
package com.app.service;

import com.dralafen.KeyValueStore;
import com.dralafen.TransactionHelper;
import com.store.VehicleDetailsStore;

import toothpick.Factory;
import toothpick.Scope;

public final class VehicleDetailsRepository__Factory implements Factory<VehicleDetailsRepository> {
    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public VehicleDetailsRepository createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // The scope must bind KeyValueStore, VehicleDetailsStore and TransactionHelper for this
        // constructor.
        return new VehicleDetailsRepository(targetScope.getInstance(KeyValueStore.class), targetScope.getInstance(VehicleDetailsStore.class), targetScope.getInstance(TransactionHelper.class));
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
