/*
 * Holds one process-wide CoroutineScope, created once when the class loads. It runs work on the
 * main dispatcher's immediate variant under a SupervisorJob, so one failing child coroutine does
 * not cancel the others.
 */
package com.repository.manager;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.Dispatchers;

public abstract class CoroutineScopes
{
	public static final CoroutineScope scope;

	static
	{
		CompletableJob job = SupervisorKt.SupervisorJob(null);
		CoroutineDispatcher dispatcher = Dispatchers.getDefault();
		scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().getImmediate().plus(job));
	}

	public static CoroutineScope getScope() {
		return scope;
	}
}
