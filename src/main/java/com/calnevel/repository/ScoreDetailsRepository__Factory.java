/*
 * Toothpick factory that builds a ScoreDetailsRepository from three instances resolved in the
 * scope it receives: a com.dralafen KeyValueStore, a com.zalneren KeyValueStore and a
 * TransactionHelper, passed to the constructor in that order. Every annotation check answers
 * false, and createInstance constructs a new repository each time.
 */
package com.calnevel.repository;


import com.dralafen.TransactionHelper;
import com.zalneren.KeyValueStore;

import toothpick.Factory;
import toothpick.Scope;

public final class ScoreDetailsRepository__Factory implements Factory<ScoreDetailsRepository> {
  @Override
  public ScoreDetailsRepository createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The two KeyValueStore types share a simple name, so this one is fully qualified.
    com.dralafen.KeyValueStore scoreService = scope.getInstance(com.dralafen.KeyValueStore.class);
    KeyValueStore keyValueStore = scope.getInstance(KeyValueStore.class);
    TransactionHelper transactionHelper = scope.getInstance(TransactionHelper.class);
    return new ScoreDetailsRepository(scoreService, keyValueStore, transactionHelper);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
