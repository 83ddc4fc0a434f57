/*
 * Toothpick factory for JourneySyncer that reports no scope, singleton or releasable marking and
 * builds each instance from the scope it is given. createInstance fetches seven dependencies from
 * that scope, from Context through RemoteDataSource to a named CoroutineScope, and passes them to
 * the constructor in the order of its parameters.
 */
package com.bridaren.sync;

import android.content.Context;

import com.bridaren.sanitiser.ServiceClientProvider;
import com.core.SecurePreferences;

import kotlinx.coroutines.CoroutineScope;

import app.wakeup.WakeUpHandler;
import app.background.BackgroundGovernor;
import app.journey2.RemoteDataSource;

import toothpick.Factory;
import toothpick.Scope;

public final class JourneySyncer__Factory implements Factory<JourneySyncer> {
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public JourneySyncer createInstance(Scope scope) {
    // Dependencies resolve in the caller's scope because getTargetScope returns it unchanged.
    Scope targetScope = getTargetScope(scope);
    Context context = targetScope.getInstance(Context.class);
    SecurePreferences securePreferences = targetScope.getInstance(SecurePreferences.class);
    WakeUpHandler wakeUpHandler = targetScope.getInstance(WakeUpHandler.class);
    BackgroundGovernor backgroundGovernor = targetScope.getInstance(BackgroundGovernor.class);
    ServiceClientProvider serviceClientProvider = targetScope.getInstance(ServiceClientProvider.class);
    RemoteDataSource remoteDataSource = targetScope.getInstance(RemoteDataSource.class);
    // This lookup is by the name coreBackgroundCoroutineScope, so a binding under that name must
    // exist; an unnamed CoroutineScope binding does not satisfy it.
    CoroutineScope coreBackgroundCoroutineScope = targetScope.getInstance(CoroutineScope.class, "coreBackgroundCoroutineScope");
    return new JourneySyncer(
            context
            , securePreferences
            , wakeUpHandler
            , backgroundGovernor
            , serviceClientProvider
            , remoteDataSource
            , coreBackgroundCoroutineScope
            );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
