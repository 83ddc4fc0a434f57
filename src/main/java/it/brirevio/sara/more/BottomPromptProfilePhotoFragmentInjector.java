/*
 * Declares a single inject method that takes a BottomPromptProfilePhotoFragment instance.
 */
package it.brirevio.sara.more;

public interface BottomPromptProfilePhotoFragmentInjector {
    void inject(BottomPromptProfilePhotoFragment fragment);
}
