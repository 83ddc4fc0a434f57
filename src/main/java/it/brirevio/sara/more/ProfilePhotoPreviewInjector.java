package it.brirevio.sara.more;

/** Injects the dependencies of {@link ProfilePhotoPreviewFragment}; implemented by the fragment component. */
public interface ProfilePhotoPreviewInjector {
    void injectProfilePhotoPreviewFragment(ProfilePhotoPreviewFragment fragment);
}
