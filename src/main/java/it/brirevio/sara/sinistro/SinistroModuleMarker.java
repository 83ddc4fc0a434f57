package it.brirevio.sara.sinistro;

/**
 * Empty interface: it declares no methods or constants.
 */
public interface SinistroModuleMarker {
}
