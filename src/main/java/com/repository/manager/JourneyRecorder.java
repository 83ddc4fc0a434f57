/*
 * Contract for a recorder that can be started, stopped and closed, and asked whether it is active.
 */
package com.repository.manager;

public interface JourneyRecorder
{
	boolean isActive();

	void start();

	void stop();

	void close();
}
