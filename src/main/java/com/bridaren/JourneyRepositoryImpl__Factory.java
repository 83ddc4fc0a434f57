/*
 * Toothpick factory that builds a JourneyRepositoryImpl from the database, transaction helper,
 * statistics source and a JourneyListSyncHandler, all looked up in the scope it is given.
 * createInstance constructs a new repository on each call, and every flag method returns false.
 */
package com.bridaren;

import com.dralafen.TransactionHelper;
import com.drarorio.repository.internal.RepositoryDb;
import app.journey2.StatisticsSource;

import toothpick.Factory;
import toothpick.Scope;

public final class JourneyRepositoryImpl__Factory implements Factory<JourneyRepositoryImpl> {
    @Override // toothpick.Factory
    public JourneyRepositoryImpl createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // The sync handler is itself requested from the scope, so that scope must also be able to
        // provide a JourneyListSyncHandler.
        return new JourneyRepositoryImpl(
                targetScope.getInstance(RepositoryDb.class),
                targetScope.getInstance(TransactionHelper.class),
                targetScope.getInstance(StatisticsSource.class),
                targetScope.getInstance(JourneyListSyncHandler.class)
        );
    }

    @Override
    public Scope getTargetScope(Scope scope) {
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
