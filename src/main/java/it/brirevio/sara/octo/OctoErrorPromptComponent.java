/*
 * Marker interface with no members, used as a cast target for the Hilt component.
 */
package it.brirevio.sara.octo;

public interface OctoErrorPromptComponent {
}
