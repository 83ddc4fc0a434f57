package common

/**
 * Shared observer; [kind] picks the caller (kind 22). It only keeps its LiveData active: the
 * value is not used.
 * The same no-op observer as [observers.LiveDataConsumer].
 */
typealias LiveDataConsumer = observers.LiveDataConsumer
