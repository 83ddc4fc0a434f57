/*
 * Receives a network error and a result record from the sign-up confirmation call. When both are
 * present, it stops the loading indicator. It then posts either a specific string message or a
 * generic error through the view model's live event manager.
 */
package it.brirevio.sara.signup;

import android.util.Log;

import kotlin.jvm.functions.Function2;
import it.brirevio.sara.R;
import it.brirevio.sara.network.NetworkError;
import it.brirevio.sara.network.model.response.EsitoDTO;
import kotlin.Unit;
import app.home.combine.AppUtilsKt;

// Handles the error result of the sign-up confirmation request.
public final class SignUpOtpErrorHandler implements Function2<NetworkError, EsitoDTO, Unit> {
    public final SignUpOtpViewModel viewModel;

    public SignUpOtpErrorHandler(SignUpOtpViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(NetworkError error, EsitoDTO data) {
        Log.d(SignUpOtpViewModel.TAG, "error: " + error + " esito: " + data);
        // If either argument is null the handler only logs and returns, so loading is not switched
        // off on that path.
        if (error == null || data == null) {
            return Unit.INSTANCE;
        }
        SignUpOtpViewModel viewModel = this.viewModel;
        viewModel.getLiveEventManager().loading.postValue(Boolean.FALSE);
        Log.d(SignUpOtpViewModel.TAG, "signUpConfirmErrorEvent: " + data.getCodice());
        Integer cause = data.getCodice();
        // Only result code 614 maps to the error_no_email string; a null code or any other code
        // posts NetworkError.GENERIC_ERROR instead.
        if (cause != null && cause == 614) {
            viewModel.getLiveEventManager().messageEvent.postValue(
                    AppUtilsKt.getStringResource(viewModel, R.string.error_no_email));
        } else {
            viewModel.getLiveEventManager().error.postValue(NetworkError.GENERIC_ERROR);
        }
        return Unit.INSTANCE;
    }
}
