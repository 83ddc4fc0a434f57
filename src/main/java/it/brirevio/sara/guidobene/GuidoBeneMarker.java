package it.brirevio.sara.guidobene;

/**
 * Empty interface with no members, so implementing it adds no behaviour.
 */
public interface GuidoBeneMarker {
}
