/*
 * Toothpick factory that builds a JourneyListSyncer. createInstance resolves the target scope,
 * takes a RemoteDataSource and then a SecurePreferences from it, and passes both to the
 * constructor in that order. Every annotation query returns false, so the factory reports no
 * scope, singleton or releasable marking for this binding.
 */
package com.bridaren.sync;

import com.core.SecurePreferences;

import app.journey2.RemoteDataSource;

import toothpick.Factory;
import toothpick.Scope;

public final class JourneyListSyncer__Factory implements Factory<JourneyListSyncer> {
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public JourneyListSyncer createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so both dependencies come from the scope the
    // caller passed in.
    Scope targetScope = getTargetScope(scope);
    RemoteDataSource remoteDataSource = targetScope.getInstance(RemoteDataSource.class);
    SecurePreferences securePreferences = targetScope.getInstance(SecurePreferences.class);
    return new JourneyListSyncer(
            remoteDataSource
            , securePreferences
            );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
