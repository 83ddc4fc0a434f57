/*
 * Empty interface; SinistroBaseFragmentM casts its generated component to this type.
 */
package it.brirevio.sara.sinistro;

public interface SinistroContainerEntryPoint {
}
