/*
 * Toothpick factory for RepositoryManager that calls the no-argument constructor and keeps the
 * requesting scope. Because every annotation flag is false, no instance is cached or scoped, and
 * each createInstance call returns a new manager.
 */
package com.repository.manager;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class RepositoryManager__Factory implements Factory<RepositoryManager> {
  @Override
  public RepositoryManager createInstance(Scope scope) {
    return new RepositoryManager();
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
