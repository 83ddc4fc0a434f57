/*
 * Toothpick factory that creates a ScoreFeedbackRepository from the com.dralafen KeyValueStore,
 * the RepositoryDb and the TransactionHelper found in the scope it is given, passing them to the
 * constructor in that order. The target scope is the incoming scope unchanged, every annotation
 * check answers false, and createInstance builds a new repository on every call.
 */
package com.calnevel.repository;


import com.dralafen.TransactionHelper;
import com.drarorio.repository.internal.RepositoryDb;

import toothpick.Factory;
import toothpick.Scope;

public final class ScoreFeedbackRepository__Factory implements Factory<ScoreFeedbackRepository> {
  @Override
  public ScoreFeedbackRepository createInstance(Scope scope) {
    Scope targetScope = this.getTargetScope(scope);
    com.dralafen.KeyValueStore scoreService = targetScope.getInstance(com.dralafen.KeyValueStore.class);
    RepositoryDb repositoryDb = targetScope.getInstance(RepositoryDb.class);
    TransactionHelper transactionHelper = targetScope.getInstance(TransactionHelper.class);
    return new ScoreFeedbackRepository(scoreService, repositoryDb, transactionHelper);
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
