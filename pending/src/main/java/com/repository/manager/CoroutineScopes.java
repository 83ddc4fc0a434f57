package com.repository.manager;

import app.bytes.ByteUtils;
import coroutines.CoroutineContext;
import dispatching.BackgroundDispatcher;

import kotlinx.coroutines.K_2;
import kotlinx.coroutines.N0_2;
import kotlinx.coroutines.Dispatchers;

public abstract class CoroutineScopes
{
	public static final kotlinx.coroutines.internal.f_2 scope;

	static
	{
		N0_2 job = ByteUtils.newCoroutineScope();
		BackgroundDispatcher dispatcher = Dispatchers.a;
		scope = K_2.a(CoroutineContext.Element.DefaultImpls.plus(kotlinx.coroutines.internal.r_2.a.D0(), job));
	}
}
