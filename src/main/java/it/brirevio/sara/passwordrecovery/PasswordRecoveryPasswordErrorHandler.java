/*
 * Handles a failure callback for PasswordRecoveryPasswordViewModel that receives a NetworkError
 * and an EsitoDTO. When both are present, it stops loading and posts a user-not-found message for
 * codice 604, otherwise GENERIC_ERROR. It logs only the codice, and only inside that branch.
 */
package it.brirevio.sara.passwordrecovery;

import android.util.Log;

import it.brirevio.sara.R;
import it.brirevio.sara.network.NetworkError;
import it.brirevio.sara.network.model.response.EsitoDTO;
import app.home.combine.AppUtilsKt;

public final class PasswordRecoveryPasswordErrorHandler implements kotlin.jvm.functions.Function2<NetworkError, EsitoDTO, kotlin.Unit> {
    public final PasswordRecoveryPasswordViewModel viewModel;

    public PasswordRecoveryPasswordErrorHandler(PasswordRecoveryPasswordViewModel passwordRecoveryPasswordViewModel) {
        this.viewModel = passwordRecoveryPasswordViewModel;
    }

    @Override
    public final kotlin.Unit invoke(NetworkError networkError, EsitoDTO esitoDTO) {
        String tag = PasswordRecoveryPasswordViewModel.TAG;
        // A null error or null EsitoDTO skips everything; loading stays set and no event is
        // posted.
        if (networkError != null && esitoDTO != null) {
            // Loading is switched off first, so the UI is no longer loading when either event
            // arrives.
            viewModel.getLiveEventManager().loading.setValue(Boolean.FALSE);
            Log.d(tag, "resetPasswordEsitoEvent: " + esitoDTO.getCodice());
            // Boxed and possibly null; for example, codice null or 500 both post GENERIC_ERROR,
            // and only 604 reaches the string resource.
            Integer codice = esitoDTO.getCodice();
            // Code 604 gets its own popup message; any other code is a generic error.
            if (codice == null || codice.intValue() != 604) {
                viewModel.getLiveEventManager().error.setValue(NetworkError.GENERIC_ERROR);
            } else {
                viewModel.getLiveEventManager().errorMessage.setValue(AppUtilsKt.getStringResource(viewModel, R.string.password_recovery_password_error_text_user_not_found));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
