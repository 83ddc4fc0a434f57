/*
 * Declares one method that takes a SinistroCaiInfoBottomPromptFragment to inject into.
 */
package it.brirevio.sara.sinistro;

public interface SinistroCaiInfoBottomPromptInjector
{
  void injectCaiInfoBottomPrompt(SinistroCaiInfoBottomPromptFragment fragment);
}
