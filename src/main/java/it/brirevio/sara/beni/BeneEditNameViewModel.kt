package it.brirevio.sara.beni

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.customer.setAlias
import it.brirevio.sara.network.model.request.SetAliasRequest
import app.livedata.LiveEventManager
import app.ui.model.Asset
import app.storage.ResponseHelper
import javax.inject.Inject

class BeneEditNameViewModel @Inject constructor(
    application: Application,
    liveEventManager: LiveEventManager,
    val walletRepository: BeniRepository
) : AndroidViewModel(application) {
    /**
     * Assigned in the init block.
     */
    val liveEventManager: LiveEventManager

    // Input
    val nameInput: MutableLiveData<String?> = MutableLiveData()

    // Output - translate the given ID to a bene
    val selectedBene: LiveData<Asset?> = nameInput.map { beneId ->
        walletRepository.getBene(beneId)
    }

    // Validate result
    val isNameValid: LiveData<Boolean?> = nameInput.map { _ ->
        selectedBene.value != null
    }

    // Enabling to click "save" only when valid
    val isSaveEnabled: LiveData<Boolean?> = nameInput.map { _ ->
        isNameValid.value == true
    }

    // Input
    val aliasInput: MutableLiveData<String?> = MutableLiveData("")

    // Output
    val aliasError: LiveData<Boolean> = aliasInput.map { alias ->
        !alias.isNullOrBlank()
    }

    // Optional data (the fragment's observer calls [onSaved])
    val aliasResult = walletRepository.aliasEvent.map { result -> result }

    /** Saved: the assets are read again, with the new name, and the page closes. */
    fun onSaved() {
        walletRepository.refreshBeni(viewModelScope)
        liveEventManager.closeEvent.value = null
    }
    /**
     * True whenever the event holds any value, including a failure result.
     */
    val aliasStatus: LiveData<Boolean> =
        walletRepository.esitoDeleteEvent.map { status -> status != null }

    /**
     * Both events live in the repository, so they are emptied when this screen goes away.
     */
    override fun onCleared() {
        // Clear contents
        walletRepository.aliasEvent.clear()
        walletRepository.esitoDeleteEvent.clear()
        super.onCleared()
    }

    // Sets an alias to an existing asset.
    fun saveAlias() {
        // Reset the previous save event
        liveEventManager.saveAliasEvent.setValue(null)

        // Retrieve inputs
        val alias = aliasInput.value
        // The alias is trimmed. For example, "  Home " becomes "Home", and "   " becomes empty.
        val customerId: String? = alias?.trim()
        val bene = selectedBene.value
        val beneId = bene?.idSF
        // An empty alias or a bene without idSF ends the save. In that case the progress bar is
        // never started.
        if (customerId.isNullOrEmpty()
            || beneId.isNullOrEmpty()
        ) {
            return
        }

        // Starting the progress bar
        liveEventManager.loading.postValue(true)

        // Model
        val model = SetAliasRequest(
            beneId,
            customerId
        )

        // Launch the asynchronous coroutine to save the new name
        val coroutine: suspend () -> retrofit2.Response<it.brirevio.sara.network.model.response.SetAliasResponse> =
            { walletRepository.setAlias(model) }
        // The outcome is posted to aliasEvent and esitoDeleteEvent, which aliasResult and
        // aliasStatus map.
        ResponseHelper.launchCall(
            viewModelScope, coroutine,
            walletRepository.liveEventManager,
            walletRepository.aliasEvent,
            walletRepository.esitoDeleteEvent
        )
    }

    init {
        this.liveEventManager = liveEventManager
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
