/*
 * Toothpick factory that builds a FeedbackDbHolder by taking the RepositoryDb instance from the
 * scope it is given and passing it to the constructor. The target scope is the incoming one
 * unchanged, and every annotation check answers false; createInstance builds a new holder on each
 * call.
 */
package com.calnevel.repository;

import com.drarorio.repository.internal.RepositoryDb;

import toothpick.Factory;
import toothpick.Scope;

public final class FeedbackDbHolder__Factory implements Factory<FeedbackDbHolder> {
  @Override
  public FeedbackDbHolder createInstance(Scope scope) {
    scope = getTargetScope(scope);
    RepositoryDb repositoryDb = scope.getInstance(RepositoryDb.class);
    return new FeedbackDbHolder(repositoryDb);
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
