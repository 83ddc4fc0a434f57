package it.brirevio.sara.network.radio;

import Q8.i_2;

import java.util.TimerTask;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.a0_2;

/**
 * A TimerTask instance can be scheduled only once, so scheduling it again after cancel() fails;
 * create a new one.
 */
public final class RadioRefreshTask extends TimerTask {
	public final RadioMetadataMonitor owner;
	public final CoroutineScope scope;


	public RadioRefreshTask(RadioMetadataMonitor owner, CoroutineScope scope) {
		this.owner = owner;
		this.scope = scope;
	}

	@Override
	public final void run() {
		String tag = RadioMetadataMonitor.TAG;

		// launches the metadata refresh on the owner's exception handler combined with the dispatcher
		kotlinx.coroutines.i_2.b(scope,
				i_2.a_2.a_3.c(owner.exceptionHandler, a0_2.b),
				new MetadataMonitorCoroutine(owner, null),
				2);
	}
}
