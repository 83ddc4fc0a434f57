/*
 * Empty interface. SinistroHiltFragmentD casts its Hilt component to this type on attach.
 */
package it.brirevio.sara.sinistro;

public interface SinistroMarkerA0 {

}
