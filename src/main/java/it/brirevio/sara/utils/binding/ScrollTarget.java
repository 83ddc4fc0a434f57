package it.brirevio.sara.utils.binding;

/**
 * Receives whether a view can scroll, as reported by {@link CanScrollListener}.
 */
public interface ScrollTarget {
}
