/*
 * Toothpick factory that builds a JourneySanitiser from three dependencies resolved in the
 * requesting scope: a JourneyRecorder, a RemoteDataSource and a SyncDataSource, passed to the
 * constructor in that order. getTargetScope returns the given scope unchanged, so bindings come
 * from wherever the request was made. Every annotation flag is false, so createInstance builds a
 * new sanitiser on every call.
 */
package com.bridaren.sanitiser;

import com.repository.manager.JourneyRecorder;

import app.journey2.RemoteDataSource;
import app.journey2.SyncDataSource;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class JourneySanitiser__Factory implements Factory<JourneySanitiser> {
  @Override
  public JourneySanitiser createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    JourneyRecorder journeyRecorder = targetScope.getInstance(JourneyRecorder.class);
    RemoteDataSource remoteJourneyCoordinatesDataSource = targetScope.getInstance(RemoteDataSource.class);
    SyncDataSource syncDataSource = targetScope.getInstance(SyncDataSource.class);
    return new JourneySanitiser(journeyRecorder, remoteJourneyCoordinatesDataSource, syncDataSource);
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
