/*
 * Backs a data-bound change-password page: three text fields feed derived flags, and canSubmit
 * gates submit, which trims the old and new passwords and launches a ChangePasswordCall through
 * ResponseHelper. The answer lands in the repository's changePasswordResult and
 * changePasswordError, which this view model maps into oldPasswordError and newPasswordError for
 * the page to observe. onChangeAnswer then turns an answer into a back event or an error message,
 * and onCleared clears both repository events.
 */
package it.brirevio.sara.more

import android.app.Application
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.home.combine.combineThree
import app.home.combine.combineTwo
import it.brirevio.sara.network.authentication.AuthenticationRepository
import it.brirevio.sara.network.customer.ChangePasswordCall
import it.brirevio.sara.network.customer.CustomerRepository
import it.brirevio.sara.network.model.request.ChangePasswordRequest
import it.brirevio.sara.preferences.PreferencesRepository
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.storage.ResponseHelper

class ChangePasswordViewModel @Inject constructor(
        application: Application,
        val liveEventManager: LiveEventManager,
        val anagraficaRepository: CustomerRepository,
        val authenticationRepository: AuthenticationRepository,
        val preferencesRepository: PreferencesRepository
) : AndroidViewModel(application) {

    companion object {

        const val STATE_INIT: Int = 0
    }

    /**
     * Fields start as empty strings, so each empty check begins true and canSubmit begins false.
     */
    val oldPassword = MutableLiveData<String>("")
    val newPassword = MutableLiveData<String>("")
    val confirmPassword = MutableLiveData<String>("")

    @JvmField val isLoading = MutableLiveData<Boolean>(false)

    val isOldPasswordEmpty = oldPassword.map { oldPw -> oldPw.isNullOrEmpty() }
    val isNewPasswordEmpty = newPassword.map { newPw -> newPw.isNullOrEmpty() }
    @JvmField val newPasswordLength = newPassword.map { newPw -> !newPw.isNullOrBlank() }
    val isConfirmPasswordEmpty = confirmPassword.map { confirm -> confirm.isNullOrEmpty() }
    val isNewPasswordValid = newPassword.map { newPw -> newPw == newPassword.value }
    val passwordsMatch = combineTwo(newPassword, confirmPassword) { newPw, confirm -> newPw == confirm }
    /**
     * Needs non-empty old and new passwords and a match that is exactly true, so a null match
     * counts as no; old "a", new "b", confirm "b" gives true, confirm "c" gives false.
     */
    val canSubmit = combineThree(oldPassword, newPassword, passwordsMatch) { oldPw, newPw, match -> !oldPw.isNullOrEmpty() && !newPw.isNullOrEmpty() && match == true }

    // Events

    /** A refused esito (wrong current password) is an error. */
    val oldPasswordError = anagraficaRepository.changePasswordResult.map { esito -> !ResponseHelper.isEsitoOk(esito) }

    /** A refusal says why; an accepted change leaves the screen. */
    fun onChangeAnswer(refused: Boolean) {
        // An accepted answer sends the back event; a refused one shows the held result's
        // descrizione, which is null when no result is held.
        if (!refused) liveEventManager.backEvent.value = null
        else liveEventManager.errorMessage.value = anagraficaRepository.changePasswordResult.value?.descrizione
    }

    val newPasswordError = anagraficaRepository.changePasswordError.map { error -> error != null }

    // Actions

    fun onEditorAction(actionId: Int): Boolean {
        // Only Done with canSubmit true is handled; any other action returns false.
        if (actionId == EditorInfo.IME_ACTION_DONE && canSubmit.value == true) {
            submit()
            return true
        }
        return false
    }

    fun submit() {
        isLoading.setValue(false)
        liveEventManager.messageEvent.setValue(null)

        // A null field ends submit before loading is posted, and trimming keeps surrounding spaces
        // out of the request.
        val oldPw = oldPassword.value?.trim() ?: return
        val newPw = newPassword.value?.trim() ?: return

        liveEventManager.loading.postValue(true)

        val updateRequest = ChangePasswordRequest(oldPw, newPw)
        val call = ChangePasswordCall(anagraficaRepository, updateRequest)
        // The answer is written to the two repository events that this view model maps into
        // oldPasswordError and newPasswordError.
        ResponseHelper.launchCall(viewModelScope, { call() }, liveEventManager, null, anagraficaRepository.changePasswordResult, anagraficaRepository.changePasswordError)
    }

    override fun onCleared() {
        anagraficaRepository.changePasswordResult.clear()
        anagraficaRepository.changePasswordError.clear()

        super.onCleared()
    }
}
