/*
 * Toothpick member injector for CollectorBase; injection runs through injectBase, which resolves a
 * CydeToManager from the given scope, a new one per request under that type's factory.
 */
package com.torvaren;

import checks.InjectionChecks;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CollectorBase__MemberInjector implements MemberInjector {
  /**
   * The target is checked first, then passed on to injectBase.
   */
  @Override public void inject(Object target, Scope scope) {
    InjectionChecks.check(target);
    injectBase((CollectorBase) target, scope);
  }

  public void injectBase(CollectorBase target, Scope scope) {
    CydeToManager instance = scope.getInstance(CydeToManager.class);
    throw null;
  }
}
