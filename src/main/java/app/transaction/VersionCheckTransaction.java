/*
 * Asks the service API for version details of the running Android build and applies the answer to
 * uploads. execute fills a by-version request from the semantic version, build number, language
 * and device. It then calls getVersionDetails with the token when authenticated is true, or
 * getVersionDetailsWithNoAuth with scopeId otherwise, and requiresAuth reports the same flag.
 * onSuccess wraps the response in VersionData and persists it, then disables uploads when an
 * upgrade is forced and enables them otherwise. onError only logs, and each step of onSuccess
 * catches and logs its own failure so the next step still runs.
 */
package app.transaction;

import app.api.ApiManager;
import app.api.ApiService;
import transaction.BaseTransaction;
import app.bytes.ManagerHolder;
import logging.Logger2;
import app.version.VersionCheckCallback;
import app.version.VersionData;
import app.version.VersionManager;

import apiclient.ServiceConfigClient;
import apiclient.ThriftServiceClientBase;

import com.drarorio.api.v3.definition.data.Platform;
import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
import com.drarorio.api.v3.definition.exceptions.InvalidParameterException;
import com.drarorio.api.v3.definition.exceptions.UnavailableException;
import com.drarorio.api.v3.definition.services.ByVersionIdentifier;
import com.drarorio.api.v3.definition.services.CombinedVersionIdentifier;
import com.drarorio.api.v3.definition.services.ServiceApi;
import com.drarorio.api.v3.definition.services.VersionDetailsRequestType;
import com.drarorio.api.v3.definition.services.VersionDetailsResponse;
import com.drarorio.api.v3.definition.services.VersionIdentifier;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;

public class VersionCheckTransaction extends BaseTransaction {
    /**
     * May be null, which makes onSuccess do nothing beyond logging; otherwise it must be a
     * VersionCheckCallback whose holder's manager is a VersionManager.
     */
    public final VersionCheckListener listener;
    public final int buildNumber;
    public final String languageCode;
    public final String deviceId;
    public final String semanticVersion;
    public final String scopeId;
    /**
     * Chooses between the authenticated and the no-auth call in execute, and is returned by
     * requiresAuth.
     */
    public final boolean authenticated;

    public VersionCheckTransaction(VersionCheckListener listener, int buildNumber, String semanticVersion, String deviceId, String languageCode, String scopeId, boolean isAuthenticated) {
        super(ApiService.SERVICE_API, "getVersionDetailsWithNoAuth");
        this.listener = listener;
        this.buildNumber = buildNumber;
        this.languageCode = languageCode;
        this.deviceId = deviceId;
        this.semanticVersion = semanticVersion;
        this.scopeId = scopeId;
        this.authenticated = isAuthenticated;
    }

    @Override
    public final Object execute(String authenticationToken, ThriftServiceClientBase serviceClient) {
        try {
            // The client passed in must be a ServiceConfigClient, or the cast throws before any
            // request is built.
            ServiceConfigClient client = (ServiceConfigClient) serviceClient;
            ByVersionIdentifier byVersionIdentifier = new ByVersionIdentifier();
            byVersionIdentifier.setPlatform(Platform.ANDROID);
            byVersionIdentifier.setLanguageCode(this.languageCode);
            byVersionIdentifier.setDeviceIdentifier(this.deviceId);
            byVersionIdentifier.setAppIdentifier("default");
            int tempBuild = this.buildNumber;
            String tempSem = this.semanticVersion;
            ApiManager.log(2, "Dc/VersionCheckTransaction", "Current versions: '" + tempSem + "', " + tempBuild);
            // A null semantic version aborts with a TException before anything is sent; the build
            // number has no such check.
            if (tempSem == null) {
                throw new TException("Invalid semantic version");
            }
            // For example, version "2.3.1" and build 412 become one combined identifier that
            // carries both values.
            byVersionIdentifier.setVersionIdentifier(VersionIdentifier.forCombinedVersionIdentifier(new CombinedVersionIdentifier(tempSem, tempBuild)));
            VersionDetailsRequestType req = VersionDetailsRequestType.forByVersionIdentifier(byVersionIdentifier);
            // The authenticated path sends the token, while the other path sends scopeId and no
            // token.
            if (this.authenticated) {
                ServiceApi.getVersionDetails_args detailsArgs = new ServiceApi.getVersionDetails_args();
                detailsArgs.authenticationToken = authenticationToken;
                detailsArgs.request = req;
                client.sendBase("getVersionDetails", detailsArgs);
                ServiceApi.getVersionDetails_result detailsResult = new ServiceApi.getVersionDetails_result();
                client.receiveBase(detailsResult, "getVersionDetails");
                if (detailsResult.isSetSuccess()) {
                    return detailsResult.success;
                }
                // Declared exceptions are checked in the order authentication, invalid parameter,
                // unavailable, which differs from the order used in HeartbeatTransaction.
                AuthenticationException ae = detailsResult.ae;
                if (ae != null) {
                    throw ae;
                }
                InvalidParameterException ipe = detailsResult.ipe;
                if (ipe != null) {
                    throw ipe;
                }
                UnavailableException ue = detailsResult.ue;
                if (ue != null) {
                    throw ue;
                }
                throw new TApplicationException(5, "getVersionDetails failed: unknown result");
            }
            // The no-auth reply has no authentication exception to check, only invalid parameter
            // and unavailable.
            ServiceApi.getVersionDetailsWithNoAuth_args noAuthArgs = new ServiceApi.getVersionDetailsWithNoAuth_args();
            noAuthArgs.scopeId = this.scopeId;
            noAuthArgs.request = req;
            client.sendBase("getVersionDetailsWithNoAuth", noAuthArgs);
            ServiceApi.getVersionDetailsWithNoAuth_result noAuthResult = new ServiceApi.getVersionDetailsWithNoAuth_result();
            client.receiveBase(noAuthResult, "getVersionDetailsWithNoAuth");
            if (noAuthResult.isSetSuccess()) {
                return noAuthResult.success;
            }
            InvalidParameterException ipe = noAuthResult.ipe;
            if (ipe != null) {
                throw ipe;
            }
            UnavailableException ue = noAuthResult.ue;
            if (ue != null) {
                throw ue;
            }
            throw new TApplicationException(5, "getVersionDetailsWithNoAuth failed: unknown result");
        } catch (Throwable thrown) {
            // Checked Thrift exceptions leave execute as they are, without a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean requiresAuth() {
        return this.authenticated;
    }

    @Override
    public final void onSuccess(Object o) {
        // The cast holds because both branches of execute return the reply's success value.
        VersionDetailsResponse response = (VersionDetailsResponse) o;
        ApiManager.log(2, "Dc/VersionCheckTransaction", "VersionCheckResult " + response.toString());
        if (this.listener != null) {
            VersionCheckCallback callback = (VersionCheckCallback) this.listener;
            VersionData versionData = new VersionData(response);
            ManagerHolder holder = callback.holder;
            // Responses without present data are not persisted and leave the upload setting
            // unchanged.
            if (versionData.present) {
                VersionManager manager = (VersionManager) holder.manager;
                try {
                    // A persist failure is logged, and the upload step below still runs.
                    VersionData.persistVersionData(manager.application, versionData);
                } catch (Exception e) {
                    Logger2.error("FloVersionManager", "Failed to persist response", e);
                }
                boolean updateRequired = versionData.forceUpgrade;
                if (updateRequired || versionData.deprecated) {
                    try {
                        manager.application.getContext();
                    } catch (Exception e) {
                        Logger2.log(4, 4, "FloVersionManager", "issue raising local notification for version check", e);
                    }
                }
                try {
                    // Only forceUpgrade disables uploads; a version that is deprecated but not
                    // forced has its uploads re-enabled.
                    if (updateRequired) {
                        manager.application.getUploadManager().disableUploads();
                    } else {
                        manager.application.getUploadManager().enableUploads();
                    }
                } catch (Exception e) {
                    Logger2.error("FloVersionManager", "Failed to manage uploads ", e);
                }
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        ApiManager.logException(6, "Dc/VersionCheckTransaction", "Error checking version", e);
        if (this.listener != null) {
            // Throwables that are not Exceptions are replaced by a new TException because the
            // warning call takes an Exception.
            if (e instanceof Exception) {
                Logger2.warn("FloVersionManager", "Background version status check failed", (Exception) e);
            } else {
                Logger2.warn("FloVersionManager", "Background version status check failed", new TException("VersionCheckError"));
            }
        }
    }

    // Rethrows checked Thrift exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable propagates unchanged; the method never returns, and
        // its return type only lets callers write throw.
        throw (T) thrown;
    }

    /**
     * Empty marker type; onSuccess casts it to VersionCheckCallback to reach its holder.
     */
    public interface VersionCheckListener {

    }
}
