/*
 * Service-scoped injector that fills service fields from providers held by the
 * SingletonComponentImpl it was built with. The messaging service gets its marketing cloud
 * connector, and AciRadioService gets its repository, configuration data and analytics, each
 * fetched with get() at injection time.
 */
package it.brirevio.sara;

import it.brirevio.sara.radio.AciRadioService;

public final class ServiceInjectorImpl extends ServiceInjectorBase {

    public final SingletonComponentImpl component;

    public ServiceInjectorImpl(SingletonComponentImpl singletonC) {
        this.component = singletonC;
    }

    @Override
    public final void injectMessagingService(SaraFirebaseMessagingService service) {
        service.mMarketingCloudConnector = component.marketingCloudConnectorProvider.get();
    }

    @Override
    public final void injectAciRadioService(AciRadioService service) {
        // Fields are assigned one at a time, so if one provider's get() throws, the fields after
        // it stay unset.
        service.repository = component.radioRepositoryProvider.get();
        service.configurationData = component.configurationDataProvider.get();
        service.saraAnalytics = component.saraAnalyticsProvider.get();
    }
}
