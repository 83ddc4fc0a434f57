/*
 * Builds the fixed client settings shared by API calls: the core it came from, a user agent string
 * made from that core's settings provider, package name and app version, and a serializer looked
 * up through ScopeUtils.
 */
package app.api;

import java.security.InvalidParameterException;
import java.util.Locale;

import client.ClientConfig;
import com.galnotix.TelematicsCore;
import app.util2.ScopeUtils;
import serialization.Serializer;

public class ApiClientConfig implements ClientConfig {
    public final Serializer serializer;
    public final TelematicsCore core;
    public final String userAgent;

    public ApiClientConfig(TelematicsCore telematicsCore) {
        // Store core
        core = telematicsCore;

        // Preconditions
        if (core == null) {
            // The check runs after the field is assigned but before core is dereferenced, so a
            // null core fails here and not with a NullPointerException further down.
            throw new InvalidParameterException("Null core");
        }

        // Generate user agent string
        String versionInfo = core.getAppVersion();
        if (core.getTelematicsContext().getUsesApiKey()) {
            versionInfo = "SDK:2.8.0.0|APP:" + versionInfo;
        }
        // Locale.ROOT keeps the formatting the same on every device locale; for a provider named
        // X, package pkg and version 1.0 the result is "A/X/pkg/1.0".
        this.userAgent = String.format(
                Locale.ROOT,
                "A/%s/%s/%s",
                core.getSettingsProvider().name(),
                core.getPackageName(),
                versionInfo
        );

        // Inject serializer
        serializer = ScopeUtils.getInstanceSafely(Serializer.class);
    }
}
