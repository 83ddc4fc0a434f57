/*
 * Toothpick factory that builds a JourneyListSyncHandler from four dependencies resolved in the
 * scope it is given. Every flag method returns false and createInstance calls the constructor each
 * time, so each call constructs a new handler.
 */
package com.bridaren;

import com.dralafen.TransactionHelper;
import com.zalneren.KeyValueStore;
import com.drarorio.repository.internal.RepositoryDb;
import app.journey2.EntryStore;

import toothpick.Factory;
import toothpick.Scope;

public final class JourneyListSyncHandler__Factory implements Factory<JourneyListSyncHandler> {
    @Override // toothpick.Factory
    public JourneyListSyncHandler createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        return new JourneyListSyncHandler(
                targetScope.getInstance(RepositoryDb.class),
                targetScope.getInstance(TransactionHelper.class),
                targetScope.getInstance(EntryStore.class),
                targetScope.getInstance(KeyValueStore.class)
        );
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Dependencies are resolved in the caller's scope itself, with no move to a parent or
        // annotated scope.
        return scope;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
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
    public boolean hasSingletonAnnotation() {
        return false;
    }
}
