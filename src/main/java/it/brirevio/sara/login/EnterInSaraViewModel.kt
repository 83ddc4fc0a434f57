package it.brirevio.sara.login

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.home.combine.getStringResource
import it.brirevio.sara.R
import it.brirevio.sara.network.authentication.AuthenticationRepository
import it.brirevio.sara.network.configuration.ConfigurationRepository
import javax.inject.Inject
import app.livedata.LiveEventManager
import it.brirevio.sara.utils.AppUtils

class EnterInSaraViewModel @Inject constructor(
    application: Application,
    configurationRepository: ConfigurationRepository,
    authenticationRepository: AuthenticationRepository,

    val liveEventManager: LiveEventManager
) : AndroidViewModel(application) {

    companion object

    val statusMessage = MutableLiveData(app.util.AppUtils.buildAppointmentsItem(application, false, ""))
    /**
     * Both values are computed once, when the view model is created. A configuration loaded later
     * does not update them, and the configuration may be null here.
     */
    val configurationSummary = MutableLiveData(app.util.AppUtils.buildAgencyMapItem(application,
            AppUtils.buildWebViewDeepLink(configurationRepository.configurationData.configuration?.linkPreventivatore, getStringResource(R.string.web_page_title))))

}
