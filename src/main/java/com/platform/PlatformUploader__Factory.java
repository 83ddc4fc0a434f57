/*
 * Toothpick factory that resolves a SyncDataSource from the requesting scope and passes it as the
 * only constructor argument of a new PlatformUploader. The target scope is left as given and every
 * annotation flag is false, so each createInstance call builds a fresh uploader.
 */
package com.platform;

import toothpick.Factory;
import toothpick.Scope;

import app.journey2.SyncDataSource;

@SuppressWarnings("unchecked")
public final class PlatformUploader__Factory implements Factory<PlatformUploader> {
  @Override
  public PlatformUploader createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The local is named remoteJourneyDataSource, but the binding injected is the SyncDataSource
    // class.
    SyncDataSource remoteJourneyDataSource = targetScope.getInstance(SyncDataSource.class);
    return new PlatformUploader(remoteJourneyDataSource);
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
