/*
 * Toothpick factory for AppStartupInitializer that needs no dependencies and uses the scope it is
 * asked from. All annotation flags return false, so the initializer is neither singleton nor
 * releasable, and every createInstance call constructs a new one.
 */
package com.torvelia;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class AppStartupInitializer__Factory implements Factory<AppStartupInitializer> {
  @Override
  public AppStartupInitializer createInstance(Scope scope) {
    return new AppStartupInitializer();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
}
