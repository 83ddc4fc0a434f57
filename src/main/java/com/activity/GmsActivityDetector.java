/*
 * Starts and stops Google Play services activity-recognition updates for a DataListener. start
 * builds an ActivityRecognitionReceiver that holds the listener and asks the
 * ActivityRecognitionClient for updates every Initializer.interval through a PendingIntent from
 * ActivityRecognitionReceiver. If that request fails, the exception is passed to the listener's
 * onDetectionFailed. stop removes the updates using a PendingIntent from the same factory call,
 * points the receiver at a no-op listener and unregisters it. The receiver field is the only state
 * the two calls share, and stop only clears it when it is already null.
 */
package com.activity;

import logging.Logger2;

import app.android.Initializer;
import app.activity2.ActivityRecognitionReceiver;

import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.ActivityRecognitionClient;

import detection.ActivityDetector;
import detection.DataListener;
import detection.NoopDataListener;

import location.ActivityRequestCodes;

import android.app.PendingIntent;
import android.content.Context;

public class GmsActivityDetector implements ActivityDetector
{
	/**
	 * Set by start and cleared by stop. A null value tells stop to skip removing updates and
	 * unregistering.
	 */
	private ActivityRecognitionReceiver receiver = null;

	@Override
	public void start(Context applicationContext, DataListener listener)
	{
		try
		{
			this.receiver = new ActivityRecognitionReceiver(applicationContext, listener);
			int requestCode = ActivityRequestCodes.REQUEST_CODE;
			ActivityRecognitionClient mActivityRecognitionClient =
					ActivityRecognition.getClient(applicationContext);
			long interval = Initializer.interval;
			// Request activity updates and define a PendingIntent to be fired when an update is received.
			if (!mActivityRecognitionClient.requestActivityUpdates(interval,
											  ActivityRecognitionReceiver.createPendingIntent(applicationContext))
										   .addOnSuccessListener(GmsActivityDetector::onRequestSuccess)
										   .addOnFailureListener(e -> onRequestFailure(listener, e))
										   .isCanceled())
			{
				// isCanceled is read as soon as the task is created, so this message means the
				// task was not cancelled at that moment, not that it succeeded. The real outcome
				// arrives later through onRequestSuccess or onRequestFailure.
				Logger2.info("GmsJourneyDetection", "Activity updates requested");
				return;
			}
			Logger2.warn("GmsJourneyDetection", "Request for activity updates failed/cancelled");
		}
		catch (NullPointerException e)
		{
			// A NullPointerException anywhere in setup is only logged. The listener is not told,
			// and receiver may already hold the new object.
			Logger2.warn("GmsJourneyDetection", "Receiver torn down during startup");
		}
	}

	public static void onRequestSuccess(Void unused)
	{
		logRequestSuccess(unused);
	}

	/**
	 * Runs when the update request fails and forwards the exception to the listener captured by
	 * start.
	 */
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
		// This is the only path by which a failed request reaches the caller's listener.
		listener.onDetectionFailed(e);
	}

	@Override
	public void stop(Context applicationContext)
	{
		if (this.receiver != null)
		{
			int requestCode = ActivityRequestCodes.REQUEST_CODE;
			ActivityRecognitionClient removeClient =
					ActivityRecognition.getClient(applicationContext);
			// Built by the same factory call that start uses, so removal is asked for with an
			// equivalent intent.
			PendingIntent pendingIntent = ActivityRecognitionReceiver.createPendingIntent(applicationContext);
			removeClient.removeActivityUpdates(pendingIntent).addOnSuccessListener(GmsActivityDetector::onRemoveSuccess)
						   .addOnFailureListener(GmsActivityDetector::onRemoveFailure);

			// The listener is swapped before unregistering, so any update that still reaches this
			// receiver goes to a NoopDataListener rather than the caller's listener.
			this.receiver.listener = new NoopDataListener();
			try
			{
				// Android throws IllegalArgumentException for a receiver that was never
				// registered. That case is logged at debug level and stop carries on.
				applicationContext.unregisterReceiver(this.receiver);
			}
			catch (IllegalArgumentException ignored)
			{
				Logger2.debug("ActivityRecognitionReceiver", "Benign - unregistered without being registered");
			}
		}
		// Cleared whether or not a receiver existed, so a second stop call skips removal and
		// unregistration.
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

	/**
	 * Removal failures are only logged. The exception reaches no listener and is not attached to
	 * the log entry.
	 */
	public static void onRemoveFailure(Exception e)
	{
		logRemoveFailure(e);
	}

	private static void logRemoveFailure(Exception e)
	{
		Logger2.warn("GmsJourneyDetection", "Failure when removing activity updates");
	}
}
