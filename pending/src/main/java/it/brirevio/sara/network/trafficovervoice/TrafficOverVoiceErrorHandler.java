package it.brirevio.sara.network.trafficovervoice;

import it.brirevio.sara.network.NetworkError;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Handles coroutine errors similarly to try-catch, reporting a generic network error.
 */
public final class TrafficOverVoiceErrorHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
	public final F8.c_2 continuation;

	public TrafficOverVoiceErrorHandler(CoroutineExceptionHandler.Key context, F8.c_2 continuation) {
		super(context);
		this.continuation = continuation;
	}

	/**
	 * Every throwable maps to the same GENERIC_ERROR, and the cause is dropped, so callers cannot
	 * tell one kind of failure from another.
	 */
	@Override
	public final void l(Throwable throwable) {
		continuation.l(NetworkError.GENERIC_ERROR);
	}
}
