/*
 * Builds a service-level component beneath the application component. service() records the
 * service, and build() returns a ServiceInjectorImpl over the application component.
 */
package it.brirevio.sara;

import android.app.Service;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/** Builds the service component (ServiceInjectorImpl) of the application component. */
public final class ServiceCBuilder implements ServiceComponentBuilder {
    private final SingletonComponentImpl singletonComponent;
    private Service service;

    public ServiceCBuilder(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ServiceCBuilder service(Service service) {
        this.service = service;
        return this;
    }

    @Override
    public ServiceComponent build() {
        // Calling build() before service(), or after service(null), throws instead of building a
        // component.
        if (service == null) throw new IllegalStateException("Service must be set");
        return new ServiceInjectorImpl(singletonComponent);
    }
}
