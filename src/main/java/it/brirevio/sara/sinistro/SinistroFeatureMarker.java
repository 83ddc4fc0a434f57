package it.brirevio.sara.sinistro;

/**
 * Marker interface.
 */
public interface SinistroFeatureMarker {
}
