/*
 * Keeps the fetched ConfigurationDTO in memory; it is null until assigned.
 */
package it.brirevio.sara.network.configuration

import android.app.Application
import it.brirevio.sara.network.model.response.ConfigurationDTO

class ConfigurationData(application: Application) {

    var configuration: ConfigurationDTO? = null
}
