package it.brirevio.sara.login

import android.app.Application
import it.brirevio.sara.network.model.response.SessionResponse

/** The session check after a login has answered: the login screen ([mode] 0) stops its loading. */
class SessionResultObserver(
    private val viewModel: LoginViewModel,
    private val application: Application,
    private val mode: Int
) : (SessionResponse?) -> Unit {
    override fun invoke(response: SessionResponse?) {
        viewModel.liveEventManager.loading.postValue(false)
    }
}
