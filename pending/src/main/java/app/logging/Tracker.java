/*
 * Holds a config copied from a Builder at construction and a handler array that starts empty. One
 * class-wide logger is created at class load and given the simple class name.
 */
package app.logging;

import app.config.ExclusionReason2;

import app.handlers.AccessibilityPageDelegate;

import app.log.LoggerFactory;

public final class Tracker {
  public static final app.log.Logger2 LOGGER;
  public AccessibilityPageDelegate[] HANDLERS = new AccessibilityPageDelegate[0];
  public final ExclusionReason2 config;

  static {
    LoggerFactory.Companion companion = LoggerFactory.Companion;
    LOGGER = new app.log.Logger2(Tracker.class.getSimpleName(), null);
  }

  public static class Builder {
    public ExclusionReason2 config;
  }

  public Tracker(Builder builder) {
    this.config = builder.config;
  }
}
