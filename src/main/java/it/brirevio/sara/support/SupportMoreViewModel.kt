/*
 * Supplies the extended support screen with a chat-enabled flag, whether the user has any items or
 * any vehicle item, and the support phone and email. The flag is derived from the authentication
 * loading state and the live-chat initialization state. The other values are read once at
 * construction, from the beni repository and from '@'-separated configuration strings, so later
 * changes to those sources are not reflected.
 */
package it.brirevio.sara.support

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.map
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.home.combine.combineTwo
import it.brirevio.sara.LiveChatConnector
import it.brirevio.sara.network.authentication.AuthenticationRepository
import it.brirevio.sara.network.configuration.ConfigurationRepository
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.sinistro.BooleanCombiner
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.ui.model.BeneType

class SupportMoreViewModel @Inject constructor(application: Application,
                                               val liveEventManager:LiveEventManager,
                                               authenticationRepository: AuthenticationRepository,
                                               walletRepository: BeniRepository,
                                               liveChatConnector: LiveChatConnector,
                                               configurationRepository: ConfigurationRepository) : AndroidViewModel(application) {

    /**
     * loadingState is mapped to Boolean? only so both sources have the same type for combineTwo;
     * BooleanCombiner(1) decides how the two values merge.
     */
    val chatEnabled: MediatorLiveData<Boolean> = combineTwo(authenticationRepository.loadingState.map { it as Boolean? }, liveChatConnector.initialized, BooleanCombiner(1))
    /**
     * Evaluated once when the view model is built; the LiveData is not updated if the items change
     * afterwards.
     */
    val hasWallet = MutableLiveData(walletRepository.getAllBeni().isNotEmpty())
    val hasVehicle = MutableLiveData(walletRepository.hasBeniOfType(BeneType.VEICOLO))
    val supportPhone: String
    val supportEmail: String

    init {
        val actConfiguration = configurationRepository.configurationData.configuration
        // With a value like "a@b@c" the phone is "c"; a null configuration, a null boxSos, or
        // fewer than three segments such as "a@b" leave getOrNull with null, and the phone falls
        // back to "".
        val box_sos = actConfiguration?.boxSos?.split("@")?.toTypedArray()
        supportPhone = box_sos?.getOrNull(2) ?: ""
        val mailsplit = actConfiguration?.primoBoxSos?.split("@")?.toTypedArray()
        val telmail = mailsplit?.getOrNull(2)

        // The email is the third segment of primoBoxSos (mailsplit); secondoBoxSos's third segment
        // is the number that the support page's second box dials. "" fallback.
        supportEmail = telmail ?: ""
    }
    companion object {
        const val TAG = "SupportMoreViewModel"
    }
}
