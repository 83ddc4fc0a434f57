/*
 * Declares one method, injectProfileAgencyBottomPromptFragment, that takes that fragment type.
 */
package it.brirevio.sara.more;

public interface ProfileAgencyBottomPromptComponent {
    void injectProfileAgencyBottomPromptFragment(ProfileAgencyBottomPromptFragment profileAgencyBottomPromptFragment);
}
