/*
 * Toothpick factory that builds CydeToRepo. It pulls the database and the transaction helper from
 * the scope it is given, and reports no scope, singleton or releasable annotation.
 */
package com.cydeto;

import com.dralafen.TransactionHelper;
import com.drarorio.repository.internal.RepositoryDb;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CydeToRepo__Factory implements Factory<CydeToRepo> {
  // Builds a CydeToRepo. RepositoryDb and TransactionHelper are resolved from the same scope,
  // in constructor order.
  @Override
  public CydeToRepo createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so both lookups use the caller's scope.
    scope = getTargetScope(scope);
    RepositoryDb repositoryDb = scope.getInstance(RepositoryDb.class);
    TransactionHelper transactionHelper = scope.getInstance(TransactionHelper.class);
    return new CydeToRepo(repositoryDb, transactionHelper);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  // Each annotation flag below returns false, so the factory declares no scoping or release
  // behaviour.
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
