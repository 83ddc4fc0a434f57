/*
 * Turns the selected onboarding state into the texts, icons and visibility that one widget page
 * shows. Each field recomputes when selectedWidget changes and has no value until it is first set.
 */
package it.brirevio.sara.prelogin

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import javax.inject.Inject

class PreLoginWidgetViewModel @Inject constructor(
    application: Application
) : AndroidViewModel(application) {

    val selectedWidget = MutableLiveData<PreLoginState>()
    val title = selectedWidget.map { widget -> application.getString(widget.title) }
    val subtitle = selectedWidget.map { widget -> application.getString(widget.subtitle) }
    /**
     * False only for the NEW_APP state.
     */
    val visible = selectedWidget.map { it != PreLoginState.NEW_APP }
    val icon = selectedWidget.map { widget -> widget.icon }
    /** The state's own icon before the title, and an illustration for every state after it. */
    val startIcon = icon
    /**
     * Since this when is used as a value, it must cover every PreLoginState, so a new state needs
     * its own branch here.
     */
    val endIcon = selectedWidget.map { widget ->
        when (widget) {
            PreLoginState.NEW_APP -> 2131231436
            PreLoginState.MAP -> 2131231434
            PreLoginState.SERVICES -> 2131231433
            PreLoginState.OPERATIONS -> 2131231435
        }
    }

    companion object
}
