/*
 * Exception handler for coroutines that reports any failure by calling the supplied callback with
 * null, discarding the exception and context.
 */
package it.brirevio.sara.network.trafficovervoice;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class TrafficOverVoiceFailureHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {

	/**
	 * Untyped callback; its return value is ignored.
	 */
	public final Function1 callback;

	public TrafficOverVoiceFailureHandler(CoroutineExceptionHandler.Key context, Function1 callback) {
		super(context);
		this.callback = callback;
	}

	@Override
	public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable throwable) {
		this.callback.invoke(null);
	}
}
