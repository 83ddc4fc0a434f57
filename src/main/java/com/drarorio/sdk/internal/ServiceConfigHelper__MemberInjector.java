/*
 * Toothpick member injector giving a ServiceConfigHelper the scope's LocalDataSource and the
 * CoroutineScope bound as "RepoCoroutineScope", not the "coreBackgroundCoroutineScope" binding
 * other injectors here use.
 */
package com.drarorio.sdk.internal;

import app.journey2.LocalDataSource;

import kotlinx.coroutines.CoroutineScope;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ServiceConfigHelper__MemberInjector implements MemberInjector<ServiceConfigHelper> {
  @Override public void inject(ServiceConfigHelper target, Scope scope) {
    target.repo = scope.getInstance(LocalDataSource.class);
    target.repoCoroutineScope = scope.getInstance(CoroutineScope.class, "RepoCoroutineScope");
  }
}
