/*
 * Supplies one shared, stateless ComponentProvider. Its create call passes the container to the
 * Firebase analytics connector registrar's component lambda and returns whatever that builds.
 */
package app.analytics.bridge;

import app.listeners.ComponentContainer;
import app.listeners.ComponentProvider;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

public final class AnalyticsComponentFactory implements ComponentProvider {
    public static final AnalyticsComponentFactory instance = new AnalyticsComponentFactory();

    @Override // app.listeners.ComponentProvider
    public final Object create(ComponentContainer componentContainer) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(componentContainer);
    }
}
