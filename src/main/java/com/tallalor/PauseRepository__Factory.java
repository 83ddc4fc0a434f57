/*
 * Toothpick factory that builds a PauseRepository from the RepositoryDb and TransactionHelper
 * found in the requesting scope. Every annotation check returns false, so the result is unscoped
 * and not a singleton, and each createInstance call builds a new repository.
 */
package com.tallalor;

import com.dralafen.TransactionHelper;
import com.drarorio.repository.internal.RepositoryDb;

import toothpick.Factory;
import toothpick.Scope;

public final class PauseRepository__Factory implements Factory<PauseRepository> {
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

    @Override
    public PauseRepository createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        PauseRepository pauseRepository = new PauseRepository(targetScope.getInstance(RepositoryDb.class), targetScope.getInstance(TransactionHelper.class));
        return pauseRepository;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Returns the given scope unchanged, so dependencies resolve from the scope that made the
        // request.
        return scope;
    }
}
