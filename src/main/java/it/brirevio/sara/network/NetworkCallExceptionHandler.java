/*
 * Coroutine exception handler for network calls that turns any failure into a GENERIC_ERROR posted
 * to LiveData. It logs the throwable and clears the shared loading state.
 */
package it.brirevio.sara.network;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.livedata.LiveEventManager;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class NetworkCallExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final MutableLiveData<NetworkError> errorLiveData;
    public final LiveEventManager viewModel;

    public NetworkCallExceptionHandler(CoroutineExceptionHandler.Key key, LiveEventManager viewModel, MutableLiveData<NetworkError> errorLiveData) {
        // The key passed here is the one the coroutine context uses to find this handler.
        super(key);
        this.viewModel = viewModel;
        this.errorLiveData = errorLiveData;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        Log.e("NetworkingUtils", "createNetworkCallExceptionHandler, http call error: " + throwable);
        // postValue is used so the update works from any coroutine thread, not only the main
        // thread.
        this.viewModel.loading.postValue(Boolean.valueOf(false));
        MutableLiveData<NetworkError> errorLiveData = this.errorLiveData;
        // Report to the caller's own error data if given, otherwise to the shared one
        if (errorLiveData != null) {
            errorLiveData.postValue(NetworkError.GENERIC_ERROR);
        } else {
            this.viewModel.error.postValue(NetworkError.GENERIC_ERROR);
        }
    }
}
