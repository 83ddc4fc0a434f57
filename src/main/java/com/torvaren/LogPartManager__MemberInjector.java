package com.torvaren;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class LogPartManager__MemberInjector implements MemberInjector<LogPartManager> {
  /**
   * Each injection fills cydeToManager with a new CydeToManager, per that type's factory.
   */
  @Override public void inject(LogPartManager target, Scope scope) {
    target.setCydeToManager(scope.getInstance(CydeToManager.class));
  }
}
