/*
 * Exception handler for coroutines: any failure in a coroutine it is installed in becomes one
 * GENERIC_ERROR event on the supplied live data.
 */
package it.brirevio.sara.network.trafficovervoice;

import it.brirevio.sara.network.NetworkError;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Handles coroutine errors similarly to try-catch, reporting a generic network error.
 */
public final class TrafficOverVoiceErrorHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
	public final app.livedata.EventLiveData<NetworkError> continuation;

	/**
	 * The key given to the superclass is what lets the coroutine machinery find this element as
	 * the context's exception handler.
	 */
	public TrafficOverVoiceErrorHandler(CoroutineExceptionHandler.Key context, app.livedata.EventLiveData<NetworkError> continuation) {
		super(context);
		this.continuation = continuation;
	}

	/**
	 * Both arguments are ignored, so every exception type yields the same error.
	 */
	@Override
	public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable throwable) {
		continuation.postValue(NetworkError.GENERIC_ERROR);
	}
}
