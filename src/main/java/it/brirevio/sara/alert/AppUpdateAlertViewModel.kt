/*
 * Gives the alert layout's data binding access to the injected LiveEventManager, alongside the
 * Application held by AndroidViewModel.
 */
package it.brirevio.sara.alert

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.livedata.LiveEventManager
import javax.inject.Inject

class AppUpdateAlertViewModel @Inject constructor(
        application: Application,
        val liveEventManager: LiveEventManager
) : AndroidViewModel(application) {

    companion object
}
