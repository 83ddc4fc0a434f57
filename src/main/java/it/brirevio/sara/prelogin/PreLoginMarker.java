/*
 * Empty interface that PreLoginInjectBase casts its generated component to.
 */
package it.brirevio.sara.prelogin;

public interface PreLoginMarker {
}
