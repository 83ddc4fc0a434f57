/*
 * Declares one method that takes a SinistroPassengerEditPromptFragment.
 */
package it.brirevio.sara.sinistro;

public interface SinistroPassengerPromptInjector
{
  void injectSinistroPassengerEditPromptFragment(SinistroPassengerEditPromptFragment fragment);
}
