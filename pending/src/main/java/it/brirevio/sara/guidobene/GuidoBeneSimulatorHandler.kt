/*
 * Handles a single network response for one of two view models, picking the branch by kind. Each
 * branch first passes false to its view model's loading event. Kind 0 treats a null simulator
 * response as a failure: it sets the error state and emits a message. On success it clears the
 * error and loading state and returns the body. Any other kind handles the password reset
 * confirmation: it clears the biometric preference when it is enabled, then emits a feedback alert
 * fragment.
 */
package it.brirevio.sara.guidobene

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.home.combine.getStringResource
import it.brirevio.sara.alert.FeedbackAction
import it.brirevio.sara.alert.GenericFeedbackAlertFragment
import it.brirevio.sara.alert.GenericFeedbackBuildingParams
import it.brirevio.sara.network.model.response.GuidoBeneSimulatorResponse
import it.brirevio.sara.network.model.response.ResetPasswordConfirmResponse
import it.brirevio.sara.passwordrecovery.PasswordRecoveryOtpViewModel
import it.brirevio.sara.preferences.PreferencesRepository

/**
 * Single-argument response handlers for several view models, selected by [kind].
 */
class GuidoBeneSimulatorHandler(@JvmField val viewModel: AndroidViewModel, @JvmField val context: Application, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val response = p1 as GuidoBeneSimulatorResponse?
                (viewModel as GuidoBeneSimulatorViewModel).getLiveEventManager().getLoading().l(false)
                val vm = viewModel as GuidoBeneSimulatorViewModel
                // A non-null response can still have a null body, and in that case null is
                // returned without the error state being set.
                if (response != null) {
                    vm.getErrorLiveData().k(false)
                    vm.getLoadingLiveData().k(false)
                    response.getBody_()
                } else {
                    vm.getErrorLiveData().k(true)
                    vm.getLiveEventManager().getErrorMessage().l(context.getResources().getString(2131887018))
                    null
                }
            }
            else -> {
                val response = p1 as ResetPasswordConfirmResponse?
                val vm = viewModel as PasswordRecoveryOtpViewModel
                (viewModel as PasswordRecoveryOtpViewModel).getLiveEventManager().getLoading().l(false)
                val prefRepo = vm.getPreferencesRepository()
                run {
                    val app = context
                    // Only this exact status string starts the clearing. The view model's scope is
                    // passed in, so the work is launched there and not waited for here.
                    if (PreferencesRepository.getBiometricStatus(app) == "BIOMETRIC_STATUS_ENABLED") {
                        prefRepo.clearBiometricPreferenceStatus(vm.viewModelScope, app)
                    }
                }
                (viewModel as PasswordRecoveryOtpViewModel).getFragmentEvents().l(GenericFeedbackAlertFragment.newInstance(GenericFeedbackBuildingParams(animationRes = 2131820546, title = getStringResource(vm, 2131887411), message = getStringResource(vm, 2131887410), buttonText = getStringResource(vm, 2131886286), buttonAction = FeedbackAction.CLOSE_OVERLAY)))
                // The result here is Unit, so the caller gets no value from this branch.
                Unit
            }
        }
    }
}
