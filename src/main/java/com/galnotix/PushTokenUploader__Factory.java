/*
 * Toothpick factory that builds a PushTokenUploader from the ResultProvider and WakeUpHandler
 * bound in the given scope. It declares no scope, singleton or releasable annotations.
 */
package com.galnotix;

import app.wakeup.WakeUpHandler;
import com.app.di.ResultProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class PushTokenUploader__Factory implements Factory<PushTokenUploader> {
  @Override
  public PushTokenUploader createInstance(Scope registryScope) {
    // The target scope is the scope passed in, so both dependencies are looked up there. Because
    // every annotation flag is false, each call returns a new uploader.
    Scope scope = getTargetScope(registryScope);
    ResultProvider coreApi = scope.getInstance(ResultProvider.class);
    WakeUpHandler wakeUpManager = scope.getInstance(WakeUpHandler.class);
    PushTokenUploader pushTokenUploader = new PushTokenUploader(coreApi, wakeUpManager);
    return pushTokenUploader;
  }

  @Override
  public Scope getTargetScope(Scope registryScope) {
    return registryScope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
