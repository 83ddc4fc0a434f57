package com.torvaren;

import checks.InjectionChecks;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CollectorBase__MemberInjector implements MemberInjector {
  /**
   * The target is checked first; injectBase then receives null rather than the target.
   */
  @Override public void inject(Object target, Scope scope) {
    InjectionChecks.check(target);
    injectBase(null, scope);
  }

  public void injectBase(CollectorBase target, Scope scope) {
    CydeToManager instance = scope.getInstance(CydeToManager.class);
    throw null;
  }
}
