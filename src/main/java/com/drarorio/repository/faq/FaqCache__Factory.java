/*
 * Toothpick factory that builds FaqCache from three dependencies resolved in the scope it is
 * given. All annotation flags report false, so it declares no scoping, singleton or release
 * behaviour.
 */
package com.drarorio.repository.faq;

import com.dralafen.KeyValueStore;
import com.dralafen.TransactionHelper;
import com.drarorio.repository.internal.RepositoryDb;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FaqCache__Factory implements Factory<FaqCache> {
  @Override
  public FaqCache createInstance(Scope scope) {
    // getTargetScope hands back the same scope, so all three lookups use the caller's scope.
    scope = getTargetScope(scope);
    KeyValueStore keyValueStore = scope.getInstance(KeyValueStore.class);
    RepositoryDb repositoryDb = scope.getInstance(RepositoryDb.class);
    TransactionHelper transactionHelper = scope.getInstance(TransactionHelper.class);
    // The dependencies are passed in the order the FaqCache constructor expects: key-value store,
    // database, transaction helper.
    return new FaqCache(keyValueStore, repositoryDb, transactionHelper);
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
