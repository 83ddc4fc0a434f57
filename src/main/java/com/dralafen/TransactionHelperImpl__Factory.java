/*
 * Toothpick factory that builds TransactionHelperImpl, which has no dependencies, so the scope
 * passed in is never read.
 */
package com.dralafen;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransactionHelperImpl__Factory implements Factory<TransactionHelperImpl> {
  @Override
  public TransactionHelperImpl createInstance(Scope scope) {
    return new TransactionHelperImpl();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the given scope unchanged; nothing is looked up in it.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Every annotation flag is false, so this factory declares no scope, singleton or releasable
    // binding.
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
