/*
 * Keeps an ordered list of authentication providers and picks the first one that has credentials.
 * The core provider is added unless an SDK provider already leads the list.
 */
package app.api;

import logging.Logger2;

import java.util.ArrayList;
import java.util.List;

import client.AuthenticationProvider;
import com.core.CoreAuthProvider;
import flo.sdk.auth.SdkAuthProvider;

public class ProviderChain {
    public final List<AuthenticationProvider> providers;
    public AuthenticationProvider selectedProvider;

    public ProviderChain(List<AuthenticationProvider> providers) {

        // Ensure the core authentication provider is included in the list
        if (providers != null
                && providers.size() > 0
                && providers.get(0) instanceof SdkAuthProvider) {
            // When the first entry is an SDK provider, the core provider is left out entirely.
            Logger2.info("CoreApi", "Refusing to add CoreAuthenticationProvider - SdkAuthenticationProvider replaces it");
        } else {
            if (providers == null) {
                // A null list is replaced with a new one so the core provider can still be added,
                // which makes it the only entry.
                providers = new ArrayList<>();
            }
            // The core provider is appended to the caller's own list, not a copy, so it goes last
            // and every passed-in provider is tried ahead of it.
            providers.add(new CoreAuthProvider());
        }

        // Select a provider
        selectedProvider = providers.get(0);
        // The list is never empty here, so get(0) is a fallback that holds when no provider has
        // credentials.
        for (AuthenticationProvider provider : providers) {
            if (provider.hasCredentials()) {
                selectedProvider = provider;
                break;
            }
        }

        // The field refers to the same list the caller passed in, with any addition made above.
        this.providers = providers;
    }

    /**
     * Loop providers
     */
    public final boolean selectProvider() {
        // Scans in list order; when no provider has credentials it returns false and leaves the
        // previous selection as it was.
        for (AuthenticationProvider authProvider : providers) {
            if (authProvider.hasCredentials()) {
                selectedProvider = authProvider;
                return true;
            }
        }
        return false;
    }
}
