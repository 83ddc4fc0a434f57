/*
 * Toothpick member injector for ListenerBase: inject checks the target with TargetValidator, casts
 * it and passes it with the scope to injectDependencies, which looks up a WakeUpHandler in that
 * scope.
 */
package com.listeners;

import inject.TargetValidator;

import app.wakeup.WakeUpHandler;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ListenerBase__MemberInjector implements MemberInjector {
  @Override
  public void inject(Object target, Scope scope) {
    TargetValidator.validate(target);
    this.injectDependencies((ListenerBase) target, scope);
  }

  public void injectDependencies(ListenerBase target, Scope scope) {
      WakeUpHandler wakeUpHandler = scope.getInstance(WakeUpHandler.class);
      // the instance is never stored; injection always ends in a NullPointerException
      throw null;
  }
}
