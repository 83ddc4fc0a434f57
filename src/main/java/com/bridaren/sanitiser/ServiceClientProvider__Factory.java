/*
 * Toothpick factory that builds a ServiceClientProvider from eight dependencies resolved in the
 * requesting scope: a WakeUpHandler, the Context, a BackgroundGovernor, SecurePreferences, a
 * JourneySanitiser, a RemoteDataSource, a SyncDataSource and a CoroutineScope. The arguments are
 * passed in the order the constructor declares them. The target scope stays as given and all
 * annotation flags are false, so each call yields a new provider.
 */
package com.bridaren.sanitiser;

import android.content.Context;

import app.wakeup.WakeUpHandler;
import app.background.BackgroundGovernor;
import app.journey2.RemoteDataSource;
import app.journey2.SyncDataSource;
import com.core.SecurePreferences;

import kotlinx.coroutines.CoroutineScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ServiceClientProvider__Factory implements Factory<ServiceClientProvider> {
  @Override
  public ServiceClientProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    WakeUpHandler wakeUpHandler = targetScope.getInstance(WakeUpHandler.class);
    Context appContext = targetScope.getInstance(Context.class);
    BackgroundGovernor backgroundGovernor = targetScope.getInstance(BackgroundGovernor.class);
    SecurePreferences securePreferences = targetScope.getInstance(SecurePreferences.class);
    // The sanitiser is itself assembled from the same scope, so the recorder and data-source
    // bindings it needs must also be available here.
    JourneySanitiser journeySanitiser = targetScope.getInstance(JourneySanitiser.class);
    RemoteDataSource remoteJourneyCoordinatesDataSource = targetScope.getInstance(RemoteDataSource.class);
    SyncDataSource syncDataSource = targetScope.getInstance(SyncDataSource.class);
    // Looked up by the name "coreBackgroundCoroutineScope", so the scope needs a CoroutineScope
    // bound under exactly that name. An unnamed binding does not satisfy this lookup.
    CoroutineScope coreBackgroundCoroutineScope = targetScope.getInstance(CoroutineScope.class, "coreBackgroundCoroutineScope");
    return new ServiceClientProvider(wakeUpHandler, appContext, backgroundGovernor, securePreferences, journeySanitiser, remoteJourneyCoordinatesDataSource, syncDataSource, coreBackgroundCoroutineScope);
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
