package it.brirevio.sara.octo;

/**
 * Injector interface that injects an OctoErrorBottomPromptFragment from the component.
 */
public interface OctoErrorPromptInjector {
    void injectOctoErrorBottomPromptFragment(OctoErrorBottomPromptFragment errorPromptFragment);
}
