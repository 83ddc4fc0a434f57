/*
 * Abstract listener base that extends BaseComponent and gathers data, geofence-exit, completion
 * and error callbacks into one type, plus an onStarted hook that subclasses must supply.
 */
package com.listeners;

import app.geofence.GeofenceListener;
import app.wakeup.CompletionListener;

import data.DataListener;

import components.BaseComponent;

import java.util.Map;

public abstract class ListenerBase extends BaseComponent implements CompletionListener, DataListener, GeofenceListener {
    @Override public abstract void onDataReceived(Map data);
    @Override public abstract void onFenceExit(double radius);
    public abstract void onStarted();
    @Override public abstract void onCompleted();
    @Override public abstract void onError(Exception t);
}
