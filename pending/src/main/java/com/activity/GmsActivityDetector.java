package com.activity;

import logging.Logger2;

import integrations.PendingIntentCallback;
import app.android.Initializer;
import app.activity2.ActivityRecognitionReceiver;

import com.google.android.gms.common.api.f_2;
import com.google.android.gms.common.api.internal.q_2;
import com.google.android.gms.internal.location.e_2;

import detection.ActivityDetector;
import detection.DataListener;
import detection.NoopDataListener;

import location.ActivityRequestCodes;

import android.app.PendingIntent;
import android.content.Context;

public class GmsActivityDetector implements ActivityDetector
{
	private ActivityRecognitionReceiver receiver = null;

	@Override
	public void start(Context applicationContext, DataListener listener)
	{
		try
		{
			this.receiver = new ActivityRecognitionReceiver(applicationContext, listener);
			int requestCode = ActivityRequestCodes.REQUEST_CODE;
			e_2 mActivityRecognitionClient =
					new e_2(applicationContext);
			long interval = Initializer.interval;
			// Request activity updates and define a PendingIntent to be fired when an update is received.
			if (!mActivityRecognitionClient.d(interval,
											  ActivityRecognitionReceiver.getCompatiblePendingIntent(applicationContext))
										   .addOnSuccessListener(GmsActivityDetector::onRequestSuccess)
										   .addOnFailureListener(e -> onRequestFailure(listener, e))
										   .isCanceled())
			{
				Logger2.info("GmsJourneyDetection", "Activity updates requested");
				return;
			}
			Logger2.warn("GmsJourneyDetection", "Request for activity updates failed/cancelled");
		}
		catch (NullPointerException e)
		{
			Logger2.warn("GmsJourneyDetection", "Receiver torn down during startup");
		}
	}

	public static void onRequestSuccess(Void unused)
	{
		logRequestSuccess(unused);
	}

	public static void onRequestFailure(DataListener listener, Exception e)
	{
		logRequestFailure(listener, e);
	}

	private static void logRequestSuccess(Void unused)
	{
		Logger2.info("GmsJourneyDetection", "Successfully requested activity updates");
	}

	private static void logRequestFailure(DataListener listener, Exception e)
	{
		Logger2.error("GmsJourneyDetection", "Failure when requesting activity updates", e);
		listener.onError(e);
	}

	@Override
	public void stop(Context applicationContext)
	{
		if (this.receiver != null)
		{
			int requestCode = ActivityRequestCodes.REQUEST_CODE;
			f_2 removeClient =
					new e_2(applicationContext);
			PendingIntent pendingIntent = ActivityRecognitionReceiver.getCompatiblePendingIntent(applicationContext);
			q_2.a_2 builder = new q_2.a_2();
			builder.b = true;
			builder.a = new PendingIntentCallback(pendingIntent);
			builder.d = 2402;
			removeClient.c(1, builder.a()).addOnSuccessListener(GmsActivityDetector::onRemoveSuccess)
						   .addOnFailureListener(GmsActivityDetector::onRemoveFailure);

			this.receiver.listener = new NoopDataListener();
			try
			{
				applicationContext.unregisterReceiver(this.receiver);
			}
			catch (IllegalArgumentException ignored)
			{
				Logger2.debug("ActivityRecognitionReceiver", "Benign - unregistered without being registered");
			}
		}
		this.receiver = null;
	}

	public static void onRemoveSuccess(Void unused)
	{
		logRemoveSuccess(unused);
	}

	private static void logRemoveSuccess(Void unused)
	{
		Logger2.info("GmsJourneyDetection", "Successfully removed activity updates");
	}

	public static void onRemoveFailure(Exception e)
	{
		logRemoveFailure(e);
	}

	private static void logRemoveFailure(Exception e)
	{
		Logger2.warn("GmsJourneyDetection", "Failure when removing activity updates");
	}
}
