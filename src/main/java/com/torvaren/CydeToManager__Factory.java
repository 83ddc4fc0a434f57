/*
 * Toothpick factory for CydeToManager, passing its constructor a RemoteDataSource, a
 * SyncDataSource and the CoroutineScope bound as "coreBackgroundCoroutineScope", in that order.
 */
package com.torvaren;

import kotlinx.coroutines.CoroutineScope;

import toothpick.Factory;
import toothpick.Scope;

import app.journey2.RemoteDataSource;
import app.journey2.SyncDataSource;

/**
 * Builds a new CydeToManager for each request in the requesting scope. Every has* flag is
 * false, so no singleton or releasable caching applies.
 */
public final class CydeToManager__Factory implements Factory<CydeToManager> {
  @Override
  public CydeToManager createInstance(Scope scope) {
    // getTargetScope returns the requesting scope itself, so all three dependencies resolve from
    // it.
    Scope targetScope = getTargetScope(scope);
    RemoteDataSource param0 = targetScope.getInstance(RemoteDataSource.class);
    SyncDataSource param1 = targetScope.getInstance(SyncDataSource.class);
    // The same named scope PauseController receives through its injector.
    CoroutineScope param2 = targetScope.getInstance(CoroutineScope.class, "coreBackgroundCoroutineScope");
    return new CydeToManager(param0, param1, param2);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
