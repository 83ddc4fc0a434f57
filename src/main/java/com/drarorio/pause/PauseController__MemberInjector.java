/*
 * Toothpick member injector that fills a PauseController's two fields from the scope: pauseRepo
 * gets the StatisticsSource binding, coroutineScope the named CoroutineScope binding.
 */
package com.drarorio.pause;

import kotlinx.coroutines.CoroutineScope;

import toothpick.MemberInjector;
import toothpick.Scope;

import app.journey2.StatisticsSource;

public final class PauseController__MemberInjector implements MemberInjector<PauseController> {
  /**
   * Uses the CoroutineScope bound as "coreBackgroundCoroutineScope", the same one
   * CydeToManager receives.
   */
  @Override public void inject(PauseController target, Scope scope) {
    target.pauseRepo = scope.getInstance(StatisticsSource.class);
    target.coroutineScope = scope.getInstance(CoroutineScope.class, "coreBackgroundCoroutineScope");
  }
}
