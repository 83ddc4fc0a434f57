/*
 * Handles a failure callback for PasswordRecoveryOtpViewModel that receives a NetworkError and an
 * EsitoDTO. Both values are always logged first. Only when both are non-null does it stop loading
 * and post one outcome to the view model's event manager: a string-resource message for codice
 * 614, otherwise GENERIC_ERROR.
 */
package it.brirevio.sara.passwordrecovery;

import android.util.Log;

import it.brirevio.sara.R;
import it.brirevio.sara.network.NetworkError;
import it.brirevio.sara.network.model.response.EsitoDTO;
import app.home.combine.AppUtilsKt;

public final class PasswordRecoveryOtpErrorHandler implements kotlin.jvm.functions.Function2<NetworkError, EsitoDTO, kotlin.Unit> {
    public final PasswordRecoveryOtpViewModel viewModel;

    public PasswordRecoveryOtpErrorHandler(PasswordRecoveryOtpViewModel passwordRecoveryOtpViewModel) {
        this.viewModel = passwordRecoveryOtpViewModel;
    }

    @Override
    public final kotlin.Unit invoke(NetworkError networkError, EsitoDTO esitoDTO) {
        // Borrows the view model's TAG so these logs line up with the view model's own.
        String tag = PasswordRecoveryOtpViewModel.TAG;
        Log.d(tag, "error: " + networkError + " esito: " + esitoDTO);
        // If either argument is null, only the first log line runs; loading is left as it was and
        // nothing is posted.
        if (networkError != null && esitoDTO != null) {
            // Loading is cleared before either outcome is posted.
            viewModel.getLiveEventManager().loading.setValue(Boolean.FALSE);
            Log.d(tag, "resetPasswordConfirmErrorEvent: " + esitoDTO.getCodice());
            // codice is a boxed Integer and may be null; the null check before intValue() sends
            // that case to the generic error instead of throwing.
            Integer codice = esitoDTO.getCodice();
            // Code 614 gets its own popup message; any other code is a generic error.
            if (codice == null || codice.intValue() != 614) {
                viewModel.getLiveEventManager().error.setValue(NetworkError.GENERIC_ERROR);
            } else {
                viewModel.getLiveEventManager().errorMessage.setValue(AppUtilsKt.getStringResource(viewModel, R.string.password_recovery_otp_error_text_wrong_code));
            }
        }
                return kotlin.Unit.INSTANCE;
    }
}
