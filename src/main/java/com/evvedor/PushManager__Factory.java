/*
 * Tells the toothpick injector how to build a PushManager: each createInstance call returns a new
 * one, the target scope is whatever scope is passed in, and every annotation flag is false, so the
 * factory asks for no scoping, singleton or releasable handling.
 */
package com.evvedor;

import toothpick.Factory;
import toothpick.Scope;

/** Factory class for com.evvedor.PushManager */
public final class PushManager__Factory implements Factory<PushManager> {

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public PushManager createInstance(Scope scope) {
    return new PushManager();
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
  public boolean hasScopeAnnotation() {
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
