/*
 * Toothpick factory that builds a GmsActivityDetector with its no-argument constructor and uses
 * the requesting scope unchanged. Every annotation flag returns false, so the object is not
 * scoped, singleton or releasable, and createInstance returns a new one on each call.
 */
package com.activity;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GmsActivityDetector__Factory implements Factory<GmsActivityDetector> {
  @Override
  public GmsActivityDetector createInstance(Scope scope) {
    return new GmsActivityDetector();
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
