/*
 * Toothpick factory that builds a new ServiceConfigRepository from bindings in the scope it is
 * given, which getTargetScope returns unchanged. Every annotation query answers false, so the
 * repository is unscoped and is not held as a singleton.
 */
package com.app.session;

import com.dralafen.KeyValueStore;
import com.dralafen.TransactionHelper;

import toothpick.Factory;
import toothpick.Scope;

public final class ServiceConfigRepository__Factory implements Factory<ServiceConfigRepository> {
    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public ServiceConfigRepository createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // The scope must bind both KeyValueStores and TransactionHelper, in the
        // constructor's order.
        return new ServiceConfigRepository(targetScope.getInstance(KeyValueStore.class), targetScope.getInstance(com.zalneren.KeyValueStore.class), targetScope.getInstance(TransactionHelper.class));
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
