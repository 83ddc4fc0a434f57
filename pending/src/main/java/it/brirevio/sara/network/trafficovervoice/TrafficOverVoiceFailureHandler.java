package it.brirevio.sara.network.trafficovervoice;

import Y8.l_2;

import kotlinx.coroutines.H_2;

public final class TrafficOverVoiceFailureHandler extends Q8.a_2 implements H_2 {

	public final l_2 callback;

	public TrafficOverVoiceFailureHandler(H_2.a_2 context, l_2 callback) {
		super(context);
		this.callback = callback;
	}

	/**
	 * Any throwable reaches the callback as null, so the callback must treat null as failure.
	 */
	@Override
	public final void l(Throwable throwable) {
		this.callback.invoke(null);
	}
}
