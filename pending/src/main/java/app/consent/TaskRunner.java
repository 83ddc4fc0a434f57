/*
 * Runs one of three jobs chosen by taskType, and casts target and payload to the types that job
 * expects. Type 0 initializes an AppHolder's components and then gives them AppMetadata. Type 1
 * reads the current session id from the session store and sends it, or null, to a receiver through
 * deliverSessionId. It sends null when the feature flag is off or analytics storage consent is
 * denied. Any other type finishes a sign-in from a SignInResult by storing an account accessor and
 * scopes, or by passing on a failure status.
 */
package app.consent;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.measurement.O5_2;
import com.google.android.gms.internal.measurement.P5_2;

import java.util.Set;

import E0.AppContextHolder;
import X3.ClientBuilder;
import Y3.SignInResult;
import app.shared.ConnectionStatus;
import z3.AccountAccessor;
import z3.AccountAccessorProxy;
import z3.AccountResponse;
import z3.Checks;

public final class TaskRunner implements Runnable {
    public final Object target;
    public final Object payload;

    /**
     * 0 and 1 select their own branches, and every other value, negative ones included, runs the
     * sign-in branch; a target or payload of the wrong type throws ClassCastException.
     */
    public final int taskType;

    public TaskRunner(int taskType, Object target, Object payload) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Object targetObject = target;
        Object payloadObject = payload;
        switch (taskType){
            case 0: {
                AppHolder holder = (AppHolder) targetObject;
                // The components are initialized before the metadata is set on them.
                holder.components.init();
                AppMetadata data = (AppMetadata)payloadObject;
                holder.components.setMetadata(data);
                return;
            }
            case 1:{
                // Reports the current session id, or null, to the receiver.
                AppContextHolder holder = (AnalyticsComponent) targetObject;
                ComponentWrapper wrapper = ((AppComponents) holder.components).wrapper;
                AppComponents.checkWrapper(wrapper);
                P5_2 flagState = (P5_2) O5_2.e.d.zza();
                // getClass() throws NullPointerException here if the fetched value is null.
                flagState.getClass();
                AppComponents app = (AppComponents) wrapper.components;
                if (app.flags.isEnabled(null, FeatureFlags.SESSION_ID_ENABLED)) {
                    SessionStore sessMgr = app.sessionStore;
                    AppComponents.checkNotNull(sessMgr);
                    // Only an explicit denial stops here, since isAllowed treats unknown consent
                    // as allowed.
                    if (!sessMgr.consentSettings().isAllowed(ConsentType.ANALYTICS_STORAGE)){
                        AppComponents.checkLogger(app.logger);
                        app.logger.warnings.log("Analytics storage consent denied; will not get session id");

                        deliverSessionId(null, (com.google.android.gms.internal.measurement.d0_2) payloadObject, holder);
                    } else {
                        AppComponents.checkNotNull(sessMgr);
                        app.metadata.getClass();
                        // An id is sent only when the session is not expired at the current time
                        // and its start value is nonzero; that start value itself is the id. Each
                        // other path ends in a single deliverSessionId call with null.
                        if (!sessMgr.isExpired(System.currentTimeMillis())) {
                            AppComponents.checkNotNull(sessMgr);
                            if (sessMgr.sessionStart.get() != 0) {
                                AppComponents.checkNotNull(sessMgr);
                                long id = sessMgr.sessionStart.get();
                                deliverSessionId(id, (com.google.android.gms.internal.measurement.d0_2) payloadObject, holder);
                                return;
                            }
                        }
                        deliverSessionId(null, (com.google.android.gms.internal.measurement.d0_2) payloadObject, holder);
                    }
                }
                else{
                    AppComponents.checkLogger(app.logger);
                    app.logger.warnings.log("getSessionId has been disabled.");
                    deliverSessionId(null, (com.google.android.gms.internal.measurement.d0_2) payloadObject, holder);
                }

                return;
            }
            default:{
                // Completes sign-in with the resolved account.
                ClientBuilder clientBuilder = com.google.android.gms.common.api.internal.Q_2.n;
                SignInResult rc = (SignInResult) payloadObject;
                ConnectionStatus conn = rc.status;
                com.google.android.gms.common.api.internal.Q_2 th = (com.google.android.gms.common.api.internal.Q_2) targetObject;
                // Two statuses are checked in turn: the sign-in status, then the status inside the
                // account response. A failure of either is passed to th.m.b, and th.f.g() is still
                // called before returning.
                if (conn.isSuccess()) {
                    AccountResponse response = rc.accountResponse;
                    Checks.checkNotNull(response);
                    ConnectionStatus accountStatus = response.status;
                    if (!accountStatus.isSuccess()) {
                        String msg = String.valueOf(accountStatus);
                        Exception e = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(msg), e);
                        th.m.b(accountStatus);
                        th.f.g();
                        return;
                    }
                    com.google.android.gms.common.api.internal.E_2 apiManager = th.m;
                    IBinder binder = response.binder;
                    AccountAccessor iface = null;
                    // A null binder leaves iface null, which leads to the error branch below.
                    if (binder != null) {
                        int transactionCode = AccountAccessor.Stub.TRANSACTION_CODE;
                        // Uses the in-process accessor if there is one, else wraps the binder in a proxy.
                        IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (local instanceof AccountAccessor) {
                            iface = (AccountAccessor) local;
                        } else {
                            iface = new AccountAccessorProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor");
                        }
                    }
                    apiManager.getClass();
                    Set scopes;
                    // The accessor and th.d must both be non-null. They are stored on the manager
                    // before the apiManager.e check, so they stay set even when that further call
                    // is skipped. Otherwise the problem is logged and a failure status goes to
                    // apiManager.b.
                    if (iface != null && (scopes = th.d) != null) {
                        apiManager.c = iface;
                        apiManager.d = scopes;
                        if (apiManager.e)
                            apiManager.a.o(iface, scopes);
                    }
                    else{
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        apiManager.b(new ConnectionStatus(4));
                    }
                } else
                    th.m.b(conn);

                // Reached after success and after an outer sign-in failure, so th.f.g() runs on
                // every path of this branch.
                th.f.g();
                return;
            }
        }
    }

    /**
     * A non-null id goes through the ReplySender, and a null goes straight to receiver.F0(null). A
     * RemoteException from that call is logged as an error and not rethrown, so run() completes
     * normally.
     */
    private void deliverSessionId(Long sessionId, com.google.android.gms.internal.measurement.d0_2 receiver, AppContextHolder holder) {
        AppComponents app = (AppComponents) holder.components;
        if (sessionId != null){
            ReplySender sender = app.replySender;
            AppComponents.checkNotNull(sender);
            sender.sendSessionId(receiver, sessionId);
        }
        else{
            try {
                receiver.F0(null);
            } catch (RemoteException e) {
                AppLogger logger = app.logger;
                AppComponents.checkLogger(logger);
                logger.errors.logWithArg(e, "getSessionId failed with exception");
            }

        }
    }
}
