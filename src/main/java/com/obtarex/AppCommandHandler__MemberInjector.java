/*
 * Injects two fields of an AppCommandHandler from the scope: the LocalDataSource binding into
 * repo, and the CoroutineScope bound under the name RepoCoroutineScope into repoCoroutineScope.
 */
package com.obtarex;

import app.journey2.LocalDataSource;
import kotlinx.coroutines.CoroutineScope;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class AppCommandHandler__MemberInjector implements MemberInjector<AppCommandHandler> {
  @Override public void inject(AppCommandHandler target, Scope scope) {
    target.repo = scope.getInstance(LocalDataSource.class);
    target.repoCoroutineScope = scope.getInstance(CoroutineScope.class, "RepoCoroutineScope");
  }
}
