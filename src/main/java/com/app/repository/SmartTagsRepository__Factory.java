/*
 * Toothpick factory that builds a new SmartTagsRepository from the KeyValueStore, RepositoryDb and
 * TransactionHelper bound in the scope it is handed. getTargetScope returns that scope unchanged,
 * so lookups happen in the caller's scope. Every annotation query answers false, so the class is
 * treated as unscoped and not kept as a singleton, and each createInstance call constructs a fresh
 * repository.
 */
package com.app.repository;

import com.dralafen.KeyValueStore;
import com.dralafen.TransactionHelper;
import com.drarorio.repository.internal.RepositoryDb;

import toothpick.Factory;
import toothpick.Scope;

public final class SmartTagsRepository__Factory implements Factory<SmartTagsRepository> {
    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public SmartTagsRepository createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        return new SmartTagsRepository(targetScope.getInstance(KeyValueStore.class), targetScope.getInstance(RepositoryDb.class), targetScope.getInstance(TransactionHelper.class));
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
