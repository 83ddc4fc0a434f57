/*
 * Declares one inject method that takes a ProfilePhotoPreviewFragment instance.
 */
package it.brirevio.sara.more;

public interface ProfilePhotoPreviewFragmentInjector {
    void inject(ProfilePhotoPreviewFragment profilePhotoPreviewFragment);
}
