package it.brirevio.sara.network.trafficovervoice;

import it.brirevio.sara.network.NetworkError;

import kotlinx.coroutines.H_2;

/**
 * Handles coroutine errors similarly to try-catch, reporting a generic network error.
 */
public final class TrafficOverVoiceErrorHandler extends Q8.a_2 implements H_2 {
	public final F8.c_2 continuation;

	public TrafficOverVoiceErrorHandler(H_2.a_2 context, F8.c_2 continuation) {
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
