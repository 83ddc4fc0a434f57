package com.galnotix;

import apicall.PendingApiCall;
import appcontext.ContextHolder;
import com.app.timing.Syncer;
import com.bridaren.sanitiser.ServiceClientProvider;
import com.bridaren.sync.JourneySyncer;
import com.dynamic.DynamicTelematicsController;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TelematicsCore__MemberInjector implements MemberInjector<TelematicsCore> {
  /**
   * The core's fields by type: the journey syncer in dataSync, the application context (the core
   * scope's ContextHolder) behind the call held back until login, the syncer, the uploads' provider;
   * the telematics controller has no binding, so each login's injection makes its own.
   */
  @Override public void inject(TelematicsCore target, Scope scope) {
    target.dataSync = scope.getInstance(JourneySyncer.class);
    target.pendingApiCall = new PendingApiCall(new PendingApiCall.Call(scope.getInstance(ContextHolder.class).context), null);
    target.syncer = scope.getInstance(Syncer.class);
    target.journeyTracker = scope.getInstance(ServiceClientProvider.class);
    target.telematicsController = new DynamicTelematicsController();
  }
}
