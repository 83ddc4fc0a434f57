/*
 * Runs as a timer task: each time it fires, it starts a new coroutine in the given scope that
 * fetches radio metadata for the owner monitor.
 */
package it.brirevio.sara.network.radio;

import kotlin.coroutines.CoroutineContext;

import java.util.TimerTask;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class RadioRefreshTask extends TimerTask {
	public final RadioMetadataMonitor owner;
	public final CoroutineScope scope;


	public RadioRefreshTask(RadioMetadataMonitor owner, CoroutineScope scope) {
		this.owner = owner;
		this.scope = scope;
	}

	/**
	 * Returns as soon as launch has queued the coroutine, without waiting; a fetch still running
	 * when the timer fires again does not stop another being launched.
	 */
	@Override
	public final void run() {

		// launches the metadata refresh on the owner's exception handler combined with the dispatcher
		kotlinx.coroutines.BuildersKt.launch(scope,
				CoroutineContext.Element.DefaultImpls.plus(owner.exceptionHandler, Dispatchers.getIO()), kotlinx.coroutines.CoroutineStart.DEFAULT,
				(s, continuation) -> MetadataMonitorCoroutineKt.fetchMetadata(owner, continuation));
	}
}
