/*
 * Toothpick factory creating a new VehicleApiClient with the TransactionHelper bound in the
 * caller's scope. getTargetScope returns the scope unchanged, and each annotation query answers
 * false, so no scope, singleton or releasable handling applies and every createInstance call
 * builds a fresh client.
 */
package com.app.service;

import com.dralafen.TransactionHelper;

import toothpick.Factory;
import toothpick.Scope;

public final class VehicleApiClient__Factory implements Factory<VehicleApiClient> {
    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public VehicleApiClient createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        return new VehicleApiClient(targetScope.getInstance(TransactionHelper.class));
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
