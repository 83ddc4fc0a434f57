package com.galnotix;

import appcontext.ContextHolder;
import com.app.timing.Syncer;
import com.bridaren.sanitiser.ServiceClientProvider;
import com.bridaren.sync.JourneySyncer;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TelematicsCore__MemberInjector implements MemberInjector<TelematicsCore> {
  /**
   * Field names differ from the injected types: sessionMonitor gets a JourneySyncer and
   * journeyTracker a ServiceClientProvider, so match by type.
   */
  @Override public void inject(TelematicsCore target, Scope scope) {
    target.sessionMonitor = scope.getInstance(JourneySyncer.class);
    target.dataSync = scope.getInstance(ContextHolder.class);
    target.taskScheduler = scope.getInstance(Syncer.class);
    target.journeyTracker = scope.getInstance(ServiceClientProvider.class);
  }
}
