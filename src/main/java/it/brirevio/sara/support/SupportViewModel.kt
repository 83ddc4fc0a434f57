/*
 * Holds the state for the support screen. The init block reads three configuration entries, splits
 * each on "@" and puts the pieces into LiveData values and two fixed strings. visibilityFlag
 * drives two derived flags that query the wallet repository each time the flag emits. combinedFlag
 * merges the authentication loading state with the live chat connector's initialized state.
 */
package it.brirevio.sara.support

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.home.combine.combineTwo
import app.livedata.LiveEventManager
import it.brirevio.sara.LiveChatConnector
import it.brirevio.sara.network.authentication.AuthenticationRepository
import it.brirevio.sara.network.configuration.ConfigurationRepository
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.sinistro.BooleanCombiner
import app.ui.model.BeneType
import javax.inject.Inject

class SupportViewModel @Inject constructor(
    application: Application,
    liveEventManager: LiveEventManager,
    authenticationRepository: AuthenticationRepository,
    val walletRepository: BeniRepository,
    liveChatConnector: LiveChatConnector,
    configurationRepository: ConfigurationRepository,
) : AndroidViewModel(application) {

    @JvmField val liveEventManager: LiveEventManager = liveEventManager
    private val beniRepository: BeniRepository = walletRepository
    val firstValue = MutableLiveData("")
    val secondValue = MutableLiveData("")
    val thirdValue = MutableLiveData("")
    val visibilityFlag = MutableLiveData(false)
    /**
     * The loading state is mapped to a nullable Boolean before it is combined with the chat
     * connector's initialized state. How the two values merge into one result is decided by
     * BooleanCombiner(1).
     */
    val combinedFlag: MediatorLiveData<Boolean> = combineTwo(
        authenticationRepository.loadingState.map { it as Boolean? },
        liveChatConnector.initialized,
        BooleanCombiner(1)
    )
    /**
     * True only when the repository holds at least one bene and the flag is false. For example, a
     * false flag with two beni gives true. The repository is queried again on every flag emission.
     */
    val enabledState = visibilityFlag.map { walletRepository.getAllBeni().isNotEmpty() && !it }
    /**
     * The flag's value is ignored here. Its emissions only trigger a fresh check for a bene of
     * type VEICOLO.
     */
    val visibleState = visibilityFlag.map { walletRepository.hasBeniOfType(BeneType.VEICOLO) }
    /**
     * supportText and supportLabel are assigned once in init and never change afterwards.
     */
    val supportText: String
    val supportLabel: String

    companion object {
        const val TAG = "SupportViewModel"
    }

    init {
        val second2 = MutableLiveData("")
        val super3 = MutableLiveData("")
        val configurationData = configurationRepository.configurationData

        // Each configuration entry is an "@"-separated list of values
        val boxSos: String? = configurationData.configuration?.boxSos
        // "a@b@c" splits into [a, b, c]. A null entry or a missing index becomes "" through
        // getOrNull, so "a@b" leaves supportText empty. Index 0 goes to firstValue and index 2 to
        // supportText.
        val dividedValue = boxSos?.let { it.split("@").toTypedArray() }
        firstValue.setValue(dividedValue?.getOrNull(0) ?: "")
        supportText = dividedValue?.getOrNull(2) ?: ""

        val config2: String? = configurationData.configuration?.primoBoxSos
        val dividedValue2 = config2?.let { it.split("@").toTypedArray() }
        super3.setValue(dividedValue2?.getOrNull(0) ?: "")
        second2.setValue(dividedValue2?.getOrNull(1) ?: "")
        val params4 = dividedValue2?.getOrNull(2)

        val config5: String? = configurationData.configuration?.secondoBoxSos
        val dividedValue3 = config5?.let { it.split("@").toTypedArray() }
        // In secondoBoxSos, index 0 feeds thirdValue, index 1 feeds secondValue and index 2
        // becomes supportLabel.
        thirdValue.setValue(dividedValue3?.getOrNull(0) ?: "")
        secondValue.setValue(dividedValue3?.getOrNull(1) ?: "")
        supportLabel = dividedValue3?.getOrNull(2) ?: ""
    }
}
